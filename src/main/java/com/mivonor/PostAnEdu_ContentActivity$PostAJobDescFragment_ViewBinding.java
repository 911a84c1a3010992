/*
 * Binds the views of the second form page (the details and link step) and releases them again. The
 * constructor looks up each required view in the fragment's inflated layout by resource id. It
 * casts each view to the expected widget class and assigns it straight into the fragment's
 * package-visible fields. unbind reverses this by nulling every one of those fields. The fragment
 * reaches the constructor through ButterKnife.bind in onCreateView, so the fields hold views only
 * from that call on.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.countryView.CountryCodePicker;
import com.mivonor.global.BetterSpinner;
import com.cunoraz.tagview.TagView;

public class PostAnEdu_ContentActivity$PostAJobDescFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which fragment to clear; unbind sets it to null, which also marks the
   * binding as already released.
   */
  private PostAnEdu_ContentActivity.PostAJobDescFragment target;

  public PostAnEdu_ContentActivity$PostAJobDescFragment_ViewBinding(
      PostAnEdu_ContentActivity.PostAJobDescFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from the
    // layout or the view has a different class, so the layout must contain all twelve ids looked
    // up here.
    target.ll_main_post_a_job = Utils.findRequiredViewAsType(source, R.id.ll_main_post_a_job, "field 'll_main_post_a_job'", LinearLayout.class);
    target.edt_product_name = Utils.findRequiredViewAsType(source, R.id.edt_product_name, "field 'edt_product_name'", EditText.class);
    target.edt_product_desc = Utils.findRequiredViewAsType(source, R.id.edt_product_desc, "field 'edt_product_desc'", EditText.class);
    target.bs_curency = Utils.findRequiredViewAsType(source, R.id.bs_curency, "field 'bs_curency'", BetterSpinner.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
    target.bs_types = Utils.findRequiredViewAsType(source, R.id.bs_types, "field 'bs_types'", BetterSpinner.class);
    target.ccp_countrycode = Utils.findRequiredViewAsType(source, R.id.ccp_countrycode, "field 'ccp_countrycode'", CountryCodePicker.class);
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    target.edt_education_tag = Utils.findRequiredViewAsType(source, R.id.edt_education_tag, "field 'edt_education_tag'", EditText.class);
    target.tag_group_content = Utils.findRequiredViewAsType(source, R.id.tag_group_content, "field 'tag_group_content'", TagView.class);
    target.edt_videolink = Utils.findRequiredViewAsType(source, R.id.edt_videolink, "field 'edt_videolink'", EditText.class);
  }

  @Override
  public void unbind() {
    PostAnEdu_ContentActivity.PostAJobDescFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_post_a_job = null;
    target.edt_product_name = null;
    target.edt_product_desc = null;
    target.bs_curency = null;
    target.edt_price = null;
    target.bs_types = null;
    target.ccp_countrycode = null;
    target.edt_mobile = null;
    target.rl_cancel = null;
    target.edt_education_tag = null;
    target.tag_group_content = null;
    target.edt_videolink = null;
  }
}
