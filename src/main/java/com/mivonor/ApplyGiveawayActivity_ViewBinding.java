/*
 * Binds the views of ApplyGiveawayActivity into that activity's fields and releases them again
 * through ButterKnife's Unbinder interface. A constructor looks up thirteen views by id under a
 * root view and assigns each to a field. unbind() later sets every one of those fields back to
 * null. The binding object holds the activity only between those two steps, and the order is
 * fixed: construct once, then unbind at most once.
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

public class ApplyGiveawayActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(); null marks the bindings as cleared.
   */
  private ApplyGiveawayActivity target;

  /**
   * The window's decor view is the search root here, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public ApplyGiveawayActivity_ViewBinding(ApplyGiveawayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyGiveawayActivity_ViewBinding(ApplyGiveawayActivity target, View source) {
    this.target = target;

    // The quoted field text only appears in the exception that ButterKnife throws when the id is
    // absent or the view has a different type, so one missing view aborts the whole binding.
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
  }

  @Override
  public void unbind() {
    ApplyGiveawayActivity target = this.target;
    // A second unbind() call ends here instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call already sees null even though
    // the fields are reset below.
    this.target = null;

    // After this, activity code that touches these fields gets null rather than a view from the
    // released layout.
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
  }
}
