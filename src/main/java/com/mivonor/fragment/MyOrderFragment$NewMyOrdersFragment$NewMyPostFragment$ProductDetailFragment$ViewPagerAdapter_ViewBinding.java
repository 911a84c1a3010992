/*
 * Binds the banner image and loading spinner of a detail-page pager adapter from a given root
 * view, and unbinds them once by nulling both fields and the stored adapter. A repeat unbind
 * throws.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$ProductDetailFragment$ViewPagerAdapter_ViewBinding implements Unbinder {
    private MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.ProductDetailFragment.ViewPagerAdapter target;

    /**
     * Both ids are required under the given view. If either is missing or has another class, the
     * constructor throws naming that field.
     */
    public MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$ProductDetailFragment$ViewPagerAdapter_ViewBinding(MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.ProductDetailFragment.ViewPagerAdapter viewPagerAdapter, View view) {
        this.target = viewPagerAdapter;
        viewPagerAdapter.iv_banner_category = Utils.findRequiredViewAsType(view, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
        viewPagerAdapter.pgloading = Utils.findRequiredViewAsType(view, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.ProductDetailFragment.ViewPagerAdapter viewPagerAdapter = this.target;
        // Only the first unbind finds the adapter. A later call throws below.
        if (viewPagerAdapter != null) {
            this.target = null;
            viewPagerAdapter.iv_banner_category = null;
            viewPagerAdapter.pgloading = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
