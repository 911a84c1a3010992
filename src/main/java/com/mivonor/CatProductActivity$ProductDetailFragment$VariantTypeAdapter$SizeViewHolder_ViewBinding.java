/*
 * Fills a VariantTypeAdapter row holder with its type label and container layout, and empties both
 * on unbind. It reuses the llLinear id that the size rows also use. That works because each lookup
 * is limited to the row passed in.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatProductActivity$ProductDetailFragment$VariantTypeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private CatProductActivity.ProductDetailFragment.VariantTypeAdapter.SizeViewHolder target;

  public CatProductActivity$ProductDetailFragment$VariantTypeAdapter$SizeViewHolder_ViewBinding(
      CatProductActivity.ProductDetailFragment.VariantTypeAdapter.SizeViewHolder target,
      View source) {
    this.target = target;

    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.llLinear, "field 'llLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CatProductActivity.ProductDetailFragment.VariantTypeAdapter.SizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the holder outlive the row's views without keeping those views
    // reachable.
    target.tvTypeName = null;
    target.llLinear = null;
  }
}
