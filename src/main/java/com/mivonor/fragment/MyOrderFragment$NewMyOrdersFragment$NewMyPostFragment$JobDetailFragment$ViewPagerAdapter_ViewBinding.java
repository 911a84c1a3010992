/*
 * Finds the banner image and the loading indicator in a single page view and assigns them to the
 * adapter. unbind nulls them again and allows only one call.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$JobDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings are already
   * released.
   */
  private MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.JobDetailFragment.ViewPagerAdapter target;

  public MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$JobDetailFragment$ViewPagerAdapter_ViewBinding(
      MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.JobDetailFragment.ViewPagerAdapter target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view type does not match, so a page layout
    // without these ids fails at bind time.
    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.JobDetailFragment.ViewPagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
