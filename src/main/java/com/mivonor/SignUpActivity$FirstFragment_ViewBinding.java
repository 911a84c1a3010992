/*
 * Puts the views that SignUpActivity.FirstFragment uses into its fields, taken from the inflated
 * layout, and clears them again later. The constructor looks up each id in source and assigns it,
 * and unbind sets the same fields to null. unbind may run only once: it clears the target first,
 * so a second call throws.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignUpActivity$FirstFragment_ViewBinding implements Unbinder {
  private SignUpActivity.FirstFragment target;

  public SignUpActivity$FirstFragment_ViewBinding(SignUpActivity.FirstFragment target, View source) {
    this.target = target;

    target.iv_flag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'iv_flag'", ImageView.class);
    target.iv_mobile_icon = Utils.findRequiredViewAsType(source, R.id.iv_mobile_icon, "field 'iv_mobile_icon'", ImageView.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SignUpActivity.FirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_flag = null;
    target.iv_mobile_icon = null;
    target.rl_cancel = null;
  }
}
