/*
 * Fills a variant row's name label, its nested RecyclerView of variant types and a reset label
 * into the view holder, and clears them in unbind. Lookups search under the row's item view and
 * throw IllegalStateException on a missing id or a wrong class.
 */
package com.mivonor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GlobalSearchActivity$ProductDetailFragment$VariantAdapter$SizeViewHolder_ViewBinding implements Unbinder {
    private GlobalSearchActivity.ProductDetailFragment.VariantAdapter.SizeViewHolder target;

    public GlobalSearchActivity$ProductDetailFragment$VariantAdapter$SizeViewHolder_ViewBinding(GlobalSearchActivity.ProductDetailFragment.VariantAdapter.SizeViewHolder target, View source) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // The nested list is only located here. Nothing in this binding gives it an adapter or
        // layout manager.
        target.rvVariantsType = Utils.findRequiredViewAsType(source, R.id.rvVariantsType, "field 'rvVariantsType'", RecyclerView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tvReset, "field 'tvReset'", TextView.class);
    }

    @Override
    public void unbind() {
        GlobalSearchActivity.ProductDetailFragment.VariantAdapter.SizeViewHolder target = this.target;
        // A second unbind fails here because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvName = null;
        target.rvVariantsType = null;
        target.tvReset = null;
    }
}
