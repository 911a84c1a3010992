/*
 * Looks up a banner image and a loading progress bar inside one page view of the accommodation
 * detail pager, stores them in the adapter's fields, and clears them later. The constructor binds
 * both fields and keeps the adapter as target. unbind() releases them and works only once per
 * binding.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GlobalSearchActivity$AccomodationDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
    private GlobalSearchActivity.AccomodationDetailFragment.ViewPagerAdapter target;

    public GlobalSearchActivity$AccomodationDetailFragment$ViewPagerAdapter_ViewBinding(GlobalSearchActivity.AccomodationDetailFragment.ViewPagerAdapter viewPagerAdapter, View view) {
        this.target = viewPagerAdapter;
        // This lookup is required, so a missing id or a view of another class throws, and the
        // quoted text names the field in that message.
        viewPagerAdapter.iv_banner_category = Utils.findRequiredViewAsType(view, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
        viewPagerAdapter.pgloading = Utils.findRequiredViewAsType(view, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        GlobalSearchActivity.AccomodationDetailFragment.ViewPagerAdapter viewPagerAdapter = this.target;
        // A null target means unbind() already ran, and a second call falls through to the throw.
        if (viewPagerAdapter != null) {
            this.target = null;
            viewPagerAdapter.iv_banner_category = null;
            viewPagerAdapter.pgloading = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
