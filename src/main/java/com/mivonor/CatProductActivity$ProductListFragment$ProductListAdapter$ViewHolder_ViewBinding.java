/*
 * Binds the fourteen views of one product list row to its ViewHolder and clears them on unbind.
 * The row's title, price, description, image with its loading spinner, rating, view count,
 * location, wishlist icon and share icon are each looked up inside the row passed as source. Each
 * result is stored on the holder. unbind nulls the same fourteen fields once, and calling it again
 * throws.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class CatProductActivity$ProductListFragment$ProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The row holder being filled. unbind nulls this first, so the binding cannot be reused.
   */
  private CatProductActivity.ProductListFragment.ProductListAdapter.ViewHolder target;

  public CatProductActivity$ProductListFragment$ProductListAdapter$ViewHolder_ViewBinding(
      CatProductActivity.ProductListFragment.ProductListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // tv_productDesc and ll_apply share ids with the detail screen. The lookups are scoped to this
    // row's view, so there is no overlap.
    target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
    target.pg_load = Utils.findRequiredViewAsType(source, R.id.pg_load, "field 'pg_load'", ProgressBar.class);
    target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
    target.cv_product_info = Utils.findRequiredViewAsType(source, R.id.cv_product_info, "field 'cv_product_info'", CardView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    // The row layout must provide the simpleratingbar library's SimpleRatingBar at this id.
    // Otherwise the lookup's type check fails with a message naming myRatingBar.
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
    target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.iv_sharelist_product = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_product, "field 'iv_sharelist_product'", ImageView.class);
  }

  @Override
  public void unbind() {
    CatProductActivity.ProductListFragment.ProductListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_price = null;
    target.tv_productDesc = null;
    target.pg_load = null;
    target.iv_product_img = null;
    target.cv_product_info = null;
    target.ll_apply = null;
    target.myRatingBar = null;
    target.rl_views = null;
    target.iv_views = null;
    target.tv_views = null;
    target.tv_location = null;
    target.iv_wishlists = null;
    target.iv_sharelist_product = null;
  }
}
