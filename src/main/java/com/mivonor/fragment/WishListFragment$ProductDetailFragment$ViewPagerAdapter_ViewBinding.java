/*
 * Attaches a pager page's banner image and its loading spinner from the page view to the adapter's
 * fields, and detaches them on unbind. Both fields live on the adapter rather than per page, so a
 * later construction with another page view overwrites them.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class WishListFragment$ProductDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
    private WishListFragment.ProductDetailFragment.ViewPagerAdapter target;

    public WishListFragment$ProductDetailFragment$ViewPagerAdapter_ViewBinding(WishListFragment.ProductDetailFragment.ViewPagerAdapter viewPagerAdapter, View view) {
        this.target = viewPagerAdapter;
        viewPagerAdapter.iv_banner_category = Utils.findRequiredViewAsType(view, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
        viewPagerAdapter.pgloading = Utils.findRequiredViewAsType(view, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WishListFragment.ProductDetailFragment.ViewPagerAdapter viewPagerAdapter = this.target;
        if (viewPagerAdapter != null) {
            // Clearing target before the fields makes any second unbind hit the exception below
            // instead of nulling again.
            this.target = null;
            viewPagerAdapter.iv_banner_category = null;
            viewPagerAdapter.pgloading = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
