/*
 * Binds the profile fragment's view fields to the views of its inflated layout and later clears
 * them. The constructor resolves every id once, against the root view it is given. unbind sets
 * each of those fields back to null. It can run only once per instance, because a second call
 * finds the stored target already null and throws.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.countryView.CountryCodePicker;
import com.mivonor.global.BetterSpinner;

public class MyProfileActivity$MyProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private MyProfileActivity.MyProfileFragment target;

  @UiThread
  public MyProfileActivity$MyProfileFragment_ViewBinding(MyProfileActivity.MyProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the stated
    // class. The quoted "field ..." text names the field in that error, so a missing layout id
    // fails at bind time rather than later as a null field.
    target.bs_curency = Utils.findRequiredViewAsType(source, R.id.bs_curency, "field 'bs_curency'", BetterSpinner.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.edt_full_name = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edt_full_name'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    target.edt_bday = Utils.findRequiredViewAsType(source, R.id.edt_bday, "field 'edt_bday'", EditText.class);
    target.edt_customer_description = Utils.findRequiredViewAsType(source, R.id.edt_customer_description, "field 'edt_customer_description'", EditText.class);
    target.ccp_signup_countrycode = Utils.findRequiredViewAsType(source, R.id.ccp_signup_countrycode, "field 'ccp_signup_countrycode'", CountryCodePicker.class);
    target.iv_user_profile = Utils.findRequiredViewAsType(source, R.id.iv_user_profile, "field 'iv_user_profile'", ImageView.class);
    target.cv_submit = Utils.findRequiredViewAsType(source, R.id.cv_submit, "field 'cv_submit'", CardView.class);
    target.card_change_password = Utils.findRequiredViewAsType(source, R.id.card_change_password, "field 'card_change_password'", CardView.class);
    target.ll_change_password = Utils.findRequiredViewAsType(source, R.id.ll_change_password, "field 'll_change_password'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fragment's view fields
    // can still be nulled below after this binding has given up its reference.
    MyProfileActivity.MyProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bs_curency = null;
    target.iv_back = null;
    target.edt_full_name = null;
    target.edt_email = null;
    target.edt_phone = null;
    target.edt_address = null;
    target.edt_bday = null;
    target.edt_customer_description = null;
    target.ccp_signup_countrycode = null;
    target.iv_user_profile = null;
    target.cv_submit = null;
    target.card_change_password = null;
    target.ll_change_password = null;
  }
}
