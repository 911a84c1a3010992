/*
 * Fills seven fields of a NewListingAdapter holder from one item view: five TextViews (name,
 * discount, min-max price, price, discount price), a LinearLayout and an ImageView. The ids are
 * the same ones TopPicksAdapter's holder binds, so one item layout shape can serve both holders.
 * The constructor writes each field once. unbind() clears the same seven fields and the target,
 * and a second call throws.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MainFragment1$NewListingAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    private MainFragment1.NewListingAdapter.ViewHolder target;

    public MainFragment1$NewListingAdapter$ViewHolder_ViewBinding(MainFragment1.NewListingAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup is rooted at source, so the seven ids are resolved within this single item
        // view. Ids elsewhere in the screen are not found. A missing id or a widget of the wrong
        // type aborts binding with an exception.
        target.tvTopPickName = Utils.findRequiredViewAsType(source, R.id.tvTopPickName, "field 'tvTopPickName'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.tvMinMaxPrice = Utils.findRequiredViewAsType(source, R.id.tvMinMaxPrice, "field 'tvMinMaxPrice'", TextView.class);
        target.llTopPicks = Utils.findRequiredViewAsType(source, R.id.llTopPicks, "field 'llTopPicks'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
        target.imgTopPick = Utils.findRequiredViewAsType(source, R.id.imgTopPick, "field 'imgTopPick'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainFragment1.NewListingAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The cleared fields mirror the constructor's list one for one. When a view is added to
        // the holder, it needs a matching line in both places, or the holder keeps its view after
        // unbind.
        target.tvTopPickName = null;
        target.tvDiscount = null;
        target.tvMinMaxPrice = null;
        target.llTopPicks = null;
        target.tvPrice = null;
        target.tvDiscountPrice = null;
        target.imgTopPick = null;
    }
}
