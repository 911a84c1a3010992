/*
 * Fills a deal page's banner image and loading spinner directly into the pager adapter and nulls
 * them in unbind. Because the adapter itself holds the fields, binding another page replaces them.
 * The constructor throws IllegalStateException if either id is missing or has the wrong class, and
 * a repeated unbind throws too.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GlobalSearchActivity$ServiceDetailFragment$DealofdaysViewPagerAdapter_ViewBinding implements Unbinder {
    private GlobalSearchActivity.ServiceDetailFragment.DealofdaysViewPagerAdapter target;

    public GlobalSearchActivity$ServiceDetailFragment$DealofdaysViewPagerAdapter_ViewBinding(GlobalSearchActivity.ServiceDetailFragment.DealofdaysViewPagerAdapter target, View source) {
        this.target = target;
        target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
        target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        GlobalSearchActivity.ServiceDetailFragment.DealofdaysViewPagerAdapter target = this.target;
        // Only a first unbind gets past this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.iv_banner_category = null;
        target.pgloading = null;
    }
}
