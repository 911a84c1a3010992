/*
 * Binds the OTP fragment's Pinview and resend TextView from the fragment's root view and clears
 * both references on unbind, which throws if called a second time.
 */
package com.mivonor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.pinview.Pinview;

public class PostAnAd_ProductActivity$SignupOTPVerificationFragmentSignup_ViewBinding implements Unbinder {
  private PostAnAd_ProductActivity.SignupOTPVerificationFragmentSignup target;

  public PostAnAd_ProductActivity$SignupOTPVerificationFragmentSignup_ViewBinding(PostAnAd_ProductActivity.SignupOTPVerificationFragmentSignup target,
      View source) {
    this.target = target;

    // Pinview follows the same rule as the TextView: a missing id or a view of another class
    // throws when the binding is built.
    target.pinview = Utils.findRequiredViewAsType(source, R.id.pinview, "field 'pinview'", Pinview.class);
    target.tv_resend_otp = Utils.findRequiredViewAsType(source, R.id.tv_resend_otp, "field 'tv_resend_otp'", TextView.class);
  }

  @Override
  public void unbind() {
    PostAnAd_ProductActivity.SignupOTPVerificationFragmentSignup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinview = null;
    target.tv_resend_otp = null;
  }
}
