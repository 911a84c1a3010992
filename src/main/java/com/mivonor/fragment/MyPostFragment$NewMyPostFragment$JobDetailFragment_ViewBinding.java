/*
 * Connects twenty-four view fields of a MyPostFragment.NewMyPostFragment.JobDetailFragment to
 * views found by id under a root view, and later clears them. The constructor looks up each id in
 * source, checks the view against the field's declared class and assigns it straight into the
 * target's fields, so those fields cannot be private. The binding keeps its own reference to the
 * target so that unbind can null the same fields later. Construction must come first, and unbind
 * may run only once per binding.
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

public class MyPostFragment$NewMyPostFragment$JobDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; a null here means the bindings are already
   * cleared, and any further unbind call throws.
   */
  private MyPostFragment.NewMyPostFragment.JobDetailFragment target;

  /**
   * Every lookup is required. If the layout lacks one of these ids, or holds a view of another
   * class under it, Butter Knife's Utils throws, and the quoted "field '…'" text identifies the
   * field in that message. Fields assigned before the failing lookup stay set on the target.
   */
  public MyPostFragment$NewMyPostFragment$JobDetailFragment_ViewBinding(MyPostFragment.NewMyPostFragment.JobDetailFragment target,
      View source) {
    this.target = target;

    // LoopViewPager and CircleIndicator are the app's own classes from com.mivonor.ViewPager. The
    // type check is against them, so the view declared under this id must be that class or a
    // subclass.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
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
    // This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must
    // declare the appcompat class for the cast check to pass.
    target.toolbar_searchproduct = Utils.findRequiredViewAsType(source, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // This field is bound as a CoordinatorLayout despite its ll_ prefix. The check goes by the
    // class passed here, not by the field's name.
    target.ll_rootmain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.rl_userrate = Utils.findRequiredViewAsType(source, R.id.rl_userrate, "field 'rl_userrate'", RelativeLayout.class);
    target.tv_rateuser = Utils.findRequiredViewAsType(source, R.id.tv_rateuser, "field 'tv_rateuser'", TextView.class);
    target.card_sharelist_job = Utils.findRequiredViewAsType(source, R.id.card_sharelist_job, "field 'card_sharelist_job'", CardView.class);
  }

  /**
   * The target is copied into a local so that this.target can be cleared before any field is
   * touched. A repeated call then sees null and throws IllegalStateException rather than passing
   * unnoticed.
   */
  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.JobDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's hold on this view hierarchy. Fragment code that
    // reads these fields after unbind gets null until a new binding is built.
    target.viewpager = null;
    target.ll_apply = null;
    target.ll_bottom = null;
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
    target.ll_rootmain_ = null;
    target.iv_user = null;
    target.rl_userrate = null;
    target.tv_rateuser = null;
    target.card_sharelist_job = null;
  }
}
