/*
 * Connects the accommodation details fragment to its layout. The constructor finds the outer
 * layout, the name, description, nightly-rate and mobile text fields, the currency spinner, the
 * country-code picker, two date labels and the cancel container, and stores them on the fragment.
 * unbind drops all ten references and marks the binding as used up.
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

public class PostAnAd_AccomodationActivity$PostAJobDescFragment_ViewBinding implements Unbinder {
    private PostAnAd_AccomodationActivity.PostAJobDescFragment target;

    /**
     * source is the fragment's inflated root. findRequiredViewAsType throws on a missing id or a
     * class mismatch, for example if ccp_countrycode were not a CountryCodePicker. Fields set
     * before the failure keep their values.
     */
    public PostAnAd_AccomodationActivity$PostAJobDescFragment_ViewBinding(PostAnAd_AccomodationActivity.PostAJobDescFragment target, View source) {
        this.target = target;
        target.ll_main_post_a_job = Utils.findRequiredViewAsType(source, R.id.ll_main_post_a_job, "field 'll_main_post_a_job'", LinearLayout.class);
        target.edt_product_name = Utils.findRequiredViewAsType(source, R.id.edt_product_name, "field 'edt_product_name'", EditText.class);
        target.edt_product_desc = Utils.findRequiredViewAsType(source, R.id.edt_product_desc, "field 'edt_product_desc'", EditText.class);
        target.bs_curency = Utils.findRequiredViewAsType(source, R.id.bs_curency, "field 'bs_curency'", BetterSpinner.class);
        target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
        target.ccp_countrycode = Utils.findRequiredViewAsType(source, R.id.ccp_countrycode, "field 'ccp_countrycode'", CountryCodePicker.class);
        target.tv_select_startdate = Utils.findRequiredViewAsType(source, R.id.tv_select_startdate, "field 'tv_select_startdate'", TextView.class);
        target.tv_select_enddate = Utils.findRequiredViewAsType(source, R.id.tv_select_enddate, "field 'tv_select_enddate'", TextView.class);
        target.edt_rate_per_night = Utils.findRequiredViewAsType(source, R.id.edt_rate_per_night, "field 'edt_rate_per_night'", EditText.class);
        target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
    }

    @Override
    public void unbind() {
        PostAnAd_AccomodationActivity.PostAJobDescFragment target = this.target;
        // target is null only after an earlier unbind, so this guard limits each binding to a
        // single release.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // These cleared fields match the constructor's ten lookups, which keeps the two methods in
        // step.
        target.ll_main_post_a_job = null;
        target.edt_product_name = null;
        target.edt_product_desc = null;
        target.bs_curency = null;
        target.rl_cancel = null;
        target.ccp_countrycode = null;
        target.tv_select_startdate = null;
        target.tv_select_enddate = null;
        target.edt_rate_per_night = null;
        target.edt_mobile = null;
    }
}
