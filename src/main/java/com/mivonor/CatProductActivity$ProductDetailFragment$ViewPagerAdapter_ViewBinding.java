/*
 * Attaches a banner ImageView and its loading ProgressBar to the ViewPagerAdapter, and clears them
 * on unbind. The adapter itself is the target, so it holds only one pair of these views at a time.
 * A new binding on the same adapter overwrites the fields left by the previous one.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatProductActivity$ProductDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
  private CatProductActivity.ProductDetailFragment.ViewPagerAdapter target;

  public CatProductActivity$ProductDetailFragment$ViewPagerAdapter_ViewBinding(
      CatProductActivity.ProductDetailFragment.ViewPagerAdapter target, View source) {
    this.target = target;

    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CatProductActivity.ProductDetailFragment.ViewPagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
