/*
 * Connects the views of a CountryCitySearch screen to its fields and later releases them. The
 * constructor looks up each view by id under a root view and stores it in the matching field. By
 * default that root is the activity window's decor view. unbind then nulls those same fields.
 * Binding must come before unbind, and unbind can succeed only once per instance.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;

public class CountryCitySearch_ViewBinding implements Unbinder {
  /**
   * Holds the screen only between binding and unbind. A null value here marks the bindings as
   * cleared.
   */
  private CountryCitySearch target;

  public CountryCitySearch_ViewBinding(CountryCitySearch target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CountryCitySearch_ViewBinding(CountryCitySearch target, View source) {
    this.target = target;

    // Each lookup requires the view to exist under source with the given type. A missing or
    // mismatched view stops binding with an exception that names the field.
    target.cordinate_search = Utils.findRequiredViewAsType(source, R.id.cordinate_search, "field 'cordinate_search'", CoordinatorLayout.class);
    target.toolbar_searchproduct = Utils.findRequiredViewAsType(source, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.search_product = Utils.findRequiredViewAsType(source, R.id.search_product, "field 'search_product'", SearchView.class);
    target.recycle_searchproduct = Utils.findRequiredViewAsType(source, R.id.recycle_searchproduct, "field 'recycle_searchproduct'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.cv_apply = Utils.findRequiredViewAsType(source, R.id.cv_apply, "field 'cv_apply'", CardView.class);
    target.tag_group = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tag_group'", TagView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CountryCitySearch target = this.target;
    // A second unbind call lands here because the first call cleared the reference just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cordinate_search = null;
    target.toolbar_searchproduct = null;
    target.iv_back = null;
    target.search_product = null;
    target.recycle_searchproduct = null;
    target.tv_nodata = null;
    target.cv_apply = null;
    target.tag_group = null;
    target.simpleProgressBar = null;
  }
}
