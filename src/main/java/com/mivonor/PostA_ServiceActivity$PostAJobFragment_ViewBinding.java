/*
 * Connects the first posting step's views to a PostAJobFragment and later disconnects them: the
 * category and subcategory spinners, the logo upload area and image, the company-name field, the
 * message text and the cancel area. Lookups run against the source view passed in, so the
 * fragment's layout must be inflated before the constructor runs. unbind then nulls the same nine
 * fields and the stored target, so a second call fails with IllegalStateException.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.global.BetterSpinner;

public class PostA_ServiceActivity$PostAJobFragment_ViewBinding implements Unbinder {
  private PostA_ServiceActivity.PostAJobFragment target;

  public PostA_ServiceActivity$PostAJobFragment_ViewBinding(
      PostA_ServiceActivity.PostAJobFragment target, View source) {
    this.target = target;

    target.ll_main_post_a_job = Utils.findRequiredViewAsType(source, R.id.ll_main_post_a_job, "field 'll_main_post_a_job'", LinearLayout.class);
    // Each lookup throws IllegalStateException when the id is missing or its view cannot be cast,
    // naming the field from the quoted text.
    target.bs_main_cat = Utils.findRequiredViewAsType(source, R.id.bs_main_cat, "field 'bs_main_cat'", BetterSpinner.class);
    target.bs_sub_cat = Utils.findRequiredViewAsType(source, R.id.bs_sub_cat, "field 'bs_sub_cat'", BetterSpinner.class);
    target.rl_upload_img = Utils.findRequiredViewAsType(source, R.id.rl_upload_img, "field 'rl_upload_img'", RelativeLayout.class);
    target.iv_company_logo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'iv_company_logo'", ImageView.class);
    target.ll_sub_category = Utils.findRequiredViewAsType(source, R.id.ll_sub_category, "field 'll_sub_category'", LinearLayout.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    target.edt_company_name = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edt_company_name'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying into a local lets the field be cleared first while the rest of the method still
    // reaches the fragment.
    PostA_ServiceActivity.PostAJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_post_a_job = null;
    target.bs_main_cat = null;
    target.bs_sub_cat = null;
    target.rl_upload_img = null;
    target.iv_company_logo = null;
    target.ll_sub_category = null;
    target.tv_message = null;
    target.rl_cancel = null;
    target.edt_company_name = null;
  }
}
