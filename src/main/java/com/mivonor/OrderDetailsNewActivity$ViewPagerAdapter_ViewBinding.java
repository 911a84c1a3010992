/*
 * Looks up the pager page's banner image and loading bar in the given source view and stores them
 * on the adapter's fields, failing at once if either is absent. unbind clears both fields and the
 * held adapter.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderDetailsNewActivity$ViewPagerAdapter_ViewBinding implements Unbinder {
  private OrderDetailsNewActivity.ViewPagerAdapter target;

  @UiThread
  public OrderDetailsNewActivity$ViewPagerAdapter_ViewBinding(
      OrderDetailsNewActivity.ViewPagerAdapter target, View source) {
    this.target = target;

    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsNewActivity.ViewPagerAdapter target = this.target;
    // The reference is nulled on the first unbind, so a second call throws here before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
