/*
 * Looks up twenty-three views of a NavigationDrawerFragment by resource id inside a given root
 * view and stores each in a field of that fragment, then clears the same fields in unbind. The
 * constructor and unbind share one piece of state, the target reference, which is set at
 * construction and cleared by the first unbind, so the order is construct once, then unbind at
 * most once.
 */
package com.mivonor.navdrawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class NavigationDrawerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private NavigationDrawerFragment target;

  /**
   * source must be a root that contains every id below. Each lookup is required, so a missing id
   * or a view of another class makes findRequiredViewAsType throw, stopping the constructor part
   * way with earlier fields already set; the quoted string names the field in that error.
   */
  public NavigationDrawerFragment_ViewBinding(NavigationDrawerFragment target, View source) {
    this.target = target;

    target.rl_profile = Utils.findRequiredViewAsType(source, R.id.rl_profile, "field 'rl_profile'", RelativeLayout.class);
    // Field name and resource id differ here (iv_nav_back from iv_back), so the layout must keep
    // the id, not the field name.
    target.iv_nav_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_nav_back'", ImageView.class);
    target.ll_post_an_ad = Utils.findRequiredViewAsType(source, R.id.ll_post_an_ad, "field 'll_post_an_ad'", LinearLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ll_my_post = Utils.findRequiredViewAsType(source, R.id.ll_my_post, "field 'll_my_post'", LinearLayout.class);
    target.ll_my_orders = Utils.findRequiredViewAsType(source, R.id.ll_my_orders, "field 'll_my_orders'", LinearLayout.class);
    target.ll_wishlists = Utils.findRequiredViewAsType(source, R.id.ll_wishlists, "field 'll_wishlists'", LinearLayout.class);
    target.ll_my_messages = Utils.findRequiredViewAsType(source, R.id.ll_my_messages, "field 'll_my_messages'", LinearLayout.class);
    target.ll_write_review = Utils.findRequiredViewAsType(source, R.id.ll_write_review, "field 'll_write_review'", LinearLayout.class);
    target.ll_feedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
    target.ll_privacy_policy = Utils.findRequiredViewAsType(source, R.id.ll_privacy_policy, "field 'll_privacy_policy'", LinearLayout.class);
    target.ll_reset_password = Utils.findRequiredViewAsType(source, R.id.ll_reset_password, "field 'll_reset_password'", LinearLayout.class);
    target.ll_sign_out = Utils.findRequiredViewAsType(source, R.id.ll_sign_out, "field 'll_sign_out'", LinearLayout.class);
    // Same pattern: l1_notification is filled from the id ll_notification.
    target.l1_notification = Utils.findRequiredViewAsType(source, R.id.ll_notification, "field 'l1_notification'", LinearLayout.class);
    target.ll_razor_pay = Utils.findRequiredViewAsType(source, R.id.ll_razor_pay, "field 'll_razor_pay'", LinearLayout.class);
    target.ll_home = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    target.ll_refer_code = Utils.findRequiredViewAsType(source, R.id.ll_refer_code, "field 'll_refer_code'", LinearLayout.class);
    target.cv_post_your_ad = Utils.findRequiredViewAsType(source, R.id.cv_post_your_ad, "field 'cv_post_your_ad'", CardView.class);
    target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.ll_my_refer_list = Utils.findRequiredViewAsType(source, R.id.ll_my_refer_list, "field 'll_my_refer_list'", LinearLayout.class);
    target.ll_my_cart = Utils.findRequiredViewAsType(source, R.id.ll_my_cart, "field 'll_my_cart'", LinearLayout.class);
    target.ll_seller_dashboard = Utils.findRequiredViewAsType(source, R.id.ll_seller_dashboard, "field 'll_seller_dashboard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is nulled.
    NavigationDrawerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before clearing, so a second unbind throws at the check above.
    this.target = null;

    // Every field set in the constructor is reset to null so the fragment holds no views
    // afterwards; a field added there must also be cleared here.
    target.rl_profile = null;
    target.iv_nav_back = null;
    target.ll_post_an_ad = null;
    target.ll_search = null;
    target.ll_my_post = null;
    target.ll_my_orders = null;
    target.ll_wishlists = null;
    target.ll_my_messages = null;
    target.ll_write_review = null;
    target.ll_feedback = null;
    target.ll_privacy_policy = null;
    target.ll_reset_password = null;
    target.ll_sign_out = null;
    target.l1_notification = null;
    target.ll_razor_pay = null;
    target.ll_home = null;
    target.ll_refer_code = null;
    target.cv_post_your_ad = null;
    target.iv_user_icon = null;
    target.tv_user_name = null;
    target.ll_my_refer_list = null;
    target.ll_my_cart = null;
    target.ll_seller_dashboard = null;
  }
}
