/*
 * Assigns the detail fragment's thirty-two view fields from views under its root. These cover a
 * looping image pager and its indicator, product name, description, prices and type text, seller
 * and location text, a rating bar, size, color and type lists with their labels, and action rows
 * and icons. The constructor assigns fields in order and stops at the first lookup that fails.
 * unbind first checks that it has not already run, then nulls every field, so the fragment holds
 * no view references until a new binding is made.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class CatServiceActivity$ServiceDetailFragment_ViewBinding implements Unbinder {
    private CatServiceActivity.ServiceDetailFragment target;

    /**
     * source must hold all 32 ids. Because any lookup can throw, a layout lacking lblColor, for
     * example, leaves every field before it assigned and every field after it unset.
     */
    public CatServiceActivity$ServiceDetailFragment_ViewBinding(CatServiceActivity.ServiceDetailFragment target, View source) {
        this.target = target;

        // viewpager is typed as LoopViewPager and indicator as CircleIndicator, both from
        // com.mivonor.ViewPager. The layout must declare those classes, not the stock
        // androidx pager.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
        target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // indicator must be the CircleIndicator type, and this binding does not attach it to
        // viewpager.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
        target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
        target.tv_productNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_productNewPrice, "field 'tv_productNewPrice'", TextView.class);
        target.tv_productType = Utils.findRequiredViewAsType(source, R.id.tv_productType, "field 'tv_productType'", TextView.class);
        target.tv_seller_name = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tv_seller_name'", TextView.class);
        target.tv_seller_desc = Utils.findRequiredViewAsType(source, R.id.tv_seller_desc, "field 'tv_seller_desc'", TextView.class);
        target.tv_seller_contact = Utils.findRequiredViewAsType(source, R.id.tv_seller_contact, "field 'tv_seller_contact'", TextView.class);
        // iv_wishlists, iv_home and the other icon fields are bound only as ImageView references,
        // and this class attaches no click handlers to them.
        target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_descount = Utils.findRequiredViewAsType(source, R.id.tv_descount, "field 'tv_descount'", TextView.class);
        target.tv_productOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_productOldPrice, "field 'tv_productOldPrice'", TextView.class);
        target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
        // myRatingBar must be declared in the layout as the SimpleRatingBar from
        // com.iarcuschin.simpleratingbar, so a stock RatingBar at this id fails the type check.
        target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
        target.rl_userrate = Utils.findRequiredViewAsType(source, R.id.rl_userrate, "field 'rl_userrate'", RelativeLayout.class);
        target.tv_rateuser = Utils.findRequiredViewAsType(source, R.id.tv_rateuser, "field 'tv_rateuser'", TextView.class);
        target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
        target.lblSize = Utils.findRequiredViewAsType(source, R.id.lblSize, "field 'lblSize'", TextView.class);
        target.lblColor = Utils.findRequiredViewAsType(source, R.id.lblColor, "field 'lblColor'", TextView.class);
        target.lblType = Utils.findRequiredViewAsType(source, R.id.lblType, "field 'lblType'", TextView.class);
        // rvSize, rvColor and rvType are only located here, and this binding sets no adapter or
        // layout manager on them.
        target.rvSize = Utils.findRequiredViewAsType(source, R.id.rvSize, "field 'rvSize'", RecyclerView.class);
        target.rvColor = Utils.findRequiredViewAsType(source, R.id.rvColor, "field 'rvColor'", RecyclerView.class);
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
        target.ll_AddCart = Utils.findRequiredViewAsType(source, R.id.ll_AddCart, "field 'll_AddCart'", LinearLayout.class);
        // The field name differs from the id. The lookup reads R.id.card_sharelist, while
        // failure messages cite 'card_sharelist_services'. Renaming either side means keeping this
        // pair in step.
        target.card_sharelist_services = Utils.findRequiredViewAsType(source, R.id.card_sharelist, "field 'card_sharelist_services'", CardView.class);
    }

    @Override
    public void unbind() {
        CatServiceActivity.ServiceDetailFragment target = this.target;
        // target doubles as the bound flag. Null means unbind has already run, so a second call
        // throws before it can null fields that a later binding of the same fragment may have
        // filled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor needs a matching null here, or the fragment
        // keeps a reference into this layout after unbind, so add both lines together when adding
        // a field.
        target.viewpager = null;
        target.ll_apply = null;
        target.iv_textsms = null;
        target.iv_back = null;
        target.indicator = null;
        target.tv_productName = null;
        target.tv_productDesc = null;
        target.tv_productNewPrice = null;
        target.tv_productType = null;
        target.tv_seller_name = null;
        target.tv_seller_desc = null;
        target.tv_seller_contact = null;
        target.iv_wishlists = null;
        target.iv_home = null;
        target.tv_descount = null;
        target.tv_productOldPrice = null;
        target.ll_message = null;
        target.myRatingBar = null;
        target.tv_country = null;
        target.tv_city = null;
        target.iv_user = null;
        target.rl_userrate = null;
        target.tv_rateuser = null;
        target.tv_textsmscount = null;
        target.lblSize = null;
        target.lblColor = null;
        target.lblType = null;
        target.rvSize = null;
        target.rvColor = null;
        target.rvType = null;
        target.ll_AddCart = null;
        // This field is cleared by its field name, so the id mismatch noted in the constructor has
        // no effect here.
        target.card_sharelist_services = null;
    }
}
