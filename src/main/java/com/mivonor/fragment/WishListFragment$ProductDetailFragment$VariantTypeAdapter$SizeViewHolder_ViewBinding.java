/*
 * Fills a type-variant view holder's label text and its linear container from the item layout when
 * constructed, and clears both on unbind. The holder must not touch these fields before
 * construction or after unbind, since they are null then.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class WishListFragment$ProductDetailFragment$VariantTypeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
    private WishListFragment.ProductDetailFragment.VariantTypeAdapter.SizeViewHolder target;

    public WishListFragment$ProductDetailFragment$VariantTypeAdapter$SizeViewHolder_ViewBinding(WishListFragment.ProductDetailFragment.VariantTypeAdapter.SizeViewHolder sizeViewHolder, View view) {
        this.target = sizeViewHolder;
        sizeViewHolder.tvTypeName = Utils.findRequiredViewAsType(view, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
        // If the llLinear id is missing, or belongs to a view that is not a LinearLayout, Butter
        // Knife throws an IllegalStateException whose message quotes the field name.
        sizeViewHolder.llLinear = Utils.findRequiredViewAsType(view, R.id.llLinear, "field 'llLinear'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WishListFragment.ProductDetailFragment.VariantTypeAdapter.SizeViewHolder sizeViewHolder = this.target;
        if (sizeViewHolder != null) {
            this.target = null;
            sizeViewHolder.tvTypeName = null;
            sizeViewHolder.llLinear = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
