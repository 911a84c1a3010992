/*
 * Assigns a service list row holder's twelve view fields from views under the row. These cover
 * title, image, company and location text, the card, ll_apply, a rating bar, the rl_views,
 * iv_views and tv_views group, and wishlist and share icons, and unbind clears them. A holder gets
 * one binding, created on its row view before any field is used, and unbind may run once.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class CatServiceActivity$ServiceListFragment$ServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CatServiceActivity.ServiceListFragment.ServiceAdapter.ViewHolder target;

    /**
     * Lookups search only inside source, the row's own view, so the same ids in other rows never
     * collide and each holder gets its own views.
     */
    public CatServiceActivity$ServiceListFragment$ServiceAdapter$ViewHolder_ViewBinding(CatServiceActivity.ServiceListFragment.ServiceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_job_img = Utils.findRequiredViewAsType(source, R.id.iv_job_img, "field 'iv_job_img'", ImageView.class);
        target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
        // cv_item_details is typed as the androidx CardView, so the row layout must use that class
        // at this id.
        target.cv_item_details = Utils.findRequiredViewAsType(source, R.id.cv_item_details, "field 'cv_item_details'", CardView.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
        target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
        target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
        // iv_sharelist is read from R.id.iv_sharelist_product, not from an id of the same name.
        // The failure message still cites 'iv_sharelist'.
        target.iv_sharelist = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_product, "field 'iv_sharelist'", ImageView.class);
    }

    @Override
    public void unbind() {
        CatServiceActivity.ServiceListFragment.ServiceAdapter.ViewHolder target = this.target;
        // Clearing target first means a repeated unbind throws here. The twelve fields assigned
        // above map to the twelve nulls below, and iv_sharelist is nulled by its field name
        // whatever its id.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_job_img = null;
        target.iv_wishlists = null;
        target.cv_item_details = null;
        target.tv_company_name = null;
        target.tv_location = null;
        target.ll_apply = null;
        target.myRatingBar = null;
        target.rl_views = null;
        target.iv_views = null;
        target.tv_views = null;
        target.iv_sharelist = null;
    }
}
