/*
 * Finds the banner ImageView and the ProgressBar inside one job-detail pager page and writes them
 * into the adapter's fields; unbind nulls them along with its own adapter reference. Missing or
 * mistyped views throw IllegalStateException during construction.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class WishListFragment$JobDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
    private WishListFragment.JobDetailFragment.ViewPagerAdapter target;

    public WishListFragment$JobDetailFragment$ViewPagerAdapter_ViewBinding(WishListFragment.JobDetailFragment.ViewPagerAdapter target, View source) {
        this.target = target;

        target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
        target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        WishListFragment.JobDetailFragment.ViewPagerAdapter target = this.target;
        // A repeated unbind throws here, since the first call already nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_banner_category = null;
        target.pgloading = null;
    }
}
