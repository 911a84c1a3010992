/*
 * Connects the category fragment's view fields to widgets found under its root view. Each widget
 * is looked up by id and checked against the expected widget class when the binding is built.
 * Unbind clears the same fields together with the stored target. The layout must already be
 * inflated into source before the constructor runs, and unbind may be called at most once.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatEducationalActivity$CategoriesFragment_ViewBinding implements Unbinder {
  private CatEducationalActivity.CategoriesFragment target;

  public CatEducationalActivity$CategoriesFragment_ViewBinding(
      CatEducationalActivity.CategoriesFragment target, View source) {
    this.target = target;

    // If any id is absent from source, the lookup throws IllegalStateException with the quoted
    // field description in its message. A layout that lacks one of these ids therefore fails here
    // rather than at first use.
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.cv_see_all = Utils.findRequiredViewAsType(source, R.id.cv_see_all, "field 'cv_see_all'", CardView.class);
    target.action_search = Utils.findRequiredViewAsType(source, R.id.action_search, "field 'action_search'", SearchView.class);
    target.cv_post_your_ad = Utils.findRequiredViewAsType(source, R.id.cv_post_your_ad, "field 'cv_post_your_ad'", CardView.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
  }

  @Override
  public void unbind() {
    CatEducationalActivity.CategoriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.iv_textsms = null;
    target.iv_back = null;
    target.iv_home = null;
    target.cv_see_all = null;
    target.action_search = null;
    target.cv_post_your_ad = null;
    target.tv_textsmscount = null;
  }
}
