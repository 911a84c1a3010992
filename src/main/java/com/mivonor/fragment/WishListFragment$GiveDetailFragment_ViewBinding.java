/*
 * Binds twenty-two views of the give detail fragment's layout into its fields and clears them on
 * unbind. Lookups run in order under source, each checking that the id is present and of the right
 * class, and the first failure throws IllegalStateException with earlier fields left set. unbind
 * first drops its stored fragment, so a second call throws, then nulls each field the constructor
 * filled.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class WishListFragment$GiveDetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between construction and unbind; null afterwards.
     */
    private WishListFragment.GiveDetailFragment target;

    public WishListFragment$GiveDetailFragment_ViewBinding(WishListFragment.GiveDetailFragment target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
        // Requires the package's LoopViewPager at viewpager and its CircleIndicator at indicator;
        // a plain ViewPager in the layout would fail the class check.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
        target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
        target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
        target.tv_productNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_productNewPrice, "field 'tv_productNewPrice'", TextView.class);
        target.tv_productType = Utils.findRequiredViewAsType(source, R.id.tv_productType, "field 'tv_productType'", TextView.class);
        target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
        target.tv_seller_name = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tv_seller_name'", TextView.class);
        target.tv_seller_desc = Utils.findRequiredViewAsType(source, R.id.tv_seller_desc, "field 'tv_seller_desc'", TextView.class);
        target.tv_seller_contact = Utils.findRequiredViewAsType(source, R.id.tv_seller_contact, "field 'tv_seller_contact'", TextView.class);
        // Compared with the accommodation detail binding, this layout adds tv_descount and
        // tv_productOldPrice alongside tv_productNewPrice, so all three ids must be present.
        target.tv_descount = Utils.findRequiredViewAsType(source, R.id.tv_descount, "field 'tv_descount'", TextView.class);
        target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
        target.tv_productOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_productOldPrice, "field 'tv_productOldPrice'", TextView.class);
        target.toolbar_searchproduct = Utils.findRequiredViewAsType(source, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
        // myRatingBar is the SimpleRatingBar from the simpleratingbar library, not the platform
        // RatingBar, and is checked against that class.
        target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.ll_rootmain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
        target.card_sharelist_give = Utils.findRequiredViewAsType(source, R.id.card_sharelist_give, "field 'card_sharelist_give'", CardView.class);
    }

    @Override
    public void unbind() {
        WishListFragment.GiveDetailFragment target = this.target;
        // Throws if unbind already ran, before any field is changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all twenty-two fields so the fragment keeps no views after unbind; the order
        // mirrors the constructor.
        target.iv_back = null;
        target.iv_textsms = null;
        target.viewpager = null;
        target.ll_apply = null;
        target.indicator = null;
        target.tv_productName = null;
        target.tv_productDesc = null;
        target.tv_productNewPrice = null;
        target.tv_productType = null;
        target.iv_wishlists = null;
        target.tv_seller_name = null;
        target.tv_seller_desc = null;
        target.tv_seller_contact = null;
        target.tv_descount = null;
        target.ll_message = null;
        target.tv_productOldPrice = null;
        target.toolbar_searchproduct = null;
        target.myRatingBar = null;
        target.tv_country = null;
        target.tv_city = null;
        target.ll_rootmain_ = null;
        target.card_sharelist_give = null;
    }
}
