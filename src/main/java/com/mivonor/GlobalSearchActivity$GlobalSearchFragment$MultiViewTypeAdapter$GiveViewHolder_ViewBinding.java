/*
 * Fills the fourteen view fields of a GiveViewHolder from one inflated row and clears them again
 * on request. The constructor resolves each id against the source view and assigns the cast result
 * to the holder, which includes a price text and a location text among the fields. unbind reverses
 * this field by field and forgets the holder. The order is fixed: bind once, unbind at most once,
 * after which the object has no further use.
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

public class GlobalSearchActivity$GlobalSearchFragment$MultiViewTypeAdapter$GiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; that null value is what makes any later unbind throw instead of
   * running twice.
   */
  private GlobalSearchActivity.GlobalSearchFragment.MultiViewTypeAdapter.GiveViewHolder target;

  public GlobalSearchActivity$GlobalSearchFragment$MultiViewTypeAdapter$GiveViewHolder_ViewBinding(GlobalSearchActivity.GlobalSearchFragment.MultiViewTypeAdapter.GiveViewHolder target,
      View source) {
    // Every lookup is required: a missing id in the row layout, or a view of a different class
    // under that id, fails construction here rather than leaving a null field for later binding
    // code to trip over.
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
    target.pg_load = Utils.findRequiredViewAsType(source, R.id.pg_load, "field 'pg_load'", ProgressBar.class);
    target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
    target.cv_product_info = Utils.findRequiredViewAsType(source, R.id.cv_product_info, "field 'cv_product_info'", CardView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
    target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    // The share image is the last lookup, so a failure at any earlier line leaves it unset along
    // with the fields after that line.
    target.iv_sharelist_product = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_product, "field 'iv_sharelist_product'", ImageView.class);
  }

  @Override
  public void unbind() {
    GlobalSearchActivity.GlobalSearchFragment.MultiViewTypeAdapter.GiveViewHolder target = this.target;
    // Guards against a double release; the message states that the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same fourteen fields set in the constructor are nulled here, so any holder code that
    // runs after unbind must not assume these views still exist.
    target.tv_title = null;
    target.tv_price = null;
    target.tv_productDesc = null;
    target.pg_load = null;
    target.iv_product_img = null;
    target.cv_product_info = null;
    target.ll_apply = null;
    target.rl_views = null;
    target.iv_views = null;
    target.tv_views = null;
    target.myRatingBar = null;
    target.tv_location = null;
    target.tv_apply = null;
    target.iv_sharelist_product = null;
  }
}
