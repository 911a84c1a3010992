/*
 * Binds the giveaway detail fragment to the twenty-five views of its detail layout: navigation
 * icons, an image pager with indicator, product texts and prices, seller and location texts, a
 * rating bar, action rows and a share card. The constructor fills the fragment's fields in order,
 * and unbind reverses this by nulling the same fields; it throws if run twice. The pager and
 * indicator are app classes and the rating bar comes from a library, so the layout must declare
 * views of those types.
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

public class CatGiveawaysActivity$GiveDetailFragment_ViewBinding implements Unbinder {
  private CatGiveawaysActivity.GiveDetailFragment target;

  public CatGiveawaysActivity$GiveDetailFragment_ViewBinding(CatGiveawaysActivity.GiveDetailFragment target,
      View source) {
    // Target is saved first so that unbind can later find the fragment whose fields it must clear.
    this.target = target;

    // The ids iv_back, iv_textsms, iv_home and tv_textsmscount also appear in the other fragment
    // bindings; each lookup is limited to this fragment's source view, so the same id in another
    // layout is not matched.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    // The cast class must match the widget in the layout, so a view with this id that is not a
    // LoopViewPager fails the lookup with an exception.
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
    target.tv_descount = Utils.findRequiredViewAsType(source, R.id.tv_descount, "field 'tv_descount'", TextView.class);
    target.tv_productOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_productOldPrice, "field 'tv_productOldPrice'", TextView.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.rl_userrate = Utils.findRequiredViewAsType(source, R.id.rl_userrate, "field 'rl_userrate'", RelativeLayout.class);
    target.tv_rateuser = Utils.findRequiredViewAsType(source, R.id.tv_rateuser, "field 'tv_rateuser'", TextView.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
    // If any lookup fails, the fields assigned before it stay set and construction does not
    // finish.
    target.card_sharelist_give = Utils.findRequiredViewAsType(source, R.id.card_sharelist_give, "field 'card_sharelist_give'", CardView.class);
  }

  @Override
  public void unbind() {
    CatGiveawaysActivity.GiveDetailFragment target = this.target;
    // Checking target before clearing turns a repeated unbind into an IllegalStateException
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here must mirror the constructor's list; a view bound above but left out
    // here stays referenced after unbind.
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
    target.tv_productOldPrice = null;
    target.myRatingBar = null;
    target.ll_message = null;
    target.iv_home = null;
    target.tv_country = null;
    target.tv_city = null;
    target.iv_user = null;
    target.rl_userrate = null;
    target.tv_rateuser = null;
    target.tv_textsmscount = null;
    target.card_sharelist_give = null;
  }
}
