/*
 * Binds one item row of the product list to its holder. The seventeen views cover the title and
 * description text, the product image with its load indicator, rating, view counter, wishlist,
 * share and comment controls, and the poster name. The binding is built from a holder and its row
 * view, so the lookups cover only that row. Unbind drops all seventeen references and the stored
 * target, after which a repeat call throws.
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

public class CatEducationalActivity$GiveListFragment$ProductListAdapter$ViewHolder_ViewBinding
    implements Unbinder {
  /**
   * Reference kept for unbind; it is nulled there so the binding cannot clear the holder twice.
   */
  private CatEducationalActivity.GiveListFragment.ProductListAdapter.ViewHolder target;

  public CatEducationalActivity$GiveListFragment$ProductListAdapter$ViewHolder_ViewBinding(
      CatEducationalActivity.GiveListFragment.ProductListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups search only the row view passed as source. A missing id throws, and the message
    // includes the quoted field description.
    target.l_addcomment = Utils.findRequiredViewAsType(source, R.id.l_addcomment, "field 'l_addcomment'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
    target.pg_load = Utils.findRequiredViewAsType(source, R.id.pg_load, "field 'pg_load'", ProgressBar.class);
    target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
    target.cv_product_info = Utils.findRequiredViewAsType(source, R.id.cv_product_info, "field 'cv_product_info'", CardView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    // The same rating bar id is also bound by the detail fragment's binding; each binding searches
    // only its own source view.
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
    target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    target.rl_product_img = Utils.findRequiredViewAsType(source, R.id.rl_product_img, "field 'rl_product_img'", RelativeLayout.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.iv_sharelist_product = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_product, "field 'iv_sharelist_product'", ImageView.class);
    target.iv_addcomment = Utils.findRequiredViewAsType(source, R.id.iv_addcomment, "field 'iv_addcomment'", ImageView.class);
    // Bound with the untyped lookup, so no class check is made and the field receives a plain View
    // reference.
    target.divider_listComment = Utils.findRequiredView(source, R.id.divider_listComment, "field 'divider_listComment'");
    target.tv_posername = Utils.findRequiredViewAsType(source, R.id.tv_posername, "field 'tv_posername'", TextView.class);
  }

  @Override
  public void unbind() {
    CatEducationalActivity.GiveListFragment.ProductListAdapter.ViewHolder target = this.target;
    // A null target means the holder was already released; throwing makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.l_addcomment = null;
    target.tv_title = null;
    target.tv_productDesc = null;
    target.pg_load = null;
    target.iv_product_img = null;
    target.cv_product_info = null;
    target.ll_apply = null;
    target.myRatingBar = null;
    target.rl_views = null;
    target.iv_views = null;
    target.tv_views = null;
    target.rl_product_img = null;
    target.iv_wishlists = null;
    target.iv_sharelist_product = null;
    target.iv_addcomment = null;
    target.divider_listComment = null;
    target.tv_posername = null;
  }
}
