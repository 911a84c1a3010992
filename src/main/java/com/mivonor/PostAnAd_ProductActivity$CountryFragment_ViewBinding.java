/*
 * Connects a CountryFragment's view fields to the views inside its root layout, and later releases
 * them. The constructor looks up each view by resource id in the given source view and stores it
 * on the fragment. unbind reverses this exactly once, nulling the same fields so the fragment no
 * longer holds the views.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.global.BetterSpinner;

public class PostAnAd_ProductActivity$CountryFragment_ViewBinding implements Unbinder {
  private PostAnAd_ProductActivity.CountryFragment target;

  /**
   * Every lookup must succeed: a missing id, or a view of another type, makes the library throw
   * with the quoted field name, so the layout must contain all nine views.
   */
  public PostAnAd_ProductActivity$CountryFragment_ViewBinding(PostAnAd_ProductActivity.CountryFragment target, View source) {
    this.target = target;

    target.ll_main_post = Utils.findRequiredViewAsType(source, R.id.ll_main_post, "field 'll_main_post'", LinearLayout.class);
    target.bs_country = Utils.findRequiredViewAsType(source, R.id.bs_country, "field 'bs_country'", BetterSpinner.class);
    target.bs_state = Utils.findRequiredViewAsType(source, R.id.bs_state, "field 'bs_state'", BetterSpinner.class);
    target.bs_area = Utils.findRequiredViewAsType(source, R.id.bs_area, "field 'bs_area'", BetterSpinner.class);
    target.tv_Country = Utils.findRequiredViewAsType(source, R.id.tv_Country, "field 'tv_Country'", TextView.class);
    target.tv_City = Utils.findRequiredViewAsType(source, R.id.tv_City, "field 'tv_City'", TextView.class);
    target.ll_contry_code = Utils.findRequiredViewAsType(source, R.id.ll_contry_code, "field 'll_contry_code'", LinearLayout.class);
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PostAnAd_ProductActivity.CountryFragment target = this.target;
    // A second unbind, or one after clearing, fails fast instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_post = null;
    target.bs_country = null;
    target.bs_state = null;
    target.bs_area = null;
    target.tv_Country = null;
    target.tv_City = null;
    target.ll_contry_code = null;
    target.ll_city = null;
    target.rl_cancel = null;
  }
}
