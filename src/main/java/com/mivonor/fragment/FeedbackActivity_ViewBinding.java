/*
 * Connects FeedbackActivity's view fields to the views in its layout, then releases them. The
 * one-argument constructor searches the activity window's decor view, so setContentView must have
 * run first; the two-argument form searches any view it is given. Each field is looked up by id
 * and checked against its declared type, and the quoted field name is used in the error when the
 * view is missing or has another type. unbind clears the stored target before nulling the fields,
 * so a second call throws instead of running again.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.mivonor.countryView.CountryCodePicker;
import com.mivonor.global.BetterSpinner;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.ll_rootMain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootMain_, "field 'll_rootMain_'", CoordinatorLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.edt_customer_email = Utils.findRequiredViewAsType(source, R.id.edt_customer_email, "field 'edt_customer_email'", EditText.class);
    target.edt_customer_name = Utils.findRequiredViewAsType(source, R.id.edt_customer_name, "field 'edt_customer_name'", EditText.class);
    target.ccp_signup_countrycode = Utils.findRequiredViewAsType(source, R.id.ccp_signup_countrycode, "field 'ccp_signup_countrycode'", CountryCodePicker.class);
    target.edt_customer_phone = Utils.findRequiredViewAsType(source, R.id.edt_customer_phone, "field 'edt_customer_phone'", EditText.class);
    target.edt_write_feedback = Utils.findRequiredViewAsType(source, R.id.edt_write_feedback, "field 'edt_write_feedback'", EditText.class);
    target.bs_types = Utils.findRequiredViewAsType(source, R.id.bs_types, "field 'bs_types'", BetterSpinner.class);
    target.bs_category = Utils.findRequiredViewAsType(source, R.id.bs_category, "field 'bs_category'", BetterSpinner.class);
    target.cv_submit = Utils.findRequiredViewAsType(source, R.id.cv_submit, "field 'cv_submit'", CardView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.ll_rootMain_ = null;
    target.iv_back = null;
    target.edt_customer_email = null;
    target.edt_customer_name = null;
    target.ccp_signup_countrycode = null;
    target.edt_customer_phone = null;
    target.edt_write_feedback = null;
    target.bs_types = null;
    target.bs_category = null;
    target.cv_submit = null;
  }
}
