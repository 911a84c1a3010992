/*
 * Wires the service detail screen's widgets to the fragment. The constructor finds each listed id
 * under the given root view, casts it to the declared widget class and stores it in the fragment.
 * These cover the looping image pager and indicator, the name, description and price texts, seller
 * and location texts, rating bar, the size, color and type lists, the cart area and a share card.
 * unbind nulls each of those fields once, after which fragment code must not read them.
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

public class WishListFragment$ServiceDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set in the constructor and cleared by the first unbind,
     * which is how a second unbind is detected.
     */
    private WishListFragment.ServiceDetailFragment target;

    /**
     * Lookups run top to bottom. The first id that is absent from view, or holds another widget
     * class, makes Butter Knife throw an IllegalStateException with the quoted field name, so a
     * layout edit that drops or retypes any of these ids breaks opening this screen.
     */
    public WishListFragment$ServiceDetailFragment_ViewBinding(WishListFragment.ServiceDetailFragment serviceDetailFragment, View view) {
        this.target = serviceDetailFragment;
        // viewpager is cast to the project's looping pager, so a plain ViewPager under this id
        // would fail the cast.
        serviceDetailFragment.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
        serviceDetailFragment.ll_apply = Utils.findRequiredViewAsType(view, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        serviceDetailFragment.iv_textsms = Utils.findRequiredViewAsType(view, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
        serviceDetailFragment.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        serviceDetailFragment.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        serviceDetailFragment.tv_productName = Utils.findRequiredViewAsType(view, R.id.tv_productName, "field 'tv_productName'", TextView.class);
        serviceDetailFragment.tv_productDesc = Utils.findRequiredViewAsType(view, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
        serviceDetailFragment.tv_productNewPrice = Utils.findRequiredViewAsType(view, R.id.tv_productNewPrice, "field 'tv_productNewPrice'", TextView.class);
        serviceDetailFragment.tv_productOldPrice = Utils.findRequiredViewAsType(view, R.id.tv_productOldPrice, "field 'tv_productOldPrice'", TextView.class);
        serviceDetailFragment.tv_productType = Utils.findRequiredViewAsType(view, R.id.tv_productType, "field 'tv_productType'", TextView.class);
        serviceDetailFragment.tv_seller_name = Utils.findRequiredViewAsType(view, R.id.tv_seller_name, "field 'tv_seller_name'", TextView.class);
        serviceDetailFragment.tv_seller_desc = Utils.findRequiredViewAsType(view, R.id.tv_seller_desc, "field 'tv_seller_desc'", TextView.class);
        serviceDetailFragment.tv_seller_contact = Utils.findRequiredViewAsType(view, R.id.tv_seller_contact, "field 'tv_seller_contact'", TextView.class);
        serviceDetailFragment.iv_wishlists = Utils.findRequiredViewAsType(view, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
        serviceDetailFragment.ll_message = Utils.findRequiredViewAsType(view, R.id.ll_message, "field 'll_message'", LinearLayout.class);
        serviceDetailFragment.toolbar_searchproduct = Utils.findRequiredViewAsType(view, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
        serviceDetailFragment.tv_country = Utils.findRequiredViewAsType(view, R.id.tv_country, "field 'tv_country'", TextView.class);
        // ll_rootmain_ is cast to CoordinatorLayout, so the element with this id must be a
        // coordinator layout whatever its prefix suggests.
        serviceDetailFragment.ll_rootmain_ = Utils.findRequiredViewAsType(view, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
        serviceDetailFragment.tv_descount = Utils.findRequiredViewAsType(view, R.id.tv_descount, "field 'tv_descount'", TextView.class);
        serviceDetailFragment.tv_city = Utils.findRequiredViewAsType(view, R.id.tv_city, "field 'tv_city'", TextView.class);
        serviceDetailFragment.myRatingBar = Utils.findRequiredViewAsType(view, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        // tv_razor_content is a plain TextView. This binding only locates it and sets no text.
        serviceDetailFragment.tv_razor_content = Utils.findRequiredViewAsType(view, R.id.tv_razor_content, "field 'tv_razor_content'", TextView.class);
        serviceDetailFragment.ll_AddCart = Utils.findRequiredViewAsType(view, R.id.ll_AddCart, "field 'll_AddCart'", LinearLayout.class);
        serviceDetailFragment.lblSize = Utils.findRequiredViewAsType(view, R.id.lblSize, "field 'lblSize'", TextView.class);
        serviceDetailFragment.lblColor = Utils.findRequiredViewAsType(view, R.id.lblColor, "field 'lblColor'", TextView.class);
        serviceDetailFragment.lblType = Utils.findRequiredViewAsType(view, R.id.lblType, "field 'lblType'", TextView.class);
        // Only the three lists are found here. This binding attaches no adapter or layout manager
        // to them.
        serviceDetailFragment.rvSize = Utils.findRequiredViewAsType(view, R.id.rvSize, "field 'rvSize'", RecyclerView.class);
        serviceDetailFragment.rvColor = Utils.findRequiredViewAsType(view, R.id.rvColor, "field 'rvColor'", RecyclerView.class);
        serviceDetailFragment.rvType = Utils.findRequiredViewAsType(view, R.id.rvType, "field 'rvType'", RecyclerView.class);
        // The field name and the id differ here: card_sharelist_services is filled from the view
        // with id card_sharelist. If that card is missing, the error message quotes the field
        // name, not the id.
        serviceDetailFragment.card_sharelist_services = Utils.findRequiredViewAsType(view, R.id.card_sharelist, "field 'card_sharelist_services'", CardView.class);
    }

    /**
     * Call this once. Afterwards every field listed below is null, so any handler that still
     * touches them will throw NullPointerException.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        WishListFragment.ServiceDetailFragment serviceDetailFragment = this.target;
        if (serviceDetailFragment != null) {
            // Clearing target before the fields makes a repeated unbind reach the exception rather
            // than run the nulling again.
            this.target = null;
            serviceDetailFragment.viewpager = null;
            serviceDetailFragment.ll_apply = null;
            serviceDetailFragment.iv_textsms = null;
            serviceDetailFragment.iv_back = null;
            serviceDetailFragment.indicator = null;
            serviceDetailFragment.tv_productName = null;
            serviceDetailFragment.tv_productDesc = null;
            serviceDetailFragment.tv_productNewPrice = null;
            serviceDetailFragment.tv_productOldPrice = null;
            serviceDetailFragment.tv_productType = null;
            serviceDetailFragment.tv_seller_name = null;
            serviceDetailFragment.tv_seller_desc = null;
            serviceDetailFragment.tv_seller_contact = null;
            serviceDetailFragment.iv_wishlists = null;
            serviceDetailFragment.ll_message = null;
            serviceDetailFragment.toolbar_searchproduct = null;
            serviceDetailFragment.tv_country = null;
            serviceDetailFragment.ll_rootmain_ = null;
            serviceDetailFragment.tv_descount = null;
            serviceDetailFragment.tv_city = null;
            serviceDetailFragment.myRatingBar = null;
            serviceDetailFragment.tv_razor_content = null;
            serviceDetailFragment.ll_AddCart = null;
            serviceDetailFragment.lblSize = null;
            serviceDetailFragment.lblColor = null;
            serviceDetailFragment.lblType = null;
            serviceDetailFragment.rvSize = null;
            serviceDetailFragment.rvColor = null;
            serviceDetailFragment.rvType = null;
            serviceDetailFragment.card_sharelist_services = null;
            return;
        }
        // Reached only when unbind is called after a completed unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
