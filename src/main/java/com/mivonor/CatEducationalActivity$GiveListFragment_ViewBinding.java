/*
 * Attaches the give-list fragment's fourteen screen-level views: the coordinator root, the item
 * list, the filter, sort and hot bars, the header icons, the search controls, a progress bar and
 * an empty-list text. Binding happens in one pass over source when the object is created. Unbind
 * reverses it field by field and leaves the stored target null.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatEducationalActivity$GiveListFragment_ViewBinding implements Unbinder {
  private CatEducationalActivity.GiveListFragment target;

  public CatEducationalActivity$GiveListFragment_ViewBinding(
      CatEducationalActivity.GiveListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the widget
    // class is wrong. Once construction succeeds, all fourteen fields are filled.
    target.ll_rootmain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
    // This rv_category is the give-list fragment's own field; the category fragment's binding sets
    // a field of the same name on a different class.
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.ll_filters = Utils.findRequiredViewAsType(source, R.id.ll_filters, "field 'll_filters'", LinearLayout.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.action_search = Utils.findRequiredViewAsType(source, R.id.action_search, "field 'action_search'", SearchView.class);
    target.cv_post_your_ad = Utils.findRequiredViewAsType(source, R.id.cv_post_your_ad, "field 'cv_post_your_ad'", CardView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.ll_search_click = Utils.findRequiredViewAsType(source, R.id.ll_search_click, "field 'll_search_click'", LinearLayout.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
  }

  @Override
  public void unbind() {
    CatEducationalActivity.GiveListFragment target = this.target;
    // Throws if unbind already ran, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order as the lookups; the order itself does not matter, only
    // that every bound field is reset.
    target.ll_rootmain_ = null;
    target.rv_category = null;
    target.ll_filters = null;
    target.ll_sort = null;
    target.ll_hot = null;
    target.iv_back = null;
    target.iv_textsms = null;
    target.iv_home = null;
    target.action_search = null;
    target.cv_post_your_ad = null;
    target.simpleProgressBar = null;
    target.tv_nodata = null;
    target.ll_search_click = null;
    target.tv_textsmscount = null;
  }
}
