/*
 * Looks up an image view and a progress bar inside the view passed in, by resource id, and stores
 * them in two fields of the target adapter; unbind later sets both fields back to null. The
 * constructor has to run before unbind, and unbind works only once per object.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyPostFragment$NewMyPostFragment$AccomodationDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
  private MyPostFragment.NewMyPostFragment.AccomodationDetailFragment.ViewPagerAdapter target;

  public MyPostFragment$NewMyPostFragment$AccomodationDetailFragment$ViewPagerAdapter_ViewBinding(MyPostFragment.NewMyPostFragment.AccomodationDetailFragment.ViewPagerAdapter target,
      View source) {
    this.target = target;

    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.AccomodationDetailFragment.ViewPagerAdapter target = this.target;
    // The first unbind nulled the stored target, so a second call on the same object throws here
    // instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
