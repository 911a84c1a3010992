/*
 * Finds the banner image and the loading spinner in one page view and assigns them to the adapter
 * passed in. unbind nulls both fields and lets go of the adapter, and may run only once.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$ServiceDetailFragment$DealofdaysViewPagerAdapter_ViewBinding implements Unbinder {
  private MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.ServiceDetailFragment.DealofdaysViewPagerAdapter target;

  public MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$ServiceDetailFragment$DealofdaysViewPagerAdapter_ViewBinding(
      MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.ServiceDetailFragment.DealofdaysViewPagerAdapter target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the view lacks iv_banner_category or it is not an ImageView;
    // in that case pgloading is never looked up.
    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.ServiceDetailFragment.DealofdaysViewPagerAdapter target = this.target;
    // A repeated unbind ends here with an exception, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
