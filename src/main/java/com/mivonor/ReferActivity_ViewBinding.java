/*
 * Connects ReferActivity's six view fields to views found by id and later clears them. The
 * one-argument constructor searches the activity's window decor view, and each
 * Utils.findRequiredViewAsType call throws if its view is missing or of another type, naming the
 * field in the message. After unbind the fields are null, and a second unbind throws.
 */
package com.mivonor;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReferActivity_ViewBinding implements Unbinder {
    private ReferActivity target;

    public ReferActivity_ViewBinding(ReferActivity target) {
        // Looks views up in the whole window, so binding must happen after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ReferActivity_ViewBinding(ReferActivity target, View source) {
        this.target = target;

        target.tvTapCopy = Utils.findRequiredViewAsType(source, R.id.tvTapCopy, "field 'tvTapCopy'", TextView.class);
        target.root_main = Utils.findRequiredViewAsType(source, R.id.root_main, "field 'root_main'", CoordinatorLayout.class);
        target.tv_refer_desciption = Utils.findRequiredViewAsType(source, R.id.tv_refer_desciption, "field 'tv_refer_desciption'", TextView.class);
        target.tv_refer_code_title = Utils.findRequiredViewAsType(source, R.id.tv_refer_code_title, "field 'tv_refer_code_title'", TextView.class);
        target.tv_referral_code = Utils.findRequiredViewAsType(source, R.id.tv_referral_code, "field 'tv_referral_code'", TextView.class);
        target.tv_refer_now = Utils.findRequiredViewAsType(source, R.id.tv_refer_now, "field 'tv_refer_now'", TextView.class);
    }

    @Override
    public void unbind() {
        ReferActivity target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTapCopy = null;
        target.root_main = null;
        target.tv_refer_desciption = null;
        target.tv_refer_code_title = null;
        target.tv_referral_code = null;
        target.tv_refer_now = null;
    }
}
