/*
 * Sets a pager adapter's banner image and loading spinner fields from a page view, and unbind
 * nulls them.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatServiceActivity$ServiceDetailFragment$DealofdaysViewPagerAdapter_ViewBinding implements Unbinder {
    private CatServiceActivity.ServiceDetailFragment.DealofdaysViewPagerAdapter target;

    /**
     * The fields live on the adapter itself, not on a holder for each page, so building a second
     * binding with another page's view replaces the references the first binding left.
     */
    public CatServiceActivity$ServiceDetailFragment$DealofdaysViewPagerAdapter_ViewBinding(CatServiceActivity.ServiceDetailFragment.DealofdaysViewPagerAdapter target, View source) {
        this.target = target;

        target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
        target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CatServiceActivity.ServiceDetailFragment.DealofdaysViewPagerAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call hit the guard above.
        this.target = null;

        target.iv_banner_category = null;
        target.pgloading = null;
    }
}
