/*
 * Finds the banner ImageView and the ProgressBar inside one accommodation pager page and stores
 * them in the adapter's fields, and unbind later sets both back to null. The binding holds the
 * adapter only until unbind, so a second unbind throws.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class WishListFragment$AccomodationDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
    private WishListFragment.AccomodationDetailFragment.ViewPagerAdapter target;

    public WishListFragment$AccomodationDetailFragment$ViewPagerAdapter_ViewBinding(WishListFragment.AccomodationDetailFragment.ViewPagerAdapter target, View source) {
        this.target = target;

        // Throws IllegalStateException when source lacks this id or holds another view class; the
        // quoted name only labels that error.
        target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
        target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        WishListFragment.AccomodationDetailFragment.ViewPagerAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_banner_category = null;
        target.pgloading = null;
    }
}
