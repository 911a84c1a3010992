/*
 * Binds the detail fragment's view fields to the views inside a given root view, and later clears
 * them. The constructor looks up each view by its resource id, checks its type and stores it
 * straight into the matching field of the fragment. unbind() then sets the same fields back to
 * null so the fragment stops holding those views. The binder keeps the fragment in a single field,
 * which is what lets it refuse to unbind twice.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class GlobalSearchActivity$ServiceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind(). After that it is null, and that is
   * what unbind() checks to reject a second call.
   */
  private GlobalSearchActivity.ServiceDetailFragment target;

  /**
   * Each lookup throws at once if the id is not in the given view's tree or if the view found is
   * not of the requested class. The quoted field name goes into the error message. The fragment is
   * therefore either fully bound or the constructor fails partway through.
   */
  public GlobalSearchActivity$ServiceDetailFragment_ViewBinding(GlobalSearchActivity.ServiceDetailFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
    target.tv_productNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_productNewPrice, "field 'tv_productNewPrice'", TextView.class);
    target.tv_productOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_productOldPrice, "field 'tv_productOldPrice'", TextView.class);
    target.tv_productType = Utils.findRequiredViewAsType(source, R.id.tv_productType, "field 'tv_productType'", TextView.class);
    target.tv_seller_name = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tv_seller_name'", TextView.class);
    target.tv_seller_desc = Utils.findRequiredViewAsType(source, R.id.tv_seller_desc, "field 'tv_seller_desc'", TextView.class);
    target.tv_seller_contact = Utils.findRequiredViewAsType(source, R.id.tv_seller_contact, "field 'tv_seller_contact'", TextView.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.tv_descount = Utils.findRequiredViewAsType(source, R.id.tv_descount, "field 'tv_descount'", TextView.class);
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    target.toolbar_searchproduct = Utils.findRequiredViewAsType(source, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.ll_rootmain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.rl_userrate = Utils.findRequiredViewAsType(source, R.id.rl_userrate, "field 'rl_userrate'", RelativeLayout.class);
    target.tv_rateuser = Utils.findRequiredViewAsType(source, R.id.tv_rateuser, "field 'tv_rateuser'", TextView.class);
    // The field name and the resource id differ here: card_sharelist_services takes the view with
    // id card_sharelist. Renaming either one means changing this line and its message string
    // together.
    target.card_sharelist_services = Utils.findRequiredViewAsType(source, R.id.card_sharelist, "field 'card_sharelist_services'", CardView.class);
    target.ll_AddCart = Utils.findRequiredViewAsType(source, R.id.ll_AddCart, "field 'll_AddCart'", LinearLayout.class);
    target.lblSize = Utils.findRequiredViewAsType(source, R.id.lblSize, "field 'lblSize'", TextView.class);
    target.lblColor = Utils.findRequiredViewAsType(source, R.id.lblColor, "field 'lblColor'", TextView.class);
    target.lblType = Utils.findRequiredViewAsType(source, R.id.lblType, "field 'lblType'", TextView.class);
    // The three lists are only stored here. Adapters and layout managers have to be attached by
    // the fragment after binding.
    target.rvSize = Utils.findRequiredViewAsType(source, R.id.rvSize, "field 'rvSize'", RecyclerView.class);
    target.rvColor = Utils.findRequiredViewAsType(source, R.id.rvColor, "field 'rvColor'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
  }

  /**
   * Every field set in the constructor is reset here. A field added to the constructor must also
   * be added to this list, or the fragment keeps that view after unbind.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any view field is reset. If the body fails
    // partway, the binder is still marked as cleared, and a repeat call gets the exception rather
    // than a half-cleared fragment.
    GlobalSearchActivity.ServiceDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.ll_apply = null;
    target.iv_textsms = null;
    target.iv_back = null;
    target.iv_home = null;
    target.indicator = null;
    target.tv_productName = null;
    target.tv_productDesc = null;
    target.tv_productNewPrice = null;
    target.tv_productOldPrice = null;
    target.tv_productType = null;
    target.tv_seller_name = null;
    target.tv_seller_desc = null;
    target.tv_seller_contact = null;
    target.iv_wishlists = null;
    target.tv_descount = null;
    target.ll_message = null;
    target.toolbar_searchproduct = null;
    target.myRatingBar = null;
    target.tv_country = null;
    target.tv_city = null;
    target.ll_rootmain_ = null;
    target.iv_user = null;
    target.rl_userrate = null;
    target.tv_rateuser = null;
    target.card_sharelist_services = null;
    target.ll_AddCart = null;
    target.lblSize = null;
    target.lblColor = null;
    target.lblType = null;
    target.rvSize = null;
    target.rvColor = null;
    target.rvType = null;
  }
}
