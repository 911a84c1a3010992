/*
 * Binds the job list screen's fourteen widgets to the fragment by looking each one up by id under
 * the given view with a class check, and clears them in unbind. The root is expected to be a
 * CoordinatorLayout, the list a RecyclerView and the search box the appcompat SearchView; a
 * mismatch in any of these throws during construction. After unbind every one of those fields is
 * null and any further unbind call throws.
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

public class CatJobActivity$JobListFragment_ViewBinding implements Unbinder {
  private CatJobActivity.JobListFragment target;

  public CatJobActivity$JobListFragment_ViewBinding(CatJobActivity.JobListFragment target,
      View source) {
    this.target = target;

    // The root field is typed as CoordinatorLayout, so the layout's view with id ll_rootmain_ must
    // be that class even though its name suggests a LinearLayout.
    target.ll_rootmain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.ll_filters = Utils.findRequiredViewAsType(source, R.id.ll_filters, "field 'll_filters'", LinearLayout.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.action_search = Utils.findRequiredViewAsType(source, R.id.action_search, "field 'action_search'", SearchView.class);
    target.cv_post_your_ad = Utils.findRequiredViewAsType(source, R.id.cv_post_your_ad, "field 'cv_post_your_ad'", CardView.class);
    target.ll_search_click = Utils.findRequiredViewAsType(source, R.id.ll_search_click, "field 'll_search_click'", LinearLayout.class);
    // The progress bar and the no-data text view are looked up like the rest; both must exist in
    // the layout, since a required lookup never returns null.
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
  }

  @Override
  public void unbind() {
    CatJobActivity.JobListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds no reference to the fragment, so only the fragment's own
    // fields still point at views until they are cleared below.
    this.target = null;

    // Nulling these fields releases the fragment's hold on the view hierarchy; code that reads
    // them after unbind will see null.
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
    target.ll_search_click = null;
    target.simpleProgressBar = null;
    target.tv_nodata = null;
    target.tv_textsmscount = null;
  }
}
