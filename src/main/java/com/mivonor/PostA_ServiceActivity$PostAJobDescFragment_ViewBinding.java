/*
 * Binds the title, description, price, discount, tax, currency, shipping, delivery-day, date and
 * contact-phone views of a PostAJobDescFragment's layout to its fields, then releases them. The
 * constructor resolves nineteen ids against the source view in order. It stops at the first id
 * that is missing or of the wrong class, so earlier fields stay set and later ones stay untouched.
 * unbind reverses the work for the same nineteen fields, and the null target it leaves behind
 * makes any second call throw.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.countryView.CountryCodePicker;
import com.mivonor.global.BetterSpinner;

public class PostA_ServiceActivity$PostAJobDescFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private PostA_ServiceActivity.PostAJobDescFragment target;

  public PostA_ServiceActivity$PostAJobDescFragment_ViewBinding(
      PostA_ServiceActivity.PostAJobDescFragment target, View source) {
    this.target = target;

    target.ll_main_post_a_job = Utils.findRequiredViewAsType(source, R.id.ll_main_post_a_job, "field 'll_main_post_a_job'", LinearLayout.class);
    target.edt_job_title = Utils.findRequiredViewAsType(source, R.id.edt_job_title, "field 'edt_job_title'", EditText.class);
    target.edt_job_desc = Utils.findRequiredViewAsType(source, R.id.edt_job_desc, "field 'edt_job_desc'", EditText.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
    target.edt_service_discount = Utils.findRequiredViewAsType(source, R.id.edt_service_discount, "field 'edt_service_discount'", EditText.class);
    // The spinner fields use the project's BetterSpinner type, so the lookup succeeds only if the
    // view at this id is a BetterSpinner or a subclass of it.
    target.bs_permanet = Utils.findRequiredViewAsType(source, R.id.bs_permanet, "field 'bs_permanet'", BetterSpinner.class);
    // The phone country code comes from a CountryCodePicker view, checked the same way against its
    // class before the cast.
    target.ccp_job_countrycode = Utils.findRequiredViewAsType(source, R.id.ccp_job_countrycode, "field 'ccp_job_countrycode'", CountryCodePicker.class);
    target.edt_job_phone = Utils.findRequiredViewAsType(source, R.id.edt_job_phone, "field 'edt_job_phone'", EditText.class);
    target.tv_select_startdate = Utils.findRequiredViewAsType(source, R.id.tv_select_startdate, "field 'tv_select_startdate'", TextView.class);
    target.tv_select_enddate = Utils.findRequiredViewAsType(source, R.id.tv_select_enddate, "field 'tv_select_enddate'", TextView.class);
    target.bs_curency = Utils.findRequiredViewAsType(source, R.id.bs_curency, "field 'bs_curency'", BetterSpinner.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    target.edt_tax_price = Utils.findRequiredViewAsType(source, R.id.edt_tax_price, "field 'edt_tax_price'", EditText.class);
    target.edt_shipping = Utils.findRequiredViewAsType(source, R.id.edt_shipping, "field 'edt_shipping'", EditText.class);
    target.edt_delivery_max_day = Utils.findRequiredViewAsType(source, R.id.edt_delivery_max_day, "field 'edt_delivery_max_day'", EditText.class);
    target.edt_delivery_min_day = Utils.findRequiredViewAsType(source, R.id.edt_delivery_min_day, "field 'edt_delivery_min_day'", EditText.class);
    target.bs_discount_type = Utils.findRequiredViewAsType(source, R.id.bs_discount_type, "field 'bs_discount_type'", BetterSpinner.class);
    target.bs_shipping_type = Utils.findRequiredViewAsType(source, R.id.bs_shipping_type, "field 'bs_shipping_type'", BetterSpinner.class);
    // This field is looked up as a plain TextView, unlike the spinner fields above, so any
    // TextView subclass at that id passes the cast.
    target.bs_currency_text = Utils.findRequiredViewAsType(source, R.id.bs_currency_text, "field 'bs_currency_text'", TextView.class);
  }

  @Override
  public void unbind() {
    PostA_ServiceActivity.PostAJobDescFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the fields means the guard above catches any repeat
    // call.
    this.target = null;

    // Dropping each view reference lets the old view hierarchy be released once nothing else holds
    // it; any access to these fields after this point reads null until a new binding runs.
    target.ll_main_post_a_job = null;
    target.edt_job_title = null;
    target.edt_job_desc = null;
    target.edt_price = null;
    target.edt_service_discount = null;
    target.bs_permanet = null;
    target.ccp_job_countrycode = null;
    target.edt_job_phone = null;
    target.tv_select_startdate = null;
    target.tv_select_enddate = null;
    target.bs_curency = null;
    target.rl_cancel = null;
    target.edt_tax_price = null;
    target.edt_shipping = null;
    target.edt_delivery_max_day = null;
    target.edt_delivery_min_day = null;
    target.bs_discount_type = null;
    target.bs_shipping_type = null;
    target.bs_currency_text = null;
  }
}
