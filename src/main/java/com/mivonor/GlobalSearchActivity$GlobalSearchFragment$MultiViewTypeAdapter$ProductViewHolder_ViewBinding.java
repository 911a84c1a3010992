/*
 * Links a ProductViewHolder to the widgets of its row layout and later unlinks them. At
 * construction each of the thirteen ids is looked up under the source view, checked against the
 * expected class, and stored on the holder, covering price, description, location, rating,
 * view-count and share widgets. unbind clears the same fields and the target reference. A single
 * unbind is allowed after construction; a repeated call throws.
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

public class GlobalSearchActivity$GlobalSearchFragment$MultiViewTypeAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Its null state afterwards is the only flag this class
   * keeps.
   */
  private GlobalSearchActivity.GlobalSearchFragment.MultiViewTypeAdapter.ProductViewHolder target;

  public GlobalSearchActivity$GlobalSearchFragment$MultiViewTypeAdapter$ProductViewHolder_ViewBinding(GlobalSearchActivity.GlobalSearchFragment.MultiViewTypeAdapter.ProductViewHolder target,
      View source) {
    // Assigned before the lookups, so unbind can always find the holder. Any failing lookup below
    // throws and stops construction at that line.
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
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // The id is iv_sharelist_product but the field is iv_share_product; the quoted text gives the
    // field name, so a lookup error reports the field rather than the id.
    target.iv_share_product = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_product, "field 'iv_share_product'", ImageView.class);
  }

  @Override
  public void unbind() {
    GlobalSearchActivity.GlobalSearchFragment.MultiViewTypeAdapter.ProductViewHolder target = this.target;
    // Throws on the second call, because the first call nulled this.target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the holder releases its references
    // to the row's views.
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
    target.iv_share_product = null;
  }
}
