/*
 * Finds an image view and a progress bar by id inside the supplied view and assigns them to two
 * fields of the target adapter. unbind nulls both fields and may be called only once, because it
 * first clears the stored target.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyPostFragment$NewMyPostFragment$GiveDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
  private MyPostFragment.NewMyPostFragment.GiveDetailFragment.ViewPagerAdapter target;

  public MyPostFragment$NewMyPostFragment$GiveDetailFragment$ViewPagerAdapter_ViewBinding(MyPostFragment.NewMyPostFragment.GiveDetailFragment.ViewPagerAdapter target, View source) {
    this.target = target;

    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.GiveDetailFragment.ViewPagerAdapter target = this.target;
    // A null target here means unbind already ran, so the repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
