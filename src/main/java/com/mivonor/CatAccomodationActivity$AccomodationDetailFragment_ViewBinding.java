/*
 * Connects the accommodation detail fragment's fields to views looked up by id in its inflated
 * layout, then drops those references on unbind. The constructor fills every field up front, so
 * the fragment can use them right after binding. Unbind nulls its own target reference first and
 * then each field, so each binding allows exactly one unbind. Any id absent from the layout makes
 * construction fail instead of leaving a field null.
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

import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class CatAccomodationActivity$AccomodationDetailFragment_ViewBinding implements Unbinder {
  private CatAccomodationActivity.AccomodationDetailFragment target;

  /**
   * Each lookup searches source and its descendants for the id and casts the view to the given
   * class. The quoted text names the field in the exception thrown when the view is missing, so a
   * layout lacking any of these ids stops binding at that line.
   */
  public CatAccomodationActivity$AccomodationDetailFragment_ViewBinding(CatAccomodationActivity.AccomodationDetailFragment target,
      View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
    target.tv_productNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_productNewPrice, "field 'tv_productNewPrice'", TextView.class);
    target.tv_productType = Utils.findRequiredViewAsType(source, R.id.tv_productType, "field 'tv_productType'", TextView.class);
    target.tv_seller_name = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tv_seller_name'", TextView.class);
    target.tv_seller_desc = Utils.findRequiredViewAsType(source, R.id.tv_seller_desc, "field 'tv_seller_desc'", TextView.class);
    target.tv_seller_contact = Utils.findRequiredViewAsType(source, R.id.tv_seller_contact, "field 'tv_seller_contact'", TextView.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.rl_userrate = Utils.findRequiredViewAsType(source, R.id.rl_userrate, "field 'rl_userrate'", RelativeLayout.class);
    target.tv_rateuser = Utils.findRequiredViewAsType(source, R.id.tv_rateuser, "field 'tv_rateuser'", TextView.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
    // The lookup id and the field name differ here. Renaming either side must keep
    // R.id.card_share_accomo matching the layout, while the quoted text only affects the error
    // message.
    target.card_share_accomodation = Utils.findRequiredViewAsType(source, R.id.card_share_accomo, "field 'card_share_accomodation'", CardView.class);
  }

  @Override
  public void unbind() {
    CatAccomodationActivity.AccomodationDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the fragment's hold on the view tree. After this, reading
    // any of these fields yields null until a new binding is made.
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
    target.ll_message = null;
    target.iv_home = null;
    target.tv_country = null;
    target.tv_city = null;
    target.iv_user = null;
    target.rl_userrate = null;
    target.tv_rateuser = null;
    target.myRatingBar = null;
    target.tv_textsmscount = null;
    // This list mirrors the constructor's assignments one for one. A field added there but not
    // here keeps its view referenced after unbind.
    target.card_share_accomodation = null;
  }
}
