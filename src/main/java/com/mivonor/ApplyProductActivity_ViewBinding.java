/*
 * Wires each view field of ApplyProductActivity to its view in the layout, and clears those fields
 * again on unbind. The constructor looks up every id under a root view through ButterKnife's
 * Utils, checks that the view has the field's declared class, and writes the result straight into
 * the activity's package-visible fields. unbind may run once per binding: it drops its own
 * reference first, then nulls each field, and a second call throws.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.global.BetterSpinner;

public class ApplyProductActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private ApplyProductActivity target;

  public ApplyProductActivity_ViewBinding(ApplyProductActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // none of the ids below will be found.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyProductActivity_ViewBinding(ApplyProductActivity target, View source) {
    this.target = target;

    // Each lookup fails, quoting the field description, if the id is absent under source or the
    // view is not of the given class, so a layout lacking any of these views stops binding at that
    // view.
    target.root_main = Utils.findRequiredViewAsType(source, R.id.root_main, "field 'root_main'", CoordinatorLayout.class);
    target.cv_submit = Utils.findRequiredViewAsType(source, R.id.cv_submit, "field 'cv_submit'", CardView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    target.edt_quantity = Utils.findRequiredViewAsType(source, R.id.edt_quantity, "field 'edt_quantity'", EditText.class);
    target.bs_country = Utils.findRequiredViewAsType(source, R.id.bs_country, "field 'bs_country'", BetterSpinner.class);
    target.bs_state = Utils.findRequiredViewAsType(source, R.id.bs_state, "field 'bs_state'", BetterSpinner.class);
    target.bs_area = Utils.findRequiredViewAsType(source, R.id.bs_area, "field 'bs_area'", BetterSpinner.class);
    target.edt_write_comment = Utils.findRequiredViewAsType(source, R.id.edt_write_comment, "field 'edt_write_comment'", EditText.class);
    target.tv_Country = Utils.findRequiredViewAsType(source, R.id.tv_Country, "field 'tv_Country'", TextView.class);
    target.tv_City = Utils.findRequiredViewAsType(source, R.id.tv_City, "field 'tv_City'", TextView.class);
    target.ll_contry_code = Utils.findRequiredViewAsType(source, R.id.ll_contry_code, "field 'll_contry_code'", LinearLayout.class);
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    target.edt_pincode = Utils.findRequiredViewAsType(source, R.id.edt_pincode, "field 'edt_pincode'", EditText.class);
  }

  @Override
  public void unbind() {
    ApplyProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that a failure or a later call cannot reach
    // the activity through this binding again.
    this.target = null;

    // After these assignments any use of the views from the activity sees null.
    target.root_main = null;
    target.cv_submit = null;
    target.iv_back = null;
    target.edt_address = null;
    target.edt_quantity = null;
    target.bs_country = null;
    target.bs_state = null;
    target.bs_area = null;
    target.edt_write_comment = null;
    target.tv_Country = null;
    target.tv_City = null;
    target.ll_contry_code = null;
    target.ll_city = null;
    target.edt_pincode = null;
  }
}
