/*
 * Ties a product row holder to 14 child views of its row and later drops those references. The
 * constructor takes the holder and the row's root view. It finds each child by resource id, casts
 * it, and stores it in the holder field of the same name. unbind nulls those same 14 fields. The
 * constructor has to run before the holder reads any field, and each binding can be unbound once.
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

public class MyPostFragment$NewMyPostFragment$MultiViewTypeAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays set from the constructor until unbind, and null afterwards
   * means the bindings are cleared.
   */
  private MyPostFragment.NewMyPostFragment.MultiViewTypeAdapter.ProductViewHolder target;

  public MyPostFragment$NewMyPostFragment$MultiViewTypeAdapter$ProductViewHolder_ViewBinding(
      MyPostFragment.NewMyPostFragment.MultiViewTypeAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only inside source, so the ids resolve within this row. A missing id or
    // a view of another class makes the call throw. The quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.pg_load = Utils.findRequiredViewAsType(source, R.id.pg_load, "field 'pg_load'", ProgressBar.class);
    target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
    target.cv_product_info = Utils.findRequiredViewAsType(source, R.id.cv_product_info, "field 'cv_product_info'", CardView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    // The row layout must declare the SimpleRatingBar class itself at this id, or the typed lookup
    // fails.
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
    target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    target.iv_soldout = Utils.findRequiredViewAsType(source, R.id.iv_soldout, "field 'iv_soldout'", ImageView.class);
    target.iv_sharelist_job = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_job, "field 'iv_sharelist_job'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.MultiViewTypeAdapter.ProductViewHolder target = this.target;
    // Because of this check, a second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above already sees null on any
    // later call.
    this.target = null;

    // After the views are nulled, a holder that outlives its row no longer keeps them reachable.
    // Any holder code that runs after unbind must handle null fields.
    target.tv_title = null;
    target.tv_price = null;
    target.tv_productDesc = null;
    target.iv_wishlists = null;
    target.pg_load = null;
    target.iv_product_img = null;
    target.cv_product_info = null;
    target.ll_apply = null;
    target.myRatingBar = null;
    target.rl_views = null;
    target.iv_views = null;
    target.tv_views = null;
    target.iv_soldout = null;
    target.iv_sharelist_job = null;
  }
}
