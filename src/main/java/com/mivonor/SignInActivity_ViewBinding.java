/*
 * Connects SignInActivity's fourteen view fields (the root layout, social icons, name and password
 * inputs with their input layouts, the login card and text links) to views found by id, and clears
 * them again on unbind. Each lookup through Utils.findRequiredViewAsType throws when the id is
 * absent or the view has another type, with the field name in the message, so the layout must hold
 * every one of these views. unbind may run only once.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Searches the activity's window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    // Here ll_rootMain must be a CoordinatorLayout, while SignUpActivity expects a RelativeLayout
    // under the same id, so each screen needs its own layout.
    target.ll_rootMain = Utils.findRequiredViewAsType(source, R.id.ll_rootMain, "field 'll_rootMain'", CoordinatorLayout.class);
    target.iv_google = Utils.findRequiredViewAsType(source, R.id.iv_google, "field 'iv_google'", ImageView.class);
    target.iv_instagram = Utils.findRequiredViewAsType(source, R.id.iv_instagram, "field 'iv_instagram'", ImageView.class);
    target.iv_facebook = Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'iv_facebook'", ImageView.class);
    target.iv_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'iv_right_arrow'", ImageView.class);
    target.tv_signup = Utils.findRequiredViewAsType(source, R.id.tv_signup, "field 'tv_signup'", TextView.class);
    target.iv_full_name = Utils.findRequiredViewAsType(source, R.id.iv_full_name, "field 'iv_full_name'", ImageView.class);
    target.iv_password = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'iv_password'", ImageView.class);
    target.edt_user_name = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edt_user_name'", EditText.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", EditText.class);
    // The text fields and their TextInputLayout wrappers are bound separately, so code can reach
    // both the entered text and the wrapper.
    target.til_user_name = Utils.findRequiredViewAsType(source, R.id.til_user_name, "field 'til_user_name'", TextInputLayout.class);
    target.til_password = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'til_password'", TextInputLayout.class);
    target.cv_login = Utils.findRequiredViewAsType(source, R.id.cv_login, "field 'cv_login'", CardView.class);
    target.tv_forgot_pwd_click = Utils.findRequiredViewAsType(source, R.id.tv_forgot_pwd_click, "field 'tv_forgot_pwd_click'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // Throws when the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail.
    this.target = null;

    target.ll_rootMain = null;
    target.iv_google = null;
    target.iv_instagram = null;
    target.iv_facebook = null;
    target.iv_right_arrow = null;
    target.tv_signup = null;
    target.iv_full_name = null;
    target.iv_password = null;
    target.edt_user_name = null;
    target.edt_password = null;
    target.til_user_name = null;
    target.til_password = null;
    target.cv_login = null;
    target.tv_forgot_pwd_click = null;
  }
}
