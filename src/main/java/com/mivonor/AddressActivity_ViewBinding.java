/*
 * Binds the address screen's widgets to the matching fields of an AddressActivity, and clears them
 * again later. The constructor looks up each view by id under a root view and assigns it to its
 * field; unbind sets those same fields back to null. A lookup fails with an exception if a view is
 * missing or has the wrong type. Unbind can run only once per binding object.
 */
package com.mivonor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows whose fields to clear; it becomes null after the first unbind, which is
   * how a second call is detected.
   */
  private AddressActivity target;

  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree holds all the ids below; the target only receives the
   * fields.
   */
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to be present under source and the view to be of the given class;
    // the quoted field name goes into the error message when either check fails.
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.edt_pin_code = Utils.findRequiredViewAsType(source, R.id.edt_pin_code, "field 'edt_pin_code'", EditText.class);
    target.edt_street_1 = Utils.findRequiredViewAsType(source, R.id.edt_street_1, "field 'edt_street_1'", EditText.class);
    target.edt_street_2 = Utils.findRequiredViewAsType(source, R.id.edt_street_2, "field 'edt_street_2'", EditText.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.llNewAddress = Utils.findRequiredViewAsType(source, R.id.llNewAddress, "field 'llNewAddress'", LinearLayout.class);
    target.ll_ManualAddress = Utils.findRequiredViewAsType(source, R.id.ll_ManualAddress, "field 'll_ManualAddress'", LinearLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvAddress, "field 'rvAddress'", RecyclerView.class);
    target.tvNewAddress = Utils.findRequiredViewAsType(source, R.id.tvNewAddress, "field 'tvNewAddress'", TextView.class);
    target.tvMyAddress = Utils.findRequiredViewAsType(source, R.id.tvMyAddress, "field 'tvMyAddress'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.cbDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.cbDeliveryAddress, "field 'cbDeliveryAddress'", CheckBox.class);
    // This one is typed as LinearLayoutCompat while the other layouts use LinearLayout, so the
    // field and the layout element must both agree with that class.
    target.llDifrntAddress = Utils.findRequiredViewAsType(source, R.id.llDifrntAddress, "field 'llDifrntAddress'", LinearLayoutCompat.class);
    target.tvCountryDif = Utils.findRequiredViewAsType(source, R.id.tvCountryDif, "field 'tvCountryDif'", TextView.class);
    target.tvCityDif = Utils.findRequiredViewAsType(source, R.id.tvCityDif, "field 'tvCityDif'", TextView.class);
    target.edt_pin_codeDif = Utils.findRequiredViewAsType(source, R.id.edt_pin_codeDif, "field 'edt_pin_codeDif'", EditText.class);
    target.edt_street_1Dif = Utils.findRequiredViewAsType(source, R.id.edt_street_1Dif, "field 'edt_street_1Dif'", EditText.class);
    target.edt_street_2Dif = Utils.findRequiredViewAsType(source, R.id.edt_street_2Dif, "field 'edt_street_2Dif'", EditText.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before the fields are cleared, so a
    // repeated unbind throws instead of silently clearing again.
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the activity stop holding its widgets once the bindings
    // are cleared.
    target.tvCountry = null;
    target.tvState = null;
    target.tvCity = null;
    target.edt_pin_code = null;
    target.edt_street_1 = null;
    target.edt_street_2 = null;
    target.ll_apply = null;
    target.llNewAddress = null;
    target.ll_ManualAddress = null;
    target.rvAddress = null;
    target.tvNewAddress = null;
    target.tvMyAddress = null;
    target.iv_back = null;
    target.cbDeliveryAddress = null;
    target.llDifrntAddress = null;
    target.tvCountryDif = null;
    target.tvCityDif = null;
    target.edt_pin_codeDif = null;
    target.edt_street_1Dif = null;
    target.edt_street_2Dif = null;
    target.iv_textsms = null;
    target.iv_home = null;
  }
}
