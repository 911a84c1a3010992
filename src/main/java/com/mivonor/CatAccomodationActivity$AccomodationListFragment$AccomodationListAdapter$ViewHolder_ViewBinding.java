/*
 * Fills a list row holder's fields with the views of one row layout and clears them on unbind.
 * Because the holder keeps these references, the row's text, image, rating and wishlist and share
 * icons can be set without repeated lookups each time the row is shown. Construction fails if the
 * row layout lacks any listed id.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class CatAccomodationActivity$AccomodationListFragment$AccomodationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CatAccomodationActivity.AccomodationListFragment.AccomodationListAdapter.ViewHolder target;

  public CatAccomodationActivity$AccomodationListFragment$AccomodationListAdapter$ViewHolder_ViewBinding(CatAccomodationActivity.AccomodationListFragment.AccomodationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups search only within source, the row's own view, so identical ids in other rows do not
    // clash.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
    target.cv_product_info = Utils.findRequiredViewAsType(source, R.id.cv_product_info, "field 'cv_product_info'", CardView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    // The field is mRatingBar but the id is R.id.myRatingBar. The id decides which view is found,
    // and the quoted name only appears in the missing-view error.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'mRatingBar'", SimpleRatingBar.class);
    target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
    target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.iv_sharelist_product = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_product, "field 'iv_sharelist_product'", ImageView.class);
  }

  @Override
  public void unbind() {
    CatAccomodationActivity.AccomodationListFragment.AccomodationListAdapter.ViewHolder target = this.target;
    // Once unbound, this binding cannot be reused: a second call throws here because target was
    // cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder keeps no row views, so no code that uses the holder may run between
    // unbind and a rebind.
    target.tv_title = null;
    target.tv_price = null;
    target.tv_description = null;
    target.iv_product_img = null;
    target.cv_product_info = null;
    target.ll_apply = null;
    target.mRatingBar = null;
    target.rl_views = null;
    target.iv_views = null;
    target.tv_views = null;
    target.tv_location = null;
    target.iv_wishlists = null;
    target.iv_sharelist_product = null;
  }
}
