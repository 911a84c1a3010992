/*
 * Fills the job detail fragment's view fields from its inflated layout, and empties them again
 * when that layout goes away. The constructor looks up each id under the given source view and
 * stores the typed result straight into the fragment's fields, so fragment code may use them only
 * after this constructor returns. unbind must run once when the fragment's views are destroyed. It
 * detaches this object from the fragment and sets every bound field back to null, and any second
 * call throws instead of doing nothing.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class GlobalSearchActivity$JobDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It is non-null from construction until unbind, which
     * uses null here as its already-cleared marker.
     */
    private GlobalSearchActivity.JobDetailFragment target;

    /**
     * source is the root of the fragment's inflated layout, and each lookup searches under it, so
     * every id below must exist in that layout. findRequiredViewAsType throws
     * IllegalStateException naming the quoted field if an id is absent or the view is not of the
     * requested class. Fields are assigned one at a time, so a failure at, say, tv_city leaves
     * every field above it already set on the fragment.
     */
    public GlobalSearchActivity$JobDetailFragment_ViewBinding(GlobalSearchActivity.JobDetailFragment target, View source) {
        this.target = target;
        // LoopViewPager and CircleIndicator come from the app's own ViewPager package, so the
        // layout must declare these exact classes for these ids.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
        target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
        target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
        target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
        target.tv_productOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_productOldPrice, "field 'tv_productOldPrice'", TextView.class);
        target.tv_productNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_productNewPrice, "field 'tv_productNewPrice'", TextView.class);
        target.tv_productType = Utils.findRequiredViewAsType(source, R.id.tv_productType, "field 'tv_productType'", TextView.class);
        target.tv_seller_name = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tv_seller_name'", TextView.class);
        target.tv_seller_desc = Utils.findRequiredViewAsType(source, R.id.tv_seller_desc, "field 'tv_seller_desc'", TextView.class);
        target.tv_seller_contact = Utils.findRequiredViewAsType(source, R.id.tv_seller_contact, "field 'tv_seller_contact'", TextView.class);
        target.toolbar_searchproduct = Utils.findRequiredViewAsType(source, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
        target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
        target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        // The root view is looked up as a CoordinatorLayout, so the layout element with this id
        // must be that class or the lookup throws.
        target.ll_rootmain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
        target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
        target.rl_userrate = Utils.findRequiredViewAsType(source, R.id.rl_userrate, "field 'rl_userrate'", RelativeLayout.class);
        target.tv_rateuser = Utils.findRequiredViewAsType(source, R.id.tv_rateuser, "field 'tv_rateuser'", TextView.class);
        target.card_sharelist_job = Utils.findRequiredViewAsType(source, R.id.card_sharelist_job, "field 'card_sharelist_job'", CardView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null.
        GlobalSearchActivity.JobDetailFragment target = this.target;
        if (target == null) {
            // Reached only on a repeated unbind, because the first call nulls target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Dropping each view reference keeps the fragment from holding the old view tree in
        // memory. Fragment code that touches these fields after unbind sees null.
        target.viewpager = null;
        target.ll_apply = null;
        target.iv_back = null;
        target.iv_home = null;
        target.iv_textsms = null;
        target.indicator = null;
        target.tv_productName = null;
        target.tv_productDesc = null;
        target.iv_wishlists = null;
        target.tv_productOldPrice = null;
        target.tv_productNewPrice = null;
        target.tv_productType = null;
        target.tv_seller_name = null;
        target.tv_seller_desc = null;
        target.tv_seller_contact = null;
        target.toolbar_searchproduct = null;
        target.myRatingBar = null;
        target.ll_message = null;
        target.tv_country = null;
        target.tv_city = null;
        target.ll_rootmain_ = null;
        target.iv_user = null;
        target.rl_userrate = null;
        target.tv_rateuser = null;
        target.card_sharelist_job = null;
    }
}
