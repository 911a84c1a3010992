/*
 * Connects the give detail fragment to its layout's widgets. The constructor finds 26 views by id
 * under the root view and stores each in the fragment's field of the same name, and unbind() nulls
 * the same 26. It binds the pager, indicator, seller, location, rating, user and share views found
 * in the accommodation detail binding, plus a discount text and an old-price text. The stored
 * target makes unbind() succeed only once.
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

public class GlobalSearchActivity$GiveDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind(). Null marks the bindings as
     * cleared.
     */
    private GlobalSearchActivity.GiveDetailFragment target;

    /**
     * All 26 lookups are required and run in order. A failure stops the constructor with the
     * earlier fields already assigned on the fragment.
     */
    public GlobalSearchActivity$GiveDetailFragment_ViewBinding(GlobalSearchActivity.GiveDetailFragment giveDetailFragment, View view) {
        this.target = giveDetailFragment;
        giveDetailFragment.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        giveDetailFragment.iv_home = Utils.findRequiredViewAsType(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
        giveDetailFragment.iv_textsms = Utils.findRequiredViewAsType(view, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
        // The view under R.id.viewpager must be a LoopViewPager or a subclass of it, or the typed
        // lookup throws.
        giveDetailFragment.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
        giveDetailFragment.ll_apply = Utils.findRequiredViewAsType(view, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        giveDetailFragment.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        giveDetailFragment.tv_productName = Utils.findRequiredViewAsType(view, R.id.tv_productName, "field 'tv_productName'", TextView.class);
        giveDetailFragment.tv_productDesc = Utils.findRequiredViewAsType(view, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
        giveDetailFragment.tv_productNewPrice = Utils.findRequiredViewAsType(view, R.id.tv_productNewPrice, "field 'tv_productNewPrice'", TextView.class);
        giveDetailFragment.tv_productType = Utils.findRequiredViewAsType(view, R.id.tv_productType, "field 'tv_productType'", TextView.class);
        giveDetailFragment.iv_wishlists = Utils.findRequiredViewAsType(view, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
        giveDetailFragment.tv_seller_name = Utils.findRequiredViewAsType(view, R.id.tv_seller_name, "field 'tv_seller_name'", TextView.class);
        giveDetailFragment.tv_seller_desc = Utils.findRequiredViewAsType(view, R.id.tv_seller_desc, "field 'tv_seller_desc'", TextView.class);
        giveDetailFragment.tv_seller_contact = Utils.findRequiredViewAsType(view, R.id.tv_seller_contact, "field 'tv_seller_contact'", TextView.class);
        // tv_descount, used as named, and tv_productOldPrice further down are the two texts this
        // screen binds beyond the accommodation detail set.
        giveDetailFragment.tv_descount = Utils.findRequiredViewAsType(view, R.id.tv_descount, "field 'tv_descount'", TextView.class);
        giveDetailFragment.ll_message = Utils.findRequiredViewAsType(view, R.id.ll_message, "field 'll_message'", LinearLayout.class);
        giveDetailFragment.tv_productOldPrice = Utils.findRequiredViewAsType(view, R.id.tv_productOldPrice, "field 'tv_productOldPrice'", TextView.class);
        giveDetailFragment.toolbar_searchproduct = Utils.findRequiredViewAsType(view, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
        giveDetailFragment.myRatingBar = Utils.findRequiredViewAsType(view, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        giveDetailFragment.tv_country = Utils.findRequiredViewAsType(view, R.id.tv_country, "field 'tv_country'", TextView.class);
        giveDetailFragment.tv_city = Utils.findRequiredViewAsType(view, R.id.tv_city, "field 'tv_city'", TextView.class);
        giveDetailFragment.ll_rootmain_ = Utils.findRequiredViewAsType(view, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
        giveDetailFragment.iv_user = Utils.findRequiredViewAsType(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
        giveDetailFragment.rl_userrate = Utils.findRequiredViewAsType(view, R.id.rl_userrate, "field 'rl_userrate'", RelativeLayout.class);
        giveDetailFragment.tv_rateuser = Utils.findRequiredViewAsType(view, R.id.tv_rateuser, "field 'tv_rateuser'", TextView.class);
        // For this share card the id and the field name are the same, so error text and layout id
        // agree.
        giveDetailFragment.card_sharelist_give = Utils.findRequiredViewAsType(view, R.id.card_sharelist_give, "field 'card_sharelist_give'", CardView.class);
    }

    @Override
    public void unbind() {
        GlobalSearchActivity.GiveDetailFragment giveDetailFragment = this.target;
        if (giveDetailFragment != null) {
            // Dropping target before the fields makes any repeated call take the throw path.
            this.target = null;
            // This list mirrors the constructor line for line, so each field bound there must also
            // be nulled here.
            giveDetailFragment.iv_back = null;
            giveDetailFragment.iv_home = null;
            giveDetailFragment.iv_textsms = null;
            giveDetailFragment.viewpager = null;
            giveDetailFragment.ll_apply = null;
            giveDetailFragment.indicator = null;
            giveDetailFragment.tv_productName = null;
            giveDetailFragment.tv_productDesc = null;
            giveDetailFragment.tv_productNewPrice = null;
            giveDetailFragment.tv_productType = null;
            giveDetailFragment.iv_wishlists = null;
            giveDetailFragment.tv_seller_name = null;
            giveDetailFragment.tv_seller_desc = null;
            giveDetailFragment.tv_seller_contact = null;
            giveDetailFragment.tv_descount = null;
            giveDetailFragment.ll_message = null;
            giveDetailFragment.tv_productOldPrice = null;
            giveDetailFragment.toolbar_searchproduct = null;
            giveDetailFragment.myRatingBar = null;
            giveDetailFragment.tv_country = null;
            giveDetailFragment.tv_city = null;
            giveDetailFragment.ll_rootmain_ = null;
            giveDetailFragment.iv_user = null;
            giveDetailFragment.rl_userrate = null;
            giveDetailFragment.tv_rateuser = null;
            giveDetailFragment.card_sharelist_give = null;
            return;
        }
        // Reached only by a second unbind() on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
