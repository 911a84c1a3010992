/*
 * Looks up the banner image and the loading spinner inside one page view of the adapter and stores
 * them in the adapter's fields, then sets those fields back to null in unbind. The constructor
 * needs an inflated page that contains both ids. unbind works once per binding object.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$AccomodationDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
  /**
   * The adapter whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind call is detected.
   */
  private MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.AccomodationDetailFragment.ViewPagerAdapter target;

  public MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$AccomodationDetailFragment$ViewPagerAdapter_ViewBinding(
      MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.AccomodationDetailFragment.ViewPagerAdapter target,
      View source) {
    this.target = target;

    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.AccomodationDetailFragment.ViewPagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
