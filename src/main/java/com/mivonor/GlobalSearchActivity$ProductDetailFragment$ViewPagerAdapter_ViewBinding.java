/*
 * Fills a page's banner image and loading spinner straight into the adapter object rather than
 * into a view holder. Each new binding therefore overwrites the adapter's two fields with the
 * latest page's views. Calling unbind on any binding nulls those fields even if a later page was
 * bound since.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GlobalSearchActivity$ProductDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
    private GlobalSearchActivity.ProductDetailFragment.ViewPagerAdapter target;

    public GlobalSearchActivity$ProductDetailFragment$ViewPagerAdapter_ViewBinding(GlobalSearchActivity.ProductDetailFragment.ViewPagerAdapter target, View source) {
        this.target = target;
        target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
        target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        GlobalSearchActivity.ProductDetailFragment.ViewPagerAdapter target = this.target;
        // Only the first unbind passes this check; later calls throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.iv_banner_category = null;
        target.pgloading = null;
    }
}
