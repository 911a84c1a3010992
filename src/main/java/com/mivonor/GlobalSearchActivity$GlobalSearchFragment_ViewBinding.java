/*
 * Binds the search screen's views to a GlobalSearchFragment: a coordinator layout, a toolbar, a
 * back image, a search view, a recycler list, a no-data text and a progress bar. The constructor
 * looks up all seven under the source view; unbind nulls them and the fragment reference, and
 * throws if called twice.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GlobalSearchActivity$GlobalSearchFragment_ViewBinding implements Unbinder {
  private GlobalSearchActivity.GlobalSearchFragment target;

  public GlobalSearchActivity$GlobalSearchFragment_ViewBinding(GlobalSearchActivity.GlobalSearchFragment target,
      View source) {
    // Each lookup throws if its id is missing under source or has another widget class, so a
    // layout without one of these seven views fails here.
    this.target = target;

    target.cordinate_search = Utils.findRequiredViewAsType(source, R.id.cordinate_search, "field 'cordinate_search'", CoordinatorLayout.class);
    target.toolbar_searchproduct = Utils.findRequiredViewAsType(source, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.search_product = Utils.findRequiredViewAsType(source, R.id.search_product, "field 'search_product'", SearchView.class);
    target.recycle_searchproduct = Utils.findRequiredViewAsType(source, R.id.recycle_searchproduct, "field 'recycle_searchproduct'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GlobalSearchActivity.GlobalSearchFragment target = this.target;
    // The null target left by the first unbind makes any later call throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment holds no references to these seven views, so fragment code that runs
    // after this point must not use them.
    target.cordinate_search = null;
    target.toolbar_searchproduct = null;
    target.iv_back = null;
    target.search_product = null;
    target.recycle_searchproduct = null;
    target.tv_nodata = null;
    target.simpleProgressBar = null;
  }
}
