/*
 * Binds a deals pager page's banner image and loading progress bar into fields on the adapter when
 * constructed, and clears them on unbind. Because the fields sit on the adapter, each new
 * construction with another page view replaces the previous page's references.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class WishListFragment$ServiceDetailFragment$DealofdaysViewPagerAdapter_ViewBinding implements Unbinder {
    private WishListFragment.ServiceDetailFragment.DealofdaysViewPagerAdapter target;

    public WishListFragment$ServiceDetailFragment$DealofdaysViewPagerAdapter_ViewBinding(WishListFragment.ServiceDetailFragment.DealofdaysViewPagerAdapter dealofdaysViewPagerAdapter, View view) {
        this.target = dealofdaysViewPagerAdapter;
        dealofdaysViewPagerAdapter.iv_banner_category = Utils.findRequiredViewAsType(view, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
        // pgloading must be a ProgressBar under this id in the page view, or the lookup throws an
        // IllegalStateException quoting the field.
        dealofdaysViewPagerAdapter.pgloading = Utils.findRequiredViewAsType(view, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WishListFragment.ServiceDetailFragment.DealofdaysViewPagerAdapter dealofdaysViewPagerAdapter = this.target;
        if (dealofdaysViewPagerAdapter != null) {
            this.target = null;
            dealofdaysViewPagerAdapter.iv_banner_category = null;
            dealofdaysViewPagerAdapter.pgloading = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
