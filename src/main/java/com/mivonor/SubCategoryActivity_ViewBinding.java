/*
 * Binds the ten view fields of SubCategoryActivity by id when ButterKnife.bind is called on it.
 * The one-argument constructor searches the window's decor view, so it works only after
 * setContentView; the two-argument form searches any given root. Each lookup throws if the id is
 * missing or the view has another type, so the layout must hold all ten. unbind clears the fields
 * and may be called only once.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubCategoryActivity_ViewBinding implements Unbinder {
  private SubCategoryActivity target;

  public SubCategoryActivity_ViewBinding(SubCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubCategoryActivity_ViewBinding(SubCategoryActivity target, View source) {
    this.target = target;

    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.cv_see_all = Utils.findRequiredViewAsType(source, R.id.cv_see_all, "field 'cv_see_all'", CardView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.action_search = Utils.findRequiredViewAsType(source, R.id.action_search, "field 'action_search'", SearchView.class);
    target.cv_post_your_ad = Utils.findRequiredViewAsType(source, R.id.cv_post_your_ad, "field 'cv_post_your_ad'", CardView.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
    target.ll_search_click = Utils.findRequiredViewAsType(source, R.id.ll_search_click, "field 'll_search_click'", LinearLayout.class);
    // The field named ll_roorMain is bound to the id ll_rootMain; renaming either side needs this
    // line kept in step.
    target.ll_roorMain = Utils.findRequiredViewAsType(source, R.id.ll_rootMain, "field 'll_roorMain'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    SubCategoryActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.iv_textsms = null;
    target.cv_see_all = null;
    target.iv_back = null;
    target.iv_home = null;
    target.action_search = null;
    target.cv_post_your_ad = null;
    target.tv_textsmscount = null;
    target.ll_search_click = null;
    target.ll_roorMain = null;
  }
}
