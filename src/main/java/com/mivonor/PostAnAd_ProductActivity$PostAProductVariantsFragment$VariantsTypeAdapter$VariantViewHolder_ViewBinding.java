/*
 * Binds one variant-type row holder: two EditText inputs, a TextView and a SwitchCompat, each
 * looked up by id inside the row view. unbind nulls those four fields, releases the holder and
 * refuses to run twice.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PostAnAd_ProductActivity$PostAProductVariantsFragment$VariantsTypeAdapter$VariantViewHolder_ViewBinding implements Unbinder {
  private PostAnAd_ProductActivity.PostAProductVariantsFragment.VariantsTypeAdapter.VariantViewHolder target;

  /**
   * This ViewHolder has the same simple name as the one in VariantsAdapter but is a separate
   * nested class. Each therefore needs its own binding with its own set of fields.
   */
  public PostAnAd_ProductActivity$PostAProductVariantsFragment$VariantsTypeAdapter$VariantViewHolder_ViewBinding(PostAnAd_ProductActivity.PostAProductVariantsFragment.VariantsTypeAdapter.VariantViewHolder target,
      View source) {
    this.target = target;

    target.edtVariantType = Utils.findRequiredViewAsType(source, R.id.edtVariantType, "field 'edtVariantType'", EditText.class);
    target.edtDiscountPrice = Utils.findRequiredViewAsType(source, R.id.edtDiscountPrice, "field 'edtDiscountPrice'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.swInStock = Utils.findRequiredViewAsType(source, R.id.swInStock, "field 'swInStock'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    PostAnAd_ProductActivity.PostAProductVariantsFragment.VariantsTypeAdapter.VariantViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtVariantType = null;
    target.edtDiscountPrice = null;
    target.tvDelete = null;
    target.swInStock = null;
  }
}
