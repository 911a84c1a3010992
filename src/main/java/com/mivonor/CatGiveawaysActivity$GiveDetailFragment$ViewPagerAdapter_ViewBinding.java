/*
 * Binds a pager adapter's banner image and loading bar from a view passed as source, and clears
 * them on unbind.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatGiveawaysActivity$GiveDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
  private CatGiveawaysActivity.GiveDetailFragment.ViewPagerAdapter target;

  public CatGiveawaysActivity$GiveDetailFragment$ViewPagerAdapter_ViewBinding(CatGiveawaysActivity.GiveDetailFragment.ViewPagerAdapter target,
      View source) {
    this.target = target;

    // Both views must be present in source; a missing id or a wrong widget class throws during
    // construction.
    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CatGiveawaysActivity.GiveDetailFragment.ViewPagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
