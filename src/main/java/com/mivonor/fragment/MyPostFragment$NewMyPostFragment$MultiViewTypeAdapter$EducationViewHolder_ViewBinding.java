/*
 * Binds an EducationViewHolder's thirteen view fields to views under its item view, and releases
 * them in unbind. Each id is looked up in source, checked against the field's declared class and
 * written into the holder. This set differs from the other holder bindings: it has pg_load and
 * rl_product_img, and it has no tv_price or iv_soldout lookups. The layout for this holder
 * therefore needs those ids, not the others.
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

public class MyPostFragment$NewMyPostFragment$MultiViewTypeAdapter$EducationViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null while the views are bound. Setting it to null is how unbind marks the binding
   * as used up.
   */
  private MyPostFragment.NewMyPostFragment.MultiViewTypeAdapter.EducationViewHolder target;

  /**
   * All lookups are required. A missing id or a view of the wrong class throws during
   * construction, and the quoted field text identifies which field failed.
   */
  public MyPostFragment$NewMyPostFragment$MultiViewTypeAdapter$EducationViewHolder_ViewBinding(MyPostFragment.NewMyPostFragment.MultiViewTypeAdapter.EducationViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
    // pg_load must be an android.widget.ProgressBar or a subclass of it, or the type check rejects
    // it.
    target.pg_load = Utils.findRequiredViewAsType(source, R.id.pg_load, "field 'pg_load'", ProgressBar.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
    target.cv_product_info = Utils.findRequiredViewAsType(source, R.id.cv_product_info, "field 'cv_product_info'", CardView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
    target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    // rl_product_img is a RelativeLayout, and it is bound alongside iv_product_img, so the layout
    // must contain both ids.
    target.rl_product_img = Utils.findRequiredViewAsType(source, R.id.rl_product_img, "field 'rl_product_img'", RelativeLayout.class);
    target.iv_sharelist_job = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_job, "field 'iv_sharelist_job'", ImageView.class);
  }

  /**
   * The local copy lets this.target be set to null before the fields are cleared. A repeated call
   * finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.MultiViewTypeAdapter.EducationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is set back to null here, so the holder keeps no view
    // references after unbind.
    target.tv_title = null;
    target.tv_productDesc = null;
    target.pg_load = null;
    target.iv_wishlists = null;
    target.iv_product_img = null;
    target.cv_product_info = null;
    target.ll_apply = null;
    target.myRatingBar = null;
    target.rl_views = null;
    target.iv_views = null;
    target.tv_views = null;
    target.rl_product_img = null;
    target.iv_sharelist_job = null;
  }
}
