/*
 * Connects the product detail screen to the 33 views it works with and releases them again. The
 * constructor is given the screen object and the root view of its inflated layout. It fills each
 * field with the child found by id and checked against the expected class: toolbar and back
 * button, image pager with indicator, name, prices and discount, seller and location texts,
 * rating, the size, color and type lists with their labels, and the action containers and cards.
 * unbind sets the same 33 fields to null. It can run once per binding.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class MyPostFragment$NewMyPostFragment$ProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * The screen being bound. It is non-null from construction until unbind, then null, which marks
   * the binding as cleared.
   */
  private MyPostFragment.NewMyPostFragment.ProductDetailFragment target;

  public MyPostFragment$NewMyPostFragment$ProductDetailFragment_ViewBinding(
      MyPostFragment.NewMyPostFragment.ProductDetailFragment target, View source) {
    this.target = target;

    // Every lookup is required. The first id the layout lacks, or that holds another class, throws
    // here, and the quoted field name identifies it in the error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    // The view must be a LoopViewPager, not a plain ViewPager, and the indicator must be a
    // CircleIndicator. Both classes come from com.mivonor.ViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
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
    // The toolbar must be the AndroidX Toolbar, not the platform one, because the typed lookup
    // checks that class.
    target.toolbar_searchproduct = Utils.findRequiredViewAsType(source, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // The root container is bound as a CoordinatorLayout, so the screen layout must use that class
    // at this id.
    target.ll_rootmain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.rl_userrate = Utils.findRequiredViewAsType(source, R.id.rl_userrate, "field 'rl_userrate'", RelativeLayout.class);
    target.tv_rateuser = Utils.findRequiredViewAsType(source, R.id.tv_rateuser, "field 'tv_rateuser'", TextView.class);
    target.lblSize = Utils.findRequiredViewAsType(source, R.id.lblSize, "field 'lblSize'", TextView.class);
    target.lblColor = Utils.findRequiredViewAsType(source, R.id.lblColor, "field 'lblColor'", TextView.class);
    target.lblType = Utils.findRequiredViewAsType(source, R.id.lblType, "field 'lblType'", TextView.class);
    // The size, color and type lists are three separate RecyclerViews. Each needs its own id in
    // the layout.
    target.rvSize = Utils.findRequiredViewAsType(source, R.id.rvSize, "field 'rvSize'", RecyclerView.class);
    target.rvColor = Utils.findRequiredViewAsType(source, R.id.rvColor, "field 'rvColor'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
    target.ll_AddCart = Utils.findRequiredViewAsType(source, R.id.ll_AddCart, "field 'll_AddCart'", LinearLayout.class);
    target.card_post_report = Utils.findRequiredViewAsType(source, R.id.card_post_report, "field 'card_post_report'", CardView.class);
    // The field name and the resource id differ here: the field card_sharelist_post reads the view
    // with id card_post_sharelist. Renaming either side means checking this line.
    target.card_sharelist_post = Utils.findRequiredViewAsType(source, R.id.card_post_sharelist, "field 'card_sharelist_post'", CardView.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.ProductDetailFragment target = this.target;
    // The null check rejects a second unbind with an exception instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the 33 fields is nulled, including the pager, indicator and lists. Code on the
    // screen that runs after unbind sees null for each of them.
    target.iv_back = null;
    target.iv_textsms = null;
    target.viewpager = null;
    target.ll_apply = null;
    target.ll_bottom = null;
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
    target.toolbar_searchproduct = null;
    target.myRatingBar = null;
    target.tv_country = null;
    target.tv_city = null;
    target.ll_rootmain_ = null;
    target.iv_user = null;
    target.rl_userrate = null;
    target.tv_rateuser = null;
    target.lblSize = null;
    target.lblColor = null;
    target.lblType = null;
    target.rvSize = null;
    target.rvColor = null;
    target.rvType = null;
    target.ll_AddCart = null;
    target.card_post_report = null;
    target.card_sharelist_post = null;
  }
}
