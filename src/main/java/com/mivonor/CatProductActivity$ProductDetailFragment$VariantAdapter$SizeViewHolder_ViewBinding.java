/*
 * Binds a variant row's label and its nested RecyclerView to the VariantAdapter's SizeViewHolder,
 * and nulls both on unbind. Only the lookup happens here; no adapter or layout manager is set on
 * the nested list.
 */
package com.mivonor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatProductActivity$ProductDetailFragment$VariantAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private CatProductActivity.ProductDetailFragment.VariantAdapter.SizeViewHolder target;

  public CatProductActivity$ProductDetailFragment$VariantAdapter$SizeViewHolder_ViewBinding(
      CatProductActivity.ProductDetailFragment.VariantAdapter.SizeViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.rvVariantsType = Utils.findRequiredViewAsType(source, R.id.rvVariantsType, "field 'rvVariantsType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CatProductActivity.ProductDetailFragment.VariantAdapter.SizeViewHolder target = this.target;
    // A second unbind finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rvVariantsType = null;
  }
}
