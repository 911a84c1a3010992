/*
 * Wires nine views of the country step's layout into fields of a PostAJobCountryFragment and
 * clears them again. The constructor looks each id up under the given source view and casts it, so
 * the layout must already be inflated. unbind nulls the same fields and drops the target, which
 * makes a second unbind throw.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.global.BetterSpinner;

public class PostA_ServiceActivity$PostAJobCountryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields get filled; it is null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private PostA_ServiceActivity.PostAJobCountryFragment target;

  public PostA_ServiceActivity$PostAJobCountryFragment_ViewBinding(
      PostA_ServiceActivity.PostAJobCountryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class; the quoted field name only feeds that message.
    target.ll_main_post_a_job = Utils.findRequiredViewAsType(source, R.id.ll_main_post_a_job, "field 'll_main_post_a_job'", LinearLayout.class);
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
    PostA_ServiceActivity.PostAJobCountryFragment target = this.target;
    // The check relies on the next line clearing the reference, so a second call fails fast
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_post_a_job = null;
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
