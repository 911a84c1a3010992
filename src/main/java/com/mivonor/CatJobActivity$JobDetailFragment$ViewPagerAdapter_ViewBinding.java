/*
 * Binds the banner image and its loading spinner of a pager page to the adapter's fields by id
 * lookup in the given view, and nulls both on unbind.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatJobActivity$JobDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
  private CatJobActivity.JobDetailFragment.ViewPagerAdapter target;

  public CatJobActivity$JobDetailFragment$ViewPagerAdapter_ViewBinding(CatJobActivity.JobDetailFragment.ViewPagerAdapter target,
      View source) {
    this.target = target;

    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    // Both lookups are required, so a page layout lacking either id makes construction throw
    // rather than leave a null field.
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CatJobActivity.JobDetailFragment.ViewPagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
