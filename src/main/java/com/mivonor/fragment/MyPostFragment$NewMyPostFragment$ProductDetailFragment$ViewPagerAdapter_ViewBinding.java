/*
 * Binds one image page of the detail image pager, a banner image and its loading progress bar,
 * onto the adapter object itself. Each unbind clears both. The views are looked up under the
 * page's root view passed in as source.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyPostFragment$NewMyPostFragment$ProductDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
  private MyPostFragment.NewMyPostFragment.ProductDetailFragment.ViewPagerAdapter target;

  public MyPostFragment$NewMyPostFragment$ProductDetailFragment$ViewPagerAdapter_ViewBinding(
      MyPostFragment.NewMyPostFragment.ProductDetailFragment.ViewPagerAdapter target, View source) {
    this.target = target;

    // Both lookups are required. A page layout without either id, or with another view class,
    // makes construction throw.
    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.ProductDetailFragment.ViewPagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind fail at the null check above.
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
