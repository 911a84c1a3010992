/*
 * Fills the three views of one size row into its view holder and clears them again. The
 * constructor fills tvName, tvPrice and llLinear from the row's item view and throws
 * IllegalStateException if an id is missing or of another class. unbind nulls all three once and
 * throws on any later call.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GlobalSearchActivity$ProductDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
    private GlobalSearchActivity.ProductDetailFragment.SizeAdapter.SizeViewHolder target;

    public GlobalSearchActivity$ProductDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding(GlobalSearchActivity.ProductDetailFragment.SizeAdapter.SizeViewHolder target, View source) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.llLinear = Utils.findRequiredViewAsType(source, R.id.llLinear, "field 'llLinear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GlobalSearchActivity.ProductDetailFragment.SizeAdapter.SizeViewHolder target = this.target;
        // A null target means unbind has already run on this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvName = null;
        target.tvPrice = null;
        target.llLinear = null;
    }
}
