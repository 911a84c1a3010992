/*
 * Binds thirteen views of ApplyJobActivity to its fields and clears them again through
 * ButterKnife's Unbinder interface. The constructor resolves each id under a root view, either one
 * passed in or the window's decor view. unbind() then nulls the same thirteen fields. Apart from
 * the id and type checks below, it works like the other binding class here. It shares the form
 * fields edt_address, edt_quantity and the three BetterSpinner fields, adds the ctc, location and
 * upload fields, and has no comment, country-code or city views.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.global.BetterSpinner;

public class ApplyJobActivity_ViewBinding implements Unbinder {
  /**
   * A null value here means unbind() has already run.
   */
  private ApplyJobActivity target;

  public ApplyJobActivity_ViewBinding(ApplyJobActivity target) {
    // Using the decor view means the search covers the whole window, so this form needs the
    // content view already inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyJobActivity_ViewBinding(ApplyJobActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists under source and that the view has the stated
    // class. A failure throws with the quoted field text, leaving any fields assigned earlier
    // already set.
    target.root_main = Utils.findRequiredViewAsType(source, R.id.root_main, "field 'root_main'", CoordinatorLayout.class);
    target.cv_submit = Utils.findRequiredViewAsType(source, R.id.cv_submit, "field 'cv_submit'", CardView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    target.edt_quantity = Utils.findRequiredViewAsType(source, R.id.edt_quantity, "field 'edt_quantity'", EditText.class);
    target.edt_current_ctc = Utils.findRequiredViewAsType(source, R.id.edt_current_ctc, "field 'edt_current_ctc'", EditText.class);
    target.edt_expected_ctc = Utils.findRequiredViewAsType(source, R.id.edt_expected_ctc, "field 'edt_expected_ctc'", EditText.class);
    target.edt_current_location = Utils.findRequiredViewAsType(source, R.id.edt_current_location, "field 'edt_current_location'", EditText.class);
    target.bs_country = Utils.findRequiredViewAsType(source, R.id.bs_country, "field 'bs_country'", BetterSpinner.class);
    target.bs_state = Utils.findRequiredViewAsType(source, R.id.bs_state, "field 'bs_state'", BetterSpinner.class);
    target.bs_area = Utils.findRequiredViewAsType(source, R.id.bs_area, "field 'bs_area'", BetterSpinner.class);
    // Bound as a RelativeLayout, so the layout must declare rl_upload_img with that type or a
    // subclass of it.
    target.rl_upload_img = Utils.findRequiredViewAsType(source, R.id.rl_upload_img, "field 'rl_upload_img'", RelativeLayout.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyJobActivity target = this.target;
    // Calling unbind() twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local copy keeps the activity reachable while its fields are cleared, after this.target
    // has already been dropped.
    target.root_main = null;
    target.cv_submit = null;
    target.iv_back = null;
    target.edt_address = null;
    target.edt_quantity = null;
    target.edt_current_ctc = null;
    target.edt_expected_ctc = null;
    target.edt_current_location = null;
    target.bs_country = null;
    target.bs_state = null;
    target.bs_area = null;
    target.rl_upload_img = null;
    target.tv_file_name = null;
  }
}
