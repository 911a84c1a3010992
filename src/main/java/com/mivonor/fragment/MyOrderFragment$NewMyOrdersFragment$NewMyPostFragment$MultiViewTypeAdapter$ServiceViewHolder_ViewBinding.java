/*
 * Assigns a service list row's child widgets to the fields of its holder and clears those fields
 * when asked. The constructor keeps the holder as target and looks up twelve ids under the row
 * root, the same ids the job holder uses in a slightly different order. Each result is cast to its
 * widget class and stored. One call to unbind resets those twelve fields and the target to null,
 * and calling it a second time throws.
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

public class MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$MultiViewTypeAdapter$ServiceViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder from construction until unbind. Its nullness tells unbind whether it has
     * already run.
     */
    private MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.ServiceViewHolder target;

    /**
     * The lookups search only the passed row view, so an id like tv_company_name picks this row's
     * own child even where other layouts use it too. A missing id or a mismatched view class
     * throws during construction with the field name in the message, so every one of the twelve
     * ids must exist in the service layout.
     */
    public MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$MultiViewTypeAdapter$ServiceViewHolder_ViewBinding(MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.ServiceViewHolder serviceViewHolder, View view) {
        this.target = serviceViewHolder;
        serviceViewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        serviceViewHolder.iv_job_img = Utils.findRequiredViewAsType(view, R.id.iv_job_img, "field 'iv_job_img'", ImageView.class);
        serviceViewHolder.iv_wishlists = Utils.findRequiredViewAsType(view, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
        serviceViewHolder.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        serviceViewHolder.cv_item_details = Utils.findRequiredViewAsType(view, R.id.cv_item_details, "field 'cv_item_details'", CardView.class);
        serviceViewHolder.tv_company_name = Utils.findRequiredViewAsType(view, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        // Lookup order here is unlike the job holder's, but every field is assigned independently,
        // so the order has no effect on the result.
        serviceViewHolder.tv_location = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tv_location'", TextView.class);
        serviceViewHolder.ll_apply = Utils.findRequiredViewAsType(view, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        serviceViewHolder.myRatingBar = Utils.findRequiredViewAsType(view, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        serviceViewHolder.rl_views = Utils.findRequiredViewAsType(view, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
        serviceViewHolder.iv_views = Utils.findRequiredViewAsType(view, R.id.iv_views, "field 'iv_views'", ImageView.class);
        serviceViewHolder.tv_views = Utils.findRequiredViewAsType(view, R.id.tv_views, "field 'tv_views'", TextView.class);
    }

    /**
     * Drops every view reference the constructor stored, so the holder no longer keeps the row's
     * widgets reachable.
     */
    @Override
    public void unbind() {
        MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.ServiceViewHolder serviceViewHolder = this.target;
        // Null means the fields were already cleared. Control then skips to the exception.
        if (serviceViewHolder != null) {
            // Clearing the target first ensures this binding also stops referring to the holder.
            this.target = null;
            serviceViewHolder.tv_title = null;
            serviceViewHolder.iv_job_img = null;
            serviceViewHolder.iv_wishlists = null;
            serviceViewHolder.tv_price = null;
            serviceViewHolder.cv_item_details = null;
            serviceViewHolder.tv_company_name = null;
            serviceViewHolder.tv_location = null;
            serviceViewHolder.ll_apply = null;
            serviceViewHolder.myRatingBar = null;
            serviceViewHolder.rl_views = null;
            serviceViewHolder.iv_views = null;
            serviceViewHolder.tv_views = null;
            return;
        }
        // A second unbind always reaches this throw, because the first call nulled target before
        // returning.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
