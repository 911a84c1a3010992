/*
 * Fills twenty-two view fields of the detail fragment from its inflated root view and releases
 * them all in unbind. Construction must follow inflation, because each id is resolved right away
 * and a missing one throws. After binding, the fragment can use every field directly. unbind first
 * forgets the fragment, then nulls each field, and throws if it is called again.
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

public class MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$JobDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null after unbind, and that is the only way the object records that
   * it was cleared.
   */
  private MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.JobDetailFragment target;

  public MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$JobDetailFragment_ViewBinding(
      MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.JobDetailFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the view is missing or has a
    // different class. The message quotes the field name, not the id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.tv_productOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_productOldPrice, "field 'tv_productOldPrice'", TextView.class);
    target.tv_productNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_productNewPrice, "field 'tv_productNewPrice'", TextView.class);
    target.tv_productType = Utils.findRequiredViewAsType(source, R.id.tv_productType, "field 'tv_productType'", TextView.class);
    target.tv_seller_name = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tv_seller_name'", TextView.class);
    target.tv_seller_desc = Utils.findRequiredViewAsType(source, R.id.tv_seller_desc, "field 'tv_seller_desc'", TextView.class);
    target.tv_seller_contact = Utils.findRequiredViewAsType(source, R.id.tv_seller_contact, "field 'tv_seller_contact'", TextView.class);
    target.toolbar_searchproduct = Utils.findRequiredViewAsType(source, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.ll_rootmain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
    // This id matches its field name, so an error message here points straight to the layout
    // entry.
    target.card_sharelist_job = Utils.findRequiredViewAsType(source, R.id.card_sharelist_job, "field 'card_sharelist_job'", CardView.class);
  }

  @Override
  public void unbind() {
    // The reference is held locally so the fields can still be reset after this.target is set to
    // null.
    MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.JobDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this first makes any second unbind throw at the check above.
    this.target = null;

    // Every field set in the constructor is nulled here in the same set. This lets the views be
    // collected while the fragment object survives, and a field skipped here would keep its view
    // alive.
    target.viewpager = null;
    target.ll_bottom = null;
    target.ll_apply = null;
    target.iv_back = null;
    target.iv_textsms = null;
    target.indicator = null;
    target.tv_productName = null;
    target.tv_productDesc = null;
    target.iv_wishlists = null;
    target.tv_productOldPrice = null;
    target.tv_productNewPrice = null;
    target.tv_productType = null;
    target.tv_seller_name = null;
    target.tv_seller_desc = null;
    target.tv_seller_contact = null;
    target.toolbar_searchproduct = null;
    target.myRatingBar = null;
    target.ll_message = null;
    target.tv_country = null;
    target.tv_city = null;
    target.ll_rootmain_ = null;
    target.card_sharelist_job = null;
  }
}
