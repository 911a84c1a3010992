/*
 * Connects the seven view fields of ForgotPasswordActivity to views found by id, and clears them
 * again on unbind. Either constructor looks up each id under a source view and casts it to the
 * field's type. unbind sets those same fields to null and drops the target, so a second call is
 * rejected.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted field
    // name appears in that error.
    target.iv_forgot_back = Utils.findRequiredViewAsType(source, R.id.iv_forgot_back, "field 'iv_forgot_back'", ImageView.class);
    target.ll_forgot_back = Utils.findRequiredViewAsType(source, R.id.ll_forgot_back, "field 'll_forgot_back'", LinearLayout.class);
    target.iv_undo = Utils.findRequiredViewAsType(source, R.id.iv_undo, "field 'iv_undo'", ImageView.class);
    target.iv_lock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'iv_lock'", ImageView.class);
    target.til_full_name = Utils.findRequiredViewAsType(source, R.id.til_full_name, "field 'til_full_name'", TextInputLayout.class);
    target.edt_full_name = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edt_full_name'", EditText.class);
    target.cv_submit = Utils.findRequiredViewAsType(source, R.id.cv_submit, "field 'cv_submit'", CardView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Bindings can be cleared only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_forgot_back = null;
    target.ll_forgot_back = null;
    target.iv_undo = null;
    target.iv_lock = null;
    target.til_full_name = null;
    target.edt_full_name = null;
    target.cv_submit = null;
  }
}
