/*
 * Finds the banner ImageView and the ProgressBar inside one give-detail pager page and stores them
 * on the adapter; unbind nulls both along with the adapter reference. Both ids must exist under
 * source with these classes, or construction throws IllegalStateException.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class WishListFragment$GiveDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
    private WishListFragment.GiveDetailFragment.ViewPagerAdapter target;

    public WishListFragment$GiveDetailFragment$ViewPagerAdapter_ViewBinding(WishListFragment.GiveDetailFragment.ViewPagerAdapter target, View source) {
        this.target = target;

        target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
        target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        WishListFragment.GiveDetailFragment.ViewPagerAdapter target = this.target;
        // unbind works once: after this.target is nulled, a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_banner_category = null;
        target.pgloading = null;
    }
}
