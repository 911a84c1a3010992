/*
 * Connects one accommodation-type row of the global search list to its widgets. The constructor
 * finds 12 views by id under the row's item view and writes them into the view holder's fields,
 * and unbind() clears the same 12. The holder's fields are filled only once the constructor
 * returns, and the kept target lets unbind() run once.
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

public class GlobalSearchActivity$GlobalSearchFragment$MultiViewTypeAdapter$AccomodationViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind() runs, after which a repeated call throws.
     */
    private GlobalSearchActivity.GlobalSearchFragment.MultiViewTypeAdapter.AccomodationViewHolder target;

    /**
     * view is the row's root, and all 12 ids must be present under it with the listed view
     * classes. Otherwise the constructor throws, naming the first field that fails, and leaves the
     * earlier fields set.
     */
    public GlobalSearchActivity$GlobalSearchFragment$MultiViewTypeAdapter$AccomodationViewHolder_ViewBinding(GlobalSearchActivity.GlobalSearchFragment.MultiViewTypeAdapter.AccomodationViewHolder accomodationViewHolder, View view) {
        this.target = accomodationViewHolder;
        accomodationViewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        accomodationViewHolder.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        accomodationViewHolder.tv_description = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'tv_description'", TextView.class);
        accomodationViewHolder.iv_product_img = Utils.findRequiredViewAsType(view, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
        // The card must be a CardView from androidx.cardview, matching the import, or the typed
        // lookup fails.
        accomodationViewHolder.cv_product_info = Utils.findRequiredViewAsType(view, R.id.cv_product_info, "field 'cv_product_info'", CardView.class);
        accomodationViewHolder.ll_apply = Utils.findRequiredViewAsType(view, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        accomodationViewHolder.myRatingBar = Utils.findRequiredViewAsType(view, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        accomodationViewHolder.rl_views = Utils.findRequiredViewAsType(view, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
        accomodationViewHolder.iv_views = Utils.findRequiredViewAsType(view, R.id.iv_views, "field 'iv_views'", ImageView.class);
        accomodationViewHolder.tv_views = Utils.findRequiredViewAsType(view, R.id.tv_views, "field 'tv_views'", TextView.class);
        accomodationViewHolder.tv_location = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tv_location'", TextView.class);
        // Field iv_sharelist is filled from id iv_sharelist_product, and the error text uses the
        // field name, not the id.
        accomodationViewHolder.iv_sharelist = Utils.findRequiredViewAsType(view, R.id.iv_sharelist_product, "field 'iv_sharelist'", ImageView.class);
    }

    @Override
    public void unbind() {
        GlobalSearchActivity.GlobalSearchFragment.MultiViewTypeAdapter.AccomodationViewHolder accomodationViewHolder = this.target;
        // A null target here means the row's bindings were already cleared.
        if (accomodationViewHolder != null) {
            this.target = null;
            // These nulls match the constructor's 12 assignments, so a field added there needs a
            // line here as well.
            accomodationViewHolder.tv_title = null;
            accomodationViewHolder.tv_price = null;
            accomodationViewHolder.tv_description = null;
            accomodationViewHolder.iv_product_img = null;
            accomodationViewHolder.cv_product_info = null;
            accomodationViewHolder.ll_apply = null;
            accomodationViewHolder.myRatingBar = null;
            accomodationViewHolder.rl_views = null;
            accomodationViewHolder.iv_views = null;
            accomodationViewHolder.tv_views = null;
            accomodationViewHolder.tv_location = null;
            accomodationViewHolder.iv_sharelist = null;
            return;
        }
        // Only a second unbind() on the same binding gets here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
