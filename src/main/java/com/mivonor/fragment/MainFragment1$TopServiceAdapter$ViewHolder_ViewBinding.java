/*
 * Wires seven views of an item into a TopServiceAdapter holder. It uses the same text and image
 * ids as the top-picks item, but its container is llTopService rather than llTopPicks, so the item
 * layout must provide that id. The constructor assigns the five TextViews, the LinearLayout and
 * the ImageView from the source view. unbind() clears those seven fields and the target, and it is
 * accepted only once.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MainFragment1$TopServiceAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    private MainFragment1.TopServiceAdapter.ViewHolder target;

    public MainFragment1$TopServiceAdapter$ViewHolder_ViewBinding(MainFragment1.TopServiceAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each field is set straight on the holder, so the holder's fields must be visible to this
        // package. A missing id or a widget of the wrong type makes ButterKnife throw with the
        // field named in its message.
        target.tvTopPickName = Utils.findRequiredViewAsType(source, R.id.tvTopPickName, "field 'tvTopPickName'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.tvMinMaxPrice = Utils.findRequiredViewAsType(source, R.id.tvMinMaxPrice, "field 'tvMinMaxPrice'", TextView.class);
        target.llTopService = Utils.findRequiredViewAsType(source, R.id.llTopService, "field 'llTopService'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
        target.imgTopPick = Utils.findRequiredViewAsType(source, R.id.imgTopPick, "field 'imgTopPick'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainFragment1.TopServiceAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopPickName = null;
        target.tvDiscount = null;
        target.tvMinMaxPrice = null;
        // This is the one field name that differs from the top-picks binding, and it must match
        // the name set in the constructor above.
        target.llTopService = null;
        target.tvPrice = null;
        target.tvDiscountPrice = null;
        target.imgTopPick = null;
    }
}
