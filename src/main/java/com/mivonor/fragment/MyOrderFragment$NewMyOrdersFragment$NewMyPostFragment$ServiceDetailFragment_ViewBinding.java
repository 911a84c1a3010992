/*
 * Binds the service detail screen's widgets from a view tree into the fragment passed in, and
 * clears them again on unbind. Its fields are almost the same as those of the product detail
 * binding, but the lookups run in another order and the share card has a different field and id.
 * The constructor must succeed before any field is used, and unbind may be called only once after
 * that.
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

public class MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$ServiceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.ServiceDetailFragment target;

  public MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$ServiceDetailFragment_ViewBinding(
      MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.ServiceDetailFragment target,
      View source) {
    // Set first, so a lookup that throws leaves the earlier fields assigned on the fragment.
    this.target = target;

    // Every required lookup fails with IllegalStateException when the id is missing from source or
    // the view has the wrong class. The failure names the field from the quoted text, so the first
    // missing id in this order is the one reported.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // CircleIndicator and LoopViewPager are the app's own classes; the layout must use exactly
    // these types, or subclasses, under these ids.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
    target.tv_productNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_productNewPrice, "field 'tv_productNewPrice'", TextView.class);
    target.tv_productOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_productOldPrice, "field 'tv_productOldPrice'", TextView.class);
    target.tv_descount = Utils.findRequiredViewAsType(source, R.id.tv_descount, "field 'tv_descount'", TextView.class);
    target.tv_productType = Utils.findRequiredViewAsType(source, R.id.tv_productType, "field 'tv_productType'", TextView.class);
    target.tv_seller_name = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tv_seller_name'", TextView.class);
    target.tv_seller_desc = Utils.findRequiredViewAsType(source, R.id.tv_seller_desc, "field 'tv_seller_desc'", TextView.class);
    target.tv_seller_contact = Utils.findRequiredViewAsType(source, R.id.tv_seller_contact, "field 'tv_seller_contact'", TextView.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    target.toolbar_searchproduct = Utils.findRequiredViewAsType(source, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
    // Expects the SimpleRatingBar library widget; a platform RatingBar under myRatingBar would
    // fail the cast.
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.ll_rootmain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
    // Looked up under R.id.card_sharelist although the field is card_sharelist_services, so the
    // layout id and the field can't be matched by name.
    target.card_sharelist_services = Utils.findRequiredViewAsType(source, R.id.card_sharelist, "field 'card_sharelist_services'", CardView.class);
  }

  @Override
  public void unbind() {
    // The local keeps the fragment reachable for the nulling below after this.target is cleared.
    MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.ServiceDetailFragment target = this.target;
    // Throws on a second unbind, so bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer refers to any bound view, and fragment code
    // reading these fields gets null.
    target.viewpager = null;
    target.ll_apply = null;
    target.ll_bottom = null;
    target.iv_textsms = null;
    target.iv_back = null;
    target.indicator = null;
    target.tv_productName = null;
    target.tv_productDesc = null;
    target.tv_productNewPrice = null;
    target.tv_productOldPrice = null;
    target.tv_descount = null;
    target.tv_productType = null;
    target.tv_seller_name = null;
    target.tv_seller_desc = null;
    target.tv_seller_contact = null;
    target.iv_wishlists = null;
    target.ll_message = null;
    target.toolbar_searchproduct = null;
    target.myRatingBar = null;
    target.tv_country = null;
    target.tv_city = null;
    target.ll_rootmain_ = null;
    target.card_sharelist_services = null;
  }
}
