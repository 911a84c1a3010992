/*
 * Links a job list row's child views to the fields of its holder and later unlinks them. The
 * constructor stores the holder as target, then resolves twelve ids under the given row root and
 * assigns each result, cast to its widget class, to the same-named holder field. unbind reverses
 * this once, nulling those twelve fields and the target. A repeated unbind raises an exception
 * rather than doing nothing.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$MultiViewTypeAdapter$JobViewHolder_ViewBinding implements Unbinder {
    /**
     * Remains non-null only between construction and the first unbind. unbind checks it to tell a
     * first call from a repeat.
     */
    private MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.JobViewHolder target;

    /**
     * All twelve ids are required. If the row view has no child with one of them, or that child is
     * not of the requested class, the constructor throws and the message carries the quoted field
     * name. Because each search starts from the given view, a repeated id like tv_location
     * resolves inside this row only.
     */
    public MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$MultiViewTypeAdapter$JobViewHolder_ViewBinding(MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.JobViewHolder jobViewHolder, View view) {
        this.target = jobViewHolder;
        jobViewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The job layout supplies iv_job_img and iv_wishlists, which the product-style holders do
        // not bind. The service holder binds them too.
        jobViewHolder.iv_job_img = Utils.findRequiredViewAsType(view, R.id.iv_job_img, "field 'iv_job_img'", ImageView.class);
        jobViewHolder.iv_wishlists = Utils.findRequiredViewAsType(view, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
        jobViewHolder.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        jobViewHolder.cv_item_details = Utils.findRequiredViewAsType(view, R.id.cv_item_details, "field 'cv_item_details'", CardView.class);
        jobViewHolder.tv_company_name = Utils.findRequiredViewAsType(view, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        jobViewHolder.ll_apply = Utils.findRequiredViewAsType(view, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        jobViewHolder.tv_location = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tv_location'", TextView.class);
        jobViewHolder.myRatingBar = Utils.findRequiredViewAsType(view, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        jobViewHolder.rl_views = Utils.findRequiredViewAsType(view, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
        jobViewHolder.iv_views = Utils.findRequiredViewAsType(view, R.id.iv_views, "field 'iv_views'", ImageView.class);
        jobViewHolder.tv_views = Utils.findRequiredViewAsType(view, R.id.tv_views, "field 'tv_views'", TextView.class);
    }

    /**
     * Releases all view references set by the constructor so the holder no longer keeps the row's
     * views reachable.
     */
    @Override
    public void unbind() {
        MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.JobViewHolder jobViewHolder = this.target;
        // A null target here means the bindings were cleared by an earlier call.
        if (jobViewHolder != null) {
            // The target is nulled ahead of the field resets, so the binding holds nothing once
            // this block ends.
            this.target = null;
            jobViewHolder.tv_title = null;
            jobViewHolder.iv_job_img = null;
            jobViewHolder.iv_wishlists = null;
            jobViewHolder.tv_price = null;
            jobViewHolder.cv_item_details = null;
            jobViewHolder.tv_company_name = null;
            jobViewHolder.ll_apply = null;
            jobViewHolder.tv_location = null;
            jobViewHolder.myRatingBar = null;
            jobViewHolder.rl_views = null;
            jobViewHolder.iv_views = null;
            jobViewHolder.tv_views = null;
            return;
        }
        // Guards against double release: a second call always lands here, because the first call
        // set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
