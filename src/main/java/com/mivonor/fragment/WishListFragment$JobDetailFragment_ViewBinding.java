/*
 * Wires the views of a job detail screen into the fields of a WishListFragment.JobDetailFragment,
 * and later releases them. The constructor looks up each view by its resource id inside the given
 * source view and stores it in the matching field of the target. unbind then drops the target and
 * sets every one of those fields back to null. The constructor needs a source whose inflated
 * layout already contains all these ids, and unbind may be called only once per instance.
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

public class WishListFragment$JobDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private WishListFragment.JobDetailFragment target;

  /**
   * source is the root view to search, and every lookup is required. If any of the twenty-one ids
   * is absent from it, or its view is not of the stated class, Utils.findRequiredViewAsType throws
   * IllegalStateException. Binding then stops midway, and the fields assigned before the failing
   * line stay set.
   */
  public WishListFragment$JobDetailFragment_ViewBinding(WishListFragment.JobDetailFragment target, View source) {
    this.target = target;

    // The quoted text only labels the field in the exception message when a lookup fails. The id
    // picks the view and the class argument fixes the cast, so a renamed field or view needs all
    // three kept in step.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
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
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    // The view with id ll_rootmain_ must be a CoordinatorLayout or a subclass of it, otherwise the
    // type check inside the lookup throws.
    target.ll_rootmain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
    target.card_sharelist_job = Utils.findRequiredViewAsType(source, R.id.card_sharelist_job, "field 'card_sharelist_job'", CardView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the resets below still
    // reach the fragment. A second call finds null and throws IllegalStateException.
    WishListFragment.JobDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the fragment's references to views of the old layout, so
    // they can be garbage collected while the fragment object itself may live on. Any of these
    // fields read after unbind is null.
    target.viewpager = null;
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
    target.tv_country = null;
    target.tv_city = null;
    target.ll_message = null;
    target.ll_rootmain_ = null;
    target.card_sharelist_job = null;
  }
}
