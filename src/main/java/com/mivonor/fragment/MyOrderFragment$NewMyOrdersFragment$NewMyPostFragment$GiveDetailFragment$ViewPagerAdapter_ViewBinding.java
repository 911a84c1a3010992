/*
 * Binds one pager page: it finds the banner image and the progress spinner in the page view and
 * stores them on the adapter. unbind sets both fields back to null and refuses a second call.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$GiveDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
  /**
   * The adapter being bound. It is non-null only between the constructor and the first unbind.
   */
  private MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.GiveDetailFragment.ViewPagerAdapter target;

  public MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$GiveDetailFragment$ViewPagerAdapter_ViewBinding(
      MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.GiveDetailFragment.ViewPagerAdapter target,
      View source) {
    this.target = target;

    // This throws if the page layout lacks the id or holds a different view type there, so both
    // views are guaranteed present after construction.
    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.GiveDetailFragment.ViewPagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
