/*
 * Connects LoginDialogFragment's five view fields (three images and two text views) to views found
 * under a given root view, and clears them in unbind. There is only the two-argument constructor,
 * so the caller must pass that root. unbind nulls the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class LoginDialogFragment_ViewBinding implements Unbinder {
  private LoginDialogFragment target;

  public LoginDialogFragment_ViewBinding(LoginDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is absent or the view has another
    // type.
    target.iv_google = Utils.findRequiredViewAsType(source, R.id.iv_google, "field 'iv_google'", ImageView.class);
    target.iv_instagram = Utils.findRequiredViewAsType(source, R.id.iv_instagram, "field 'iv_instagram'", ImageView.class);
    target.iv_facebook = Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'iv_facebook'", ImageView.class);
    target.tv_signin = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'tv_signin'", TextView.class);
    target.tv_signup = Utils.findRequiredViewAsType(source, R.id.tv_signup, "field 'tv_signup'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_google = null;
    target.iv_instagram = null;
    target.iv_facebook = null;
    target.tv_signin = null;
    target.tv_signup = null;
  }
}
