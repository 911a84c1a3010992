/*
 * Binds the comment screen's views into fields of an Addcomment and clears them again. The
 * one-argument constructor uses the window decor view as the search root and delegates to the
 * two-argument one, which fills the fields by id; unbind nulls the same fields and may run only
 * once.
 */
package com.mivonor;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Addcomment_ViewBinding implements Unbinder {
    /**
     * Non-null only between binding and unbind; null signals that unbind already ran.
     */
    private Addcomment target;

    public Addcomment_ViewBinding(Addcomment addcomment) {
        // The lookup starts at the decor view, so the content view must be in place before this
        // runs.
        this(addcomment, addcomment.getWindow().getDecorView());
    }

    public Addcomment_ViewBinding(Addcomment addcomment, View view) {
        this.target = addcomment;
        // A required lookup throws if the id is absent from the view tree or the found view is not
        // of the named class, so a layout missing any of these views fails at bind time.
        addcomment.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        addcomment.rv_comment = Utils.findRequiredViewAsType(view, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
        addcomment.edt_comment = Utils.findRequiredViewAsType(view, R.id.edt_comment, "field 'edt_comment'", AutoCompleteTextView.class);
        addcomment.iv_addcomment = Utils.findRequiredViewAsType(view, R.id.iv_addcomment, "field 'iv_addcomment'", ImageView.class);
        addcomment.iv_attachphoto = Utils.findRequiredViewAsType(view, R.id.iv_attachphoto, "field 'iv_attachphoto'", ImageView.class);
        addcomment.iv_photoselect = Utils.findRequiredViewAsType(view, R.id.iv_photoselect, "field 'iv_photoselect'", ImageView.class);
        addcomment.img_close = Utils.findRequiredViewAsType(view, R.id.img_close, "field 'img_close'", ImageView.class);
        addcomment.imagelayout = Utils.findRequiredViewAsType(view, R.id.imagelayout, "field 'imagelayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        Addcomment addcomment = this.target;
        // Repeat calls throw here because the first call set the target to null.
        if (addcomment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            addcomment.iv_back = null;
            addcomment.rv_comment = null;
            addcomment.edt_comment = null;
            addcomment.iv_addcomment = null;
            addcomment.iv_attachphoto = null;
            addcomment.iv_photoselect = null;
            addcomment.img_close = null;
            addcomment.imagelayout = null;
        }
    }
}
