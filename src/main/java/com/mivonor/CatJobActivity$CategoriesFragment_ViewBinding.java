/*
 * Looks up the nine widgets of the categories screen inside the given root view and stores them on
 * the fragment's fields, then releases them all in unbind. Construction fills every field or fails
 * with an exception, so the fragment can use these fields without null checks between binding and
 * unbinding; after unbind each one is null again and the binding cannot be reused.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatJobActivity$CategoriesFragment_ViewBinding implements Unbinder {
  private CatJobActivity.CategoriesFragment target;

  public CatJobActivity$CategoriesFragment_ViewBinding(CatJobActivity.CategoriesFragment target,
      View source) {
    this.target = target;

    // The list widget must be an androidx RecyclerView in the layout; a view with this id of any
    // other class fails the cast check and throws.
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.cv_post_your_ad = Utils.findRequiredViewAsType(source, R.id.cv_post_your_ad, "field 'cv_post_your_ad'", CardView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.cv_see_all = Utils.findRequiredViewAsType(source, R.id.cv_see_all, "field 'cv_see_all'", CardView.class);
    // The class given here is the androidx appcompat SearchView, so a layout that uses the
    // framework android.widget.SearchView under this id would fail the type check.
    target.action_search = Utils.findRequiredViewAsType(source, R.id.action_search, "field 'action_search'", SearchView.class);
    target.ll_search_click = Utils.findRequiredViewAsType(source, R.id.ll_search_click, "field 'll_search_click'", LinearLayout.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
  }

  @Override
  public void unbind() {
    CatJobActivity.CategoriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first makes this object unusable after one unbind and lets the
    // fragment be released even while the binding object is still referenced.
    this.target = null;

    target.rv_category = null;
    target.cv_post_your_ad = null;
    target.iv_back = null;
    target.iv_home = null;
    target.iv_textsms = null;
    target.cv_see_all = null;
    target.action_search = null;
    target.ll_search_click = null;
    target.tv_textsmscount = null;
  }
}
