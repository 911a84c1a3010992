/*
 * Wires the product detail screen's widgets to the fragment. The constructor looks up each listed
 * id inside the given root view, casts it and stores it in the matching fragment field. These
 * cover the image pager with its dot indicator, the product and seller texts, prices, rating bar,
 * the size, color and type lists, cart and buy controls, and the report and share cards. unbind
 * nulls each field so the fragment stops holding views after its layout is gone, and the fragment
 * may use these fields only between the two calls.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class WishListFragment$ProductDetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment being bound. It is non-null from construction until the first unbind, and
     * its null state is what makes a second unbind fail.
     */
    private WishListFragment.ProductDetailFragment target;

    /**
     * Runs the lookups top to bottom. If an id is absent from view, or holds a different widget
     * class, Butter Knife throws an IllegalStateException naming the quoted field, and any fields
     * assigned before that point stay set on the fragment.
     */
    public WishListFragment$ProductDetailFragment_ViewBinding(WishListFragment.ProductDetailFragment productDetailFragment, View view) {
        this.target = productDetailFragment;
        productDetailFragment.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        productDetailFragment.iv_textsms = Utils.findRequiredViewAsType(view, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
        // The pager is cast to the project's looping pager class, so the layout must declare that
        // class or a subclass under this id; a plain ViewPager would fail the cast.
        productDetailFragment.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
        productDetailFragment.ll_apply = Utils.findRequiredViewAsType(view, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        productDetailFragment.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        productDetailFragment.tv_productName = Utils.findRequiredViewAsType(view, R.id.tv_productName, "field 'tv_productName'", TextView.class);
        productDetailFragment.tv_productDesc = Utils.findRequiredViewAsType(view, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
        productDetailFragment.tv_productNewPrice = Utils.findRequiredViewAsType(view, R.id.tv_productNewPrice, "field 'tv_productNewPrice'", TextView.class);
        productDetailFragment.tv_productType = Utils.findRequiredViewAsType(view, R.id.tv_productType, "field 'tv_productType'", TextView.class);
        productDetailFragment.iv_wishlists = Utils.findRequiredViewAsType(view, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
        productDetailFragment.tv_seller_name = Utils.findRequiredViewAsType(view, R.id.tv_seller_name, "field 'tv_seller_name'", TextView.class);
        productDetailFragment.tv_seller_desc = Utils.findRequiredViewAsType(view, R.id.tv_seller_desc, "field 'tv_seller_desc'", TextView.class);
        productDetailFragment.tv_seller_contact = Utils.findRequiredViewAsType(view, R.id.tv_seller_contact, "field 'tv_seller_contact'", TextView.class);
        productDetailFragment.tv_descount = Utils.findRequiredViewAsType(view, R.id.tv_descount, "field 'tv_descount'", TextView.class);
        productDetailFragment.ll_message = Utils.findRequiredViewAsType(view, R.id.ll_message, "field 'll_message'", LinearLayout.class);
        productDetailFragment.tv_productOldPrice = Utils.findRequiredViewAsType(view, R.id.tv_productOldPrice, "field 'tv_productOldPrice'", TextView.class);
        productDetailFragment.toolbar_searchproduct = Utils.findRequiredViewAsType(view, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
        // The rating bar is cast to the rating widget library's class, so the layout element with
        // this id must be that widget.
        productDetailFragment.myRatingBar = Utils.findRequiredViewAsType(view, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        productDetailFragment.tv_country = Utils.findRequiredViewAsType(view, R.id.tv_country, "field 'tv_country'", TextView.class);
        productDetailFragment.tv_city = Utils.findRequiredViewAsType(view, R.id.tv_city, "field 'tv_city'", TextView.class);
        // Although named like the linear layouts, ll_rootmain_ is cast to CoordinatorLayout, so
        // the element with this id must be a coordinator layout.
        productDetailFragment.ll_rootmain_ = Utils.findRequiredViewAsType(view, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
        productDetailFragment.ll_AddCart = Utils.findRequiredViewAsType(view, R.id.ll_AddCart, "field 'll_AddCart'", LinearLayout.class);
        productDetailFragment.lblSize = Utils.findRequiredViewAsType(view, R.id.lblSize, "field 'lblSize'", TextView.class);
        productDetailFragment.lblColor = Utils.findRequiredViewAsType(view, R.id.lblColor, "field 'lblColor'", TextView.class);
        productDetailFragment.lblType = Utils.findRequiredViewAsType(view, R.id.lblType, "field 'lblType'", TextView.class);
        // Only the three list views are found here. This binding sets no adapter or layout manager
        // on them.
        productDetailFragment.rvSize = Utils.findRequiredViewAsType(view, R.id.rvSize, "field 'rvSize'", RecyclerView.class);
        productDetailFragment.rvColor = Utils.findRequiredViewAsType(view, R.id.rvColor, "field 'rvColor'", RecyclerView.class);
        productDetailFragment.rvType = Utils.findRequiredViewAsType(view, R.id.rvType, "field 'rvType'", RecyclerView.class);
        productDetailFragment.tvBuy = Utils.findRequiredViewAsType(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
        productDetailFragment.card_post_report = Utils.findRequiredViewAsType(view, R.id.card_post_report, "field 'card_post_report'", CardView.class);
        productDetailFragment.card_post_sharelist = Utils.findRequiredViewAsType(view, R.id.card_post_sharelist, "field 'card_post_sharelist'", CardView.class);
    }

    /**
     * Call this once. After it returns every field below is null, and any fragment code that still
     * reads them will throw NullPointerException.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        WishListFragment.ProductDetailFragment productDetailFragment = this.target;
        if (productDetailFragment != null) {
            // Clearing target before the fields means a second unbind sees null and reaches the
            // exception, rather than repeating the nulling.
            this.target = null;
            productDetailFragment.iv_back = null;
            productDetailFragment.iv_textsms = null;
            productDetailFragment.viewpager = null;
            productDetailFragment.ll_apply = null;
            productDetailFragment.indicator = null;
            productDetailFragment.tv_productName = null;
            productDetailFragment.tv_productDesc = null;
            productDetailFragment.tv_productNewPrice = null;
            productDetailFragment.tv_productType = null;
            productDetailFragment.iv_wishlists = null;
            productDetailFragment.tv_seller_name = null;
            productDetailFragment.tv_seller_desc = null;
            productDetailFragment.tv_seller_contact = null;
            productDetailFragment.tv_descount = null;
            productDetailFragment.ll_message = null;
            productDetailFragment.tv_productOldPrice = null;
            productDetailFragment.toolbar_searchproduct = null;
            productDetailFragment.myRatingBar = null;
            productDetailFragment.tv_country = null;
            productDetailFragment.tv_city = null;
            productDetailFragment.ll_rootmain_ = null;
            productDetailFragment.ll_AddCart = null;
            productDetailFragment.lblSize = null;
            productDetailFragment.lblColor = null;
            productDetailFragment.lblType = null;
            productDetailFragment.rvSize = null;
            productDetailFragment.rvColor = null;
            productDetailFragment.rvType = null;
            productDetailFragment.tvBuy = null;
            productDetailFragment.card_post_report = null;
            productDetailFragment.card_post_sharelist = null;
            return;
        }
        // Reached only when unbind runs again after a completed unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
