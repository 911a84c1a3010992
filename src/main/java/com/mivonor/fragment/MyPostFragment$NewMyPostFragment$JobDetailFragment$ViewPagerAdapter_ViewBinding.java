/*
 * Binds an image view and a progress bar, found by resource id under the given view, to two fields
 * of the target adapter. unbind clears the target reference first and then nulls both fields, so
 * only the first call succeeds.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyPostFragment$NewMyPostFragment$JobDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
  private MyPostFragment.NewMyPostFragment.JobDetailFragment.ViewPagerAdapter target;

  public MyPostFragment$NewMyPostFragment$JobDetailFragment$ViewPagerAdapter_ViewBinding(MyPostFragment.NewMyPostFragment.JobDetailFragment.ViewPagerAdapter target, View source) {
    this.target = target;

    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.JobDetailFragment.ViewPagerAdapter target = this.target;
    // Throws when the bindings were already cleared by an earlier unbind, since the target
    // reference is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
