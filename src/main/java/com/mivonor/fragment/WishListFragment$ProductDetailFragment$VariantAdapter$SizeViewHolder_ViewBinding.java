/*
 * Binds a size view holder's name text and nested recycler list to views looked up in its item
 * layout, and later releases them. The constructor must run once per holder before the fields are
 * read, and unbind then nulls them and may be called only once.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class WishListFragment$ProductDetailFragment$VariantAdapter$SizeViewHolder_ViewBinding implements Unbinder {
    private WishListFragment.ProductDetailFragment.VariantAdapter.SizeViewHolder target;

    public WishListFragment$ProductDetailFragment$VariantAdapter$SizeViewHolder_ViewBinding(WishListFragment.ProductDetailFragment.VariantAdapter.SizeViewHolder sizeViewHolder, View view) {
        this.target = sizeViewHolder;
        sizeViewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        sizeViewHolder.rvVariantsType = Utils.findRequiredViewAsType(view, R.id.rvVariantsType, "field 'rvVariantsType'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WishListFragment.ProductDetailFragment.VariantAdapter.SizeViewHolder sizeViewHolder = this.target;
        if (sizeViewHolder != null) {
            this.target = null;
            sizeViewHolder.tvName = null;
            sizeViewHolder.rvVariantsType = null;
            return;
        }
        // A second unbind finds target already null and lands here, so callers must not unbind the
        // same holder twice.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
