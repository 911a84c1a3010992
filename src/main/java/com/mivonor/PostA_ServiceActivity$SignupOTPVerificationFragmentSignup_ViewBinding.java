/*
 * Binds the OTP entry view and the resend-code text of a SignupOTPVerificationFragmentSignup, and
 * nulls both on unbind.
 */
package com.mivonor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.pinview.Pinview;

public class PostA_ServiceActivity$SignupOTPVerificationFragmentSignup_ViewBinding implements Unbinder {
  private PostA_ServiceActivity.SignupOTPVerificationFragmentSignup target;

  public PostA_ServiceActivity$SignupOTPVerificationFragmentSignup_ViewBinding(
      PostA_ServiceActivity.SignupOTPVerificationFragmentSignup target, View source) {
    this.target = target;

    // The pin view is cast to the project's Pinview class; a missing id or another view type there
    // makes the constructor throw IllegalStateException.
    target.pinview = Utils.findRequiredViewAsType(source, R.id.pinview, "field 'pinview'", Pinview.class);
    target.tv_resend_otp = Utils.findRequiredViewAsType(source, R.id.tv_resend_otp, "field 'tv_resend_otp'", TextView.class);
  }

  @Override
  public void unbind() {
    PostA_ServiceActivity.SignupOTPVerificationFragmentSignup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The cleared reference makes a second unbind throw.
    this.target = null;

    target.pinview = null;
    target.tv_resend_otp = null;
  }
}
