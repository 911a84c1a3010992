/*
 * Fills the twelve view fields of a WishListFragment.MultiViewTypeAdapter.ProductViewHolder by
 * resource id from one item view, and clears them on unbind. Every lookup casts to the given
 * class, so the row layout used for this holder needs each id with a matching widget type. unbind
 * may be called once; a second call throws.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class WishListFragment$MultiViewTypeAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private WishListFragment.MultiViewTypeAdapter.ProductViewHolder target;

  /**
   * source is the row's item view. A missing id or a wrong widget type throws
   * IllegalStateException at that lookup, leaving the later fields unset.
   */
  public WishListFragment$MultiViewTypeAdapter$ProductViewHolder_ViewBinding(WishListFragment.MultiViewTypeAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
    target.pg_load = Utils.findRequiredViewAsType(source, R.id.pg_load, "field 'pg_load'", ProgressBar.class);
    target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
    target.cv_product_info = Utils.findRequiredViewAsType(source, R.id.cv_product_info, "field 'cv_product_info'", CardView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
    target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    // The field iv_share_product is filled from the view with id iv_sharelist_product. The id, not
    // the field name or the quoted label, decides which view is found, so renaming either side
    // must keep this pairing.
    target.iv_share_product = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_product, "field 'iv_share_product'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is taken into a local and this.target is nulled first, so a second unbind throws.
    // The fields are then reset so no row views stay referenced.
    WishListFragment.MultiViewTypeAdapter.ProductViewHolder target = this.target;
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
    target.iv_share_product = null;
  }
}
