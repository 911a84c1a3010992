/*
 * Binds the product description fragment's thirty-one view fields to views found by id under the
 * supplied root. The fields are EditText inputs, BetterSpinner dropdowns, a CountryCodePicker, a
 * CheckBox, several TextViews and layout containers. The constructor does every lookup in one
 * pass. unbind sets each field back to null and drops the fragment reference, after which this
 * binding cannot be used again.
 */
package com.mivonor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.countryView.CountryCodePicker;
import com.mivonor.global.BetterSpinner;

public class PostAnAd_ProductActivity$PostAProductDescFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind and is null afterwards, which is how unbind
   * detects a repeated call.
   */
  private PostAnAd_ProductActivity.PostAProductDescFragment target;

  /**
   * Each call searches source by id and casts the result to the stated widget type. If any id is
   * missing from the inflated layout, or its view has another class, construction stops with an
   * exception naming the quoted field, and fields set before that point stay assigned.
   */
  public PostAnAd_ProductActivity$PostAProductDescFragment_ViewBinding(PostAnAd_ProductActivity.PostAProductDescFragment target,
      View source) {
    this.target = target;

    target.ll_main_post = Utils.findRequiredViewAsType(source, R.id.ll_main_post, "field 'll_main_post'", LinearLayout.class);
    target.edt_product_name = Utils.findRequiredViewAsType(source, R.id.edt_product_name, "field 'edt_product_name'", EditText.class);
    target.edt_product_desc = Utils.findRequiredViewAsType(source, R.id.edt_product_desc, "field 'edt_product_desc'", EditText.class);
    // bs_currency_text is typed TextView while the neighbouring bs_ fields are BetterSpinner, so
    // the view under that id must be a TextView or a subclass of it.
    target.bs_curency = Utils.findRequiredViewAsType(source, R.id.bs_curency, "field 'bs_curency'", BetterSpinner.class);
    target.bs_currency_text = Utils.findRequiredViewAsType(source, R.id.bs_currency_text, "field 'bs_currency_text'", TextView.class);
    target.bs_discount_type = Utils.findRequiredViewAsType(source, R.id.bs_discount_type, "field 'bs_discount_type'", BetterSpinner.class);
    target.bs_shipping_type = Utils.findRequiredViewAsType(source, R.id.bs_shipping_type, "field 'bs_shipping_type'", BetterSpinner.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
    target.bs_types = Utils.findRequiredViewAsType(source, R.id.bs_types, "field 'bs_types'", BetterSpinner.class);
    // The cast requires the view with this id to be the project's CountryCodePicker widget.
    target.ccp_countrycode = Utils.findRequiredViewAsType(source, R.id.ccp_countrycode, "field 'ccp_countrycode'", CountryCodePicker.class);
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
    target.edt_product_discount = Utils.findRequiredViewAsType(source, R.id.edt_product_discount, "field 'edt_product_discount'", EditText.class);
    target.edt_tax_price = Utils.findRequiredViewAsType(source, R.id.edt_tax_price, "field 'edt_tax_price'", EditText.class);
    target.edt_shipping = Utils.findRequiredViewAsType(source, R.id.edt_shipping, "field 'edt_shipping'", EditText.class);
    target.edt_delivery_max_day = Utils.findRequiredViewAsType(source, R.id.edt_delivery_max_day, "field 'edt_delivery_max_day'", EditText.class);
    target.edt_std_max_days = Utils.findRequiredViewAsType(source, R.id.edt_std_max_days, "field 'edt_std_max_days'", EditText.class);
    target.edt_std_min_days = Utils.findRequiredViewAsType(source, R.id.edt_std_min_days, "field 'edt_std_min_days'", EditText.class);
    target.edt_shipping_exp = Utils.findRequiredViewAsType(source, R.id.edt_shipping_exp, "field 'edt_shipping_exp'", EditText.class);
    target.edt_exp_min_days = Utils.findRequiredViewAsType(source, R.id.edt_exp_min_days, "field 'edt_exp_min_days'", EditText.class);
    target.edt_exp_max_days = Utils.findRequiredViewAsType(source, R.id.edt_exp_max_days, "field 'edt_exp_max_days'", EditText.class);
    target.edt_delivery_min_day = Utils.findRequiredViewAsType(source, R.id.edt_delivery_min_day, "field 'edt_delivery_min_day'", EditText.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    target.tvAddVariants = Utils.findRequiredViewAsType(source, R.id.tvAddVariants, "field 'tvAddVariants'", TextView.class);
    target.tvShowVariants = Utils.findRequiredViewAsType(source, R.id.tvShowVariants, "field 'tvShowVariants'", TextView.class);
    target.cbSelfPickup = Utils.findRequiredViewAsType(source, R.id.cbSelfPickup, "field 'cbSelfPickup'", CheckBox.class);
    // LinearLayoutCompat comes from AndroidX appcompat and does not extend the platform
    // LinearLayout used for ll_main_post, so the layout cannot swap one for the other under this
    // id.
    target.llDifrntAddress = Utils.findRequiredViewAsType(source, R.id.llDifrntAddress, "field 'llDifrntAddress'", LinearLayoutCompat.class);
    target.tvCountryDif = Utils.findRequiredViewAsType(source, R.id.tvCountryDif, "field 'tvCountryDif'", TextView.class);
    target.tvCityDif = Utils.findRequiredViewAsType(source, R.id.tvCityDif, "field 'tvCityDif'", TextView.class);
    target.edt_pin_codeDif = Utils.findRequiredViewAsType(source, R.id.edt_pin_codeDif, "field 'edt_pin_codeDif'", EditText.class);
    target.edt_street_1Dif = Utils.findRequiredViewAsType(source, R.id.edt_street_1Dif, "field 'edt_street_1Dif'", EditText.class);
    target.edt_street_2Dif = Utils.findRequiredViewAsType(source, R.id.edt_street_2Dif, "field 'edt_street_2Dif'", EditText.class);
  }

  @Override
  public void unbind() {
    // Reads the reference into a local before clearing the field, so the nulling below still has
    // the fragment to work on.
    PostAnAd_ProductActivity.PostAProductDescFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first means any later unbind hits the exception above instead of running again.
    this.target = null;

    // Nulls the same thirty-one fields that the constructor assigned. A field added there must be
    // added here too, or the fragment keeps that view after unbind.
    target.ll_main_post = null;
    target.edt_product_name = null;
    target.edt_product_desc = null;
    target.bs_curency = null;
    target.bs_currency_text = null;
    target.bs_discount_type = null;
    target.bs_shipping_type = null;
    target.edt_price = null;
    target.bs_types = null;
    target.ccp_countrycode = null;
    target.edt_mobile = null;
    target.edt_product_discount = null;
    target.edt_tax_price = null;
    target.edt_shipping = null;
    target.edt_delivery_max_day = null;
    target.edt_std_max_days = null;
    target.edt_std_min_days = null;
    target.edt_shipping_exp = null;
    target.edt_exp_min_days = null;
    target.edt_exp_max_days = null;
    target.edt_delivery_min_day = null;
    target.rl_cancel = null;
    target.tvAddVariants = null;
    target.tvShowVariants = null;
    target.cbSelfPickup = null;
    target.llDifrntAddress = null;
    target.tvCountryDif = null;
    target.tvCityDif = null;
    target.edt_pin_codeDif = null;
    target.edt_street_1Dif = null;
    target.edt_street_2Dif = null;
  }
}
