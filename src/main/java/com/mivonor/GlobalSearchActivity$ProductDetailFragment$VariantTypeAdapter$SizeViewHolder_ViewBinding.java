/*
 * Fills one variant-type row's name label and its container layout into the view holder, and nulls
 * both in unbind. The constructor throws IllegalStateException if either id is missing under the
 * item view or has another class. A repeated unbind throws rather than clearing twice.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GlobalSearchActivity$ProductDetailFragment$VariantTypeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
    private GlobalSearchActivity.ProductDetailFragment.VariantTypeAdapter.SizeViewHolder target;

    public GlobalSearchActivity$ProductDetailFragment$VariantTypeAdapter$SizeViewHolder_ViewBinding(GlobalSearchActivity.ProductDetailFragment.VariantTypeAdapter.SizeViewHolder target, View source) {
        this.target = target;
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
        target.llLinear = Utils.findRequiredViewAsType(source, R.id.llLinear, "field 'llLinear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GlobalSearchActivity.ProductDetailFragment.VariantTypeAdapter.SizeViewHolder target = this.target;
        // Null here means the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvTypeName = null;
        target.llLinear = null;
    }
}
