/*
 * Fills the thirteen view fields of a WishListFragment.MultiViewTypeAdapter.GiveViewHolder by
 * resource id from one item view, and clears them on unbind. Each lookup casts to the given class,
 * so the row layout behind this holder must hold every id with a matching widget type. unbind may
 * run once; a second call throws.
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

public class WishListFragment$MultiViewTypeAdapter$GiveViewHolder_ViewBinding implements Unbinder {
  private WishListFragment.MultiViewTypeAdapter.GiveViewHolder target;

  /**
   * source is the row's item view. Lookups run in order, so if one id is missing or has the wrong
   * type, IllegalStateException is thrown there and the later fields stay unset.
   */
  public WishListFragment$MultiViewTypeAdapter$GiveViewHolder_ViewBinding(WishListFragment.MultiViewTypeAdapter.GiveViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
    // pg_load is required like the rest, so a layout for this holder without a ProgressBar under
    // pg_load fails at binding time, not when the bar is first used.
    target.pg_load = Utils.findRequiredViewAsType(source, R.id.pg_load, "field 'pg_load'", ProgressBar.class);
    target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
    target.cv_product_info = Utils.findRequiredViewAsType(source, R.id.cv_product_info, "field 'cv_product_info'", CardView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
    target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    // tv_apply is a TextView bound alongside the ll_apply LinearLayout; both ids must exist in the
    // same row layout.
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    target.iv_sharelist_product = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_product, "field 'iv_sharelist_product'", ImageView.class);
  }

  @Override
  public void unbind() {
    // this.target is nulled before the fields are reset, so a second unbind meets null and throws
    // IllegalStateException rather than clearing again.
    WishListFragment.MultiViewTypeAdapter.GiveViewHolder target = this.target;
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
    target.tv_apply = null;
    target.iv_sharelist_product = null;
  }
}
