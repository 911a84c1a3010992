/*
 * Connects the accommodation detail fragment to the widgets of its inflated layout. The
 * constructor looks up 24 views by id under the given root and writes each into the fragment field
 * of the same name, and unbind() writes null back into all 24. The fragment's view fields hold
 * widgets only between those two calls. The kept target reference also acts as the guard that lets
 * unbind() succeed just once.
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

public class GlobalSearchActivity$AccomodationDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind(). Null here means the bindings
     * are already released.
     */
    private GlobalSearchActivity.AccomodationDetailFragment target;

    /**
     * The root view must already contain every id below, since each lookup is required. The
     * lookups run in order, so a failure part way leaves the earlier fields assigned on the
     * fragment and the later ones untouched.
     */
    public GlobalSearchActivity$AccomodationDetailFragment_ViewBinding(GlobalSearchActivity.AccomodationDetailFragment accomodationDetailFragment, View view) {
        this.target = accomodationDetailFragment;
        // The view under R.id.viewpager must be a LoopViewPager or a subclass of it, otherwise the
        // typed lookup throws. The quoted string on each line only feeds the error message.
        accomodationDetailFragment.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
        accomodationDetailFragment.ll_apply = Utils.findRequiredViewAsType(view, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        accomodationDetailFragment.iv_textsms = Utils.findRequiredViewAsType(view, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
        accomodationDetailFragment.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        accomodationDetailFragment.iv_home = Utils.findRequiredViewAsType(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
        // The indicator is bound as its own CircleIndicator field, and this constructor does not
        // connect it to the pager.
        accomodationDetailFragment.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        accomodationDetailFragment.tv_productName = Utils.findRequiredViewAsType(view, R.id.tv_productName, "field 'tv_productName'", TextView.class);
        accomodationDetailFragment.tv_productDesc = Utils.findRequiredViewAsType(view, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
        accomodationDetailFragment.tv_productNewPrice = Utils.findRequiredViewAsType(view, R.id.tv_productNewPrice, "field 'tv_productNewPrice'", TextView.class);
        accomodationDetailFragment.tv_productType = Utils.findRequiredViewAsType(view, R.id.tv_productType, "field 'tv_productType'", TextView.class);
        accomodationDetailFragment.tv_seller_name = Utils.findRequiredViewAsType(view, R.id.tv_seller_name, "field 'tv_seller_name'", TextView.class);
        accomodationDetailFragment.tv_seller_desc = Utils.findRequiredViewAsType(view, R.id.tv_seller_desc, "field 'tv_seller_desc'", TextView.class);
        accomodationDetailFragment.tv_seller_contact = Utils.findRequiredViewAsType(view, R.id.tv_seller_contact, "field 'tv_seller_contact'", TextView.class);
        accomodationDetailFragment.iv_wishlists = Utils.findRequiredViewAsType(view, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
        accomodationDetailFragment.ll_message = Utils.findRequiredViewAsType(view, R.id.ll_message, "field 'll_message'", LinearLayout.class);
        accomodationDetailFragment.toolbar_searchproduct = Utils.findRequiredViewAsType(view, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
        accomodationDetailFragment.myRatingBar = Utils.findRequiredViewAsType(view, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        accomodationDetailFragment.tv_country = Utils.findRequiredViewAsType(view, R.id.tv_country, "field 'tv_country'", TextView.class);
        accomodationDetailFragment.tv_city = Utils.findRequiredViewAsType(view, R.id.tv_city, "field 'tv_city'", TextView.class);
        // The field keeps the name ll_rootmain_ even though the view is typed and checked as a
        // CoordinatorLayout.
        accomodationDetailFragment.ll_rootmain_ = Utils.findRequiredViewAsType(view, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
        accomodationDetailFragment.iv_user = Utils.findRequiredViewAsType(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
        accomodationDetailFragment.rl_userrate = Utils.findRequiredViewAsType(view, R.id.rl_userrate, "field 'rl_userrate'", RelativeLayout.class);
        accomodationDetailFragment.tv_rateuser = Utils.findRequiredViewAsType(view, R.id.tv_rateuser, "field 'tv_rateuser'", TextView.class);
        // The layout id card_share_accomo differs from the field name card_share_accomodation. The
        // description string carries the field name, so a lookup failure reports the field rather
        // than the id.
        accomodationDetailFragment.card_share_accomodation = Utils.findRequiredViewAsType(view, R.id.card_share_accomo, "field 'card_share_accomodation'", CardView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the method drop this.target before it touches the fields,
        // while it can still reach the fragment through the local.
        GlobalSearchActivity.AccomodationDetailFragment accomodationDetailFragment = this.target;
        if (accomodationDetailFragment != null) {
            // Clearing target first is what sends any later unbind() call to the throw below.
            this.target = null;
            // Each view reference is nulled so the fragment stops holding widgets of a layout that
            // is going away. The list mirrors the constructor one for one, so a field added there
            // needs a matching null here.
            accomodationDetailFragment.viewpager = null;
            accomodationDetailFragment.ll_apply = null;
            accomodationDetailFragment.iv_textsms = null;
            accomodationDetailFragment.iv_back = null;
            accomodationDetailFragment.iv_home = null;
            accomodationDetailFragment.indicator = null;
            accomodationDetailFragment.tv_productName = null;
            accomodationDetailFragment.tv_productDesc = null;
            accomodationDetailFragment.tv_productNewPrice = null;
            accomodationDetailFragment.tv_productType = null;
            accomodationDetailFragment.tv_seller_name = null;
            accomodationDetailFragment.tv_seller_desc = null;
            accomodationDetailFragment.tv_seller_contact = null;
            accomodationDetailFragment.iv_wishlists = null;
            accomodationDetailFragment.ll_message = null;
            accomodationDetailFragment.toolbar_searchproduct = null;
            accomodationDetailFragment.myRatingBar = null;
            accomodationDetailFragment.tv_country = null;
            accomodationDetailFragment.tv_city = null;
            accomodationDetailFragment.ll_rootmain_ = null;
            accomodationDetailFragment.iv_user = null;
            accomodationDetailFragment.rl_userrate = null;
            accomodationDetailFragment.tv_rateuser = null;
            accomodationDetailFragment.card_share_accomodation = null;
            return;
        }
        // This is reached only when target is already null, that is, on a repeated unbind() of the
        // same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
