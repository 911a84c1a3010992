/*
 * Binds one image page of the service detail pager, a banner image and a loading spinner, onto the
 * pager adapter. It releases both in unbind. The ids match those bound for the product detail
 * pager's page, so both pages can share one layout or use layouts with the same ids.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyPostFragment$NewMyPostFragment$ServiceDetailFragment$DealofdaysViewPagerAdapter_ViewBinding implements Unbinder {
  private MyPostFragment.NewMyPostFragment.ServiceDetailFragment.DealofdaysViewPagerAdapter target;

  public MyPostFragment$NewMyPostFragment$ServiceDetailFragment$DealofdaysViewPagerAdapter_ViewBinding(
      MyPostFragment.NewMyPostFragment.ServiceDetailFragment.DealofdaysViewPagerAdapter target,
      View source) {
    this.target = target;

    // Each lookup searches within source and throws if the id is missing or holds another view
    // class. The quoted name appears in the error.
    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.ServiceDetailFragment.DealofdaysViewPagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the target is null, so a further unbind throws at the check above.
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
