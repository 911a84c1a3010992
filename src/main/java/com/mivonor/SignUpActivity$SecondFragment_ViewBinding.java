/*
 * Binds the resend link, cancel area and countdown views of SignUpActivity.SecondFragment from the
 * inflated layout, and releases them on unbind. The constructor assigns all four fields from
 * source. unbind sets the target reference to null before it clears those fields, so a repeated
 * unbind throws instead of touching the fragment again.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignUpActivity$SecondFragment_ViewBinding implements Unbinder {
  private SignUpActivity.SecondFragment target;

  public SignUpActivity$SecondFragment_ViewBinding(SignUpActivity.SecondFragment target,
      View source) {
    this.target = target;

    target.tv_resend_otp = Utils.findRequiredViewAsType(source, R.id.tv_resend_otp, "field 'tv_resend_otp'", TextView.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignUpActivity.SecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_resend_otp = null;
    target.rl_cancel = null;
    target.tv_time = null;
    target.ll_time = null;
  }
}
