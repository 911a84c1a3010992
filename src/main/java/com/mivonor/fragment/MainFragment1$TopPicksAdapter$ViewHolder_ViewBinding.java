/*
 * Binds seven views of an item into a TopPicksAdapter holder: five TextViews, the llTopPicks
 * LinearLayout and the imgTopPick ImageView. The set of ids matches what NewListingAdapter's
 * holder binds, but the holder type is distinct. Construction assigns each field from the source
 * view. unbind() nulls them all and refuses a second call on the same binding.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MainFragment1$TopPicksAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    private MainFragment1.TopPicksAdapter.ViewHolder target;

    public MainFragment1$TopPicksAdapter$ViewHolder_ViewBinding(MainFragment1.TopPicksAdapter.ViewHolder target, View source) {
        this.target = target;

        // The third argument is only the label ButterKnife puts in its exception text. The lookup
        // itself uses the id and the class: a missing id, or a view that is not a TextView, makes
        // construction throw.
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
        MainFragment1.TopPicksAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping this.target first marks the binding as spent. Any later unbind() fails at the
        // null check, while the fields below are still cleared this one time.
        this.target = null;

        target.tvTopPickName = null;
        target.tvDiscount = null;
        target.tvMinMaxPrice = null;
        target.llTopPicks = null;
        target.tvPrice = null;
        target.tvDiscountPrice = null;
        target.imgTopPick = null;
    }
}
