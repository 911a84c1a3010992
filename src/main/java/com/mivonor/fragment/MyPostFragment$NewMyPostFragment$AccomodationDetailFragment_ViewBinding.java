/*
 * Puts the views of a detail screen into fields of the given fragment and later releases them. The
 * constructor resolves each field from the source view by resource id through
 * Utils.findRequiredViewAsType, which throws with a message naming the field if the view is
 * missing or of another type. unbind gives the references up by setting the same fields to null.
 * It works only once per binding object, because it clears its own link to the fragment before
 * touching the fields.
 */
package com.mivonor.fragment;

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

import com.mivonor.R;
import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class MyPostFragment$NewMyPostFragment$AccomodationDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views; null after unbind, which is how a repeated unbind
   * is detected.
   */
  private MyPostFragment.NewMyPostFragment.AccomodationDetailFragment target;

  /**
   * Lookups run in the order written and stop at the first view that is missing or of the wrong
   * type. A failure therefore leaves the earlier fields set and the later ones untouched.
   */
  public MyPostFragment$NewMyPostFragment$AccomodationDetailFragment_ViewBinding(MyPostFragment.NewMyPostFragment.AccomodationDetailFragment target, View source) {
    this.target = target;

    // The pager and its indicator are cast to the project's own LoopViewPager and CircleIndicator
    // classes, so the layout must hold views of those types at these ids.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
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
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.ll_rootmain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
    target.toolbar_searchproduct = Utils.findRequiredViewAsType(source, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.rl_userrate = Utils.findRequiredViewAsType(source, R.id.rl_userrate, "field 'rl_userrate'", RelativeLayout.class);
    target.tv_rateuser = Utils.findRequiredViewAsType(source, R.id.tv_rateuser, "field 'tv_rateuser'", TextView.class);
    // The id is card_share_accomo while the field is card_share_accomodation. The description
    // string carries the field name, so an error message points at the field rather than the id.
    target.card_share_accomodation = Utils.findRequiredViewAsType(source, R.id.card_share_accomo, "field 'card_share_accomodation'", CardView.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.AccomodationDetailFragment target = this.target;
    // A second unbind on this object throws, because the first call already cleared the stored
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no views after
    // unbind. A lookup added to the constructor needs a matching line in this method.
    target.viewpager = null;
    target.ll_apply = null;
    target.ll_bottom = null;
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
    target.myRatingBar = null;
    target.tv_country = null;
    target.tv_city = null;
    target.ll_rootmain_ = null;
    target.toolbar_searchproduct = null;
    target.iv_user = null;
    target.rl_userrate = null;
    target.tv_rateuser = null;
    target.card_share_accomodation = null;
  }
}
