/*
 * Copies the sixteen views of the fragment's layout into its fields and clears them again. The
 * constructor looks up each view by id under the given root view and casts it to the field's type.
 * unbind nulls every field so the fragment no longer holds its views, and it may be called only
 * once per binding object.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the @BindView fields of CatProductActivity.ProductListFragment, in the form of the other checked-in bindings.
 */
public class CatProductActivity$ProductListFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which fragment to clear. It becomes null after unbind, which marks this
   * binding as used.
   */
  private CatProductActivity.ProductListFragment target;

  /**
   * source must be the root of an inflated layout that holds every id below.
   * findRequiredViewAsType throws an exception naming the field when an id is absent or its view
   * has another class, so a layout change must keep these ids and types.
   */
  public CatProductActivity$ProductListFragment_ViewBinding(CatProductActivity.ProductListFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.rl_cart = Utils.findRequiredViewAsType(source, R.id.rl_cart, "field 'rl_cart'", RelativeLayout.class);
    target.tv_cart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tv_cart'", TextView.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
    target.ll_search_click = Utils.findRequiredViewAsType(source, R.id.ll_search_click, "field 'll_search_click'", LinearLayout.class);
    target.action_search = Utils.findRequiredViewAsType(source, R.id.action_search, "field 'action_search'", SearchView.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.cv_post_your_ad = Utils.findRequiredViewAsType(source, R.id.cv_post_your_ad, "field 'cv_post_your_ad'", CardView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
    target.ll_filters = Utils.findRequiredViewAsType(source, R.id.ll_filters, "field 'll_filters'", LinearLayout.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", LinearLayout.class);
    // ll_rootmain_ is bound as a CoordinatorLayout, so the view with this id must be one.
    target.ll_rootmain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the field can be cleared before the view fields, and a second
    // call hits the null check instead of clearing again.
    CatProductActivity.ProductListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_textsms = null;
    target.iv_home = null;
    target.rl_cart = null;
    target.tv_cart = null;
    target.tv_textsmscount = null;
    target.ll_search_click = null;
    target.action_search = null;
    target.rv_category = null;
    target.cv_post_your_ad = null;
    target.simpleProgressBar = null;
    target.ll_filters = null;
    target.ll_sort = null;
    target.ll_hot = null;
    target.ll_rootmain_ = null;
    target.tv_nodata = null;
  }
}
