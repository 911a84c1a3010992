/*
 * Binds one size row holder. Two EditText inputs and a close ImageView are found by id in the row
 * view and kept on the holder until unbind nulls them. The constructor throws if the row layout
 * lacks any of these ids or has another widget type under one of them.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PostAnAd_ProductActivity$PostAProductSizeColorTypeFragment$SizeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private PostAnAd_ProductActivity.PostAProductSizeColorTypeFragment.SizeAdapter.SizeViewHolder target;

  public PostAnAd_ProductActivity$PostAProductSizeColorTypeFragment$SizeAdapter$SizeViewHolder_ViewBinding(PostAnAd_ProductActivity.PostAProductSizeColorTypeFragment.SizeAdapter.SizeViewHolder target,
      View source) {
    this.target = target;

    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edtPrice, "field 'edtPrice'", EditText.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  /**
   * Each holder has its own binding, so unbind affects one row only, and a repeat call on the same
   * binding throws.
   */
  @Override
  public void unbind() {
    PostAnAd_ProductActivity.PostAProductSizeColorTypeFragment.SizeAdapter.SizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtPrice = null;
    target.imgClose = null;
  }
}
