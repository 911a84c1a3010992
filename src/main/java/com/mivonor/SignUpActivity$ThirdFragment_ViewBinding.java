/*
 * Looks up the eleven views that SignUpActivity.ThirdFragment needs in the inflated layout and
 * stores them on the fragment: the currency spinner, the field icons, the password layout, the
 * cancel area and the country and city pickers. unbind clears them again. The fields must be set
 * before the fragment's init runs, because that code reads til_signup_password, bs_curency,
 * ll_country and the others at once.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.global.BetterSpinner;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpActivity$ThirdFragment_ViewBinding implements Unbinder {
  private SignUpActivity.ThirdFragment target;

  public SignUpActivity$ThirdFragment_ViewBinding(SignUpActivity.ThirdFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when an id is missing from source or its view is of
    // another class, so a mismatched layout shows up when the view is built rather than later as a
    // null field.
    target.bs_curency = Utils.findRequiredViewAsType(source, R.id.bs_curency, "field 'bs_curency'", BetterSpinner.class);
    target.iv_signup_email = Utils.findRequiredViewAsType(source, R.id.iv_signup_email, "field 'iv_signup_email'", ImageView.class);
    target.iv_signup_fullname = Utils.findRequiredViewAsType(source, R.id.iv_signup_fullname, "field 'iv_signup_fullname'", ImageView.class);
    target.iv_signup_password = Utils.findRequiredViewAsType(source, R.id.iv_signup_password, "field 'iv_signup_password'", ImageView.class);
    target.iv_signup_ejamaatid = Utils.findRequiredViewAsType(source, R.id.iv_signup_ejamaatid, "field 'iv_signup_ejamaatid'", ImageView.class);
    target.til_signup_password = Utils.findRequiredViewAsType(source, R.id.til_signup_password, "field 'til_signup_password'", TextInputLayout.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    target.ll_country = Utils.findRequiredViewAsType(source, R.id.ll_country, "field 'll_country'", LinearLayout.class);
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind takes the target, sets this.target to null first, then clears each field. A second
    // call finds null and throws "Bindings already cleared."
    SignUpActivity.ThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bs_curency = null;
    target.iv_signup_email = null;
    target.iv_signup_fullname = null;
    target.iv_signup_password = null;
    target.iv_signup_ejamaatid = null;
    target.til_signup_password = null;
    target.rl_cancel = null;
    target.ll_country = null;
    target.ll_city = null;
    target.tvCountry = null;
    target.tvCity = null;
  }
}
