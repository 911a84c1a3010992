/*
 * Wires the name, price and container views of one size row into a SizeViewHolder, then releases
 * them on unbind. The ids are resolved inside the row passed as source, so the same ids can appear
 * in other row layouts without clashing.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatProductActivity$ProductDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private CatProductActivity.ProductDetailFragment.SizeAdapter.SizeViewHolder target;

  public CatProductActivity$ProductDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding(
      CatProductActivity.ProductDetailFragment.SizeAdapter.SizeViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.llLinear, "field 'llLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CatProductActivity.ProductDetailFragment.SizeAdapter.SizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that this binding counts as spent, even though the local
    // copy is still used below.
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.llLinear = null;
  }
}
