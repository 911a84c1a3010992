/*
 * Fills the view fields of a WishListFragment.MultiViewTypeAdapter.AccomodationViewHolder from one
 * item view and clears them again on unbind. Each of the eleven lookups is by resource id within
 * source, and the class argument fixes the expected widget type. The row layout used for this
 * holder must therefore contain every id.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class WishListFragment$MultiViewTypeAdapter$AccomodationViewHolder_ViewBinding implements Unbinder {
  private WishListFragment.MultiViewTypeAdapter.AccomodationViewHolder target;

  /**
   * source is the row's item view. A missing id, or a view of another class, makes the lookup
   * throw IllegalStateException, and the message names the field from the quoted text.
   */
  public WishListFragment$MultiViewTypeAdapter$AccomodationViewHolder_ViewBinding(WishListFragment.MultiViewTypeAdapter.AccomodationViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
    // cv_product_info must resolve to a CardView; a plain view under that id fails the type check.
    target.cv_product_info = Utils.findRequiredViewAsType(source, R.id.cv_product_info, "field 'cv_product_info'", CardView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
    target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    target.iv_sharelist_product = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_product, "field 'iv_sharelist_product'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and this.target is cleared first, so a repeated unbind
    // throws instead of running twice. The fields are then reset so the holder keeps no views
    // after release.
    WishListFragment.MultiViewTypeAdapter.AccomodationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_price = null;
    target.tv_description = null;
    target.iv_product_img = null;
    target.cv_product_info = null;
    target.ll_apply = null;
    target.myRatingBar = null;
    target.rl_views = null;
    target.iv_views = null;
    target.tv_views = null;
    target.iv_sharelist_product = null;
  }
}
