/*
 * Finds the banner image and loading progress bar in one page view of the give detail pager, puts
 * them in the adapter's fields, and clears them on unbind(). It has the same shape as the
 * accommodation pager binding but its own target type.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GlobalSearchActivity$GiveDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
    private GlobalSearchActivity.GiveDetailFragment.ViewPagerAdapter target;

    public GlobalSearchActivity$GiveDetailFragment$ViewPagerAdapter_ViewBinding(GlobalSearchActivity.GiveDetailFragment.ViewPagerAdapter viewPagerAdapter, View view) {
        this.target = viewPagerAdapter;
        // Both lookups are required, and a missing id or wrong view class throws with the field
        // named.
        viewPagerAdapter.iv_banner_category = Utils.findRequiredViewAsType(view, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
        viewPagerAdapter.pgloading = Utils.findRequiredViewAsType(view, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        GlobalSearchActivity.GiveDetailFragment.ViewPagerAdapter viewPagerAdapter = this.target;
        // A null target means this binding was already released.
        if (viewPagerAdapter != null) {
            this.target = null;
            viewPagerAdapter.iv_banner_category = null;
            viewPagerAdapter.pgloading = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
