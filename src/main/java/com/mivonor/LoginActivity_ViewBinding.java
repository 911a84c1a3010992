/*
 * Binds the login screen's buttons, text links and root layout to the activity's fields, and later
 * clears them. Views are found by id in the window, or in a given root view, and each one is
 * checked for type.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Takes the window's decor view as the root, so setContentView must already have run. Otherwise
   * the lookups find nothing and throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view is of another class. No field is left
   * silently null on success.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.iv_google = Utils.findRequiredViewAsType(source, R.id.iv_google, "field 'iv_google'", ImageView.class);
    target.iv_instagram = Utils.findRequiredViewAsType(source, R.id.iv_instagram, "field 'iv_instagram'", ImageView.class);
    target.iv_facebook = Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'iv_facebook'", ImageView.class);
    target.iv_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'iv_right_arrow'", ImageView.class);
    target.cv_get_started = Utils.findRequiredViewAsType(source, R.id.cv_get_started, "field 'cv_get_started'", CardView.class);
    target.tv_signin = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'tv_signin'", TextView.class);
    target.tv_signup = Utils.findRequiredViewAsType(source, R.id.tv_signup, "field 'tv_signup'", TextView.class);
    target.rootlyoutlogin = Utils.findRequiredViewAsType(source, R.id.rootlyoutlogin, "field 'rootlyoutlogin'", LinearLayout.class);
  }

  /**
   * Throws if this binder was already unbound. It clears its own reference before it nulls the
   * eight view fields.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_google = null;
    target.iv_instagram = null;
    target.iv_facebook = null;
    target.iv_right_arrow = null;
    target.cv_get_started = null;
    target.tv_signin = null;
    target.tv_signup = null;
    target.rootlyoutlogin = null;
  }
}
