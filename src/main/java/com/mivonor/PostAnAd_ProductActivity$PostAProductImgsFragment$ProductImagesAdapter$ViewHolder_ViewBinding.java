/*
 * Binds one row holder of the product images list. The image view, its radio button and the
 * surrounding CardView are looked up by id in the row view and stored on the holder. unbind clears
 * them once, and calling it a second time throws.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PostAnAd_ProductActivity$PostAProductImgsFragment$ProductImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PostAnAd_ProductActivity.PostAProductImgsFragment.ProductImagesAdapter.ViewHolder target;

  /**
   * A row layout that lacks any of the three ids, or holds another view type under one of them,
   * makes construction throw.
   */
  public PostAnAd_ProductActivity$PostAProductImgsFragment$ProductImagesAdapter$ViewHolder_ViewBinding(PostAnAd_ProductActivity.PostAProductImgsFragment.ProductImagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.radio_button = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radio_button'", RadioButton.class);
    target.cv_image_frame = Utils.findRequiredViewAsType(source, R.id.cv_image_frame, "field 'cv_image_frame'", CardView.class);
  }

  @Override
  public void unbind() {
    PostAnAd_ProductActivity.PostAProductImgsFragment.ProductImagesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_product = null;
    target.radio_button = null;
    target.cv_image_frame = null;
  }
}
