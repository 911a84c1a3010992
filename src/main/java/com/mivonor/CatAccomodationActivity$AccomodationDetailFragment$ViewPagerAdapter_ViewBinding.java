/*
 * Binds the pager adapter's banner image and loading spinner from a page view, and clears them
 * again on unbind. The constructor must run before the adapter touches either field, and unbind
 * may run only once.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatAccomodationActivity$AccomodationDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
  private CatAccomodationActivity.AccomodationDetailFragment.ViewPagerAdapter target;

  public CatAccomodationActivity$AccomodationDetailFragment$ViewPagerAdapter_ViewBinding(CatAccomodationActivity.AccomodationDetailFragment.ViewPagerAdapter target,
      View source) {
    this.target = target;

    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CatAccomodationActivity.AccomodationDetailFragment.ViewPagerAdapter target = this.target;
    // A second unbind call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
