/*
 * Binds two views of one pager page, a banner image and a loading progress bar, to a
 * ViewPagerAdapter, and releases them on unbind. A second unbind throws.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GlobalSearchActivity$JobDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
  private GlobalSearchActivity.JobDetailFragment.ViewPagerAdapter target;

  public GlobalSearchActivity$JobDetailFragment$ViewPagerAdapter_ViewBinding(GlobalSearchActivity.JobDetailFragment.ViewPagerAdapter target,
      View source) {
    // Both lookups are required; a missing id or wrong widget class throws during construction.
    this.target = target;

    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GlobalSearchActivity.JobDetailFragment.ViewPagerAdapter target = this.target;
    // The first unbind clears the target, so this check rejects any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
