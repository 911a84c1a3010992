/*
 * Binds the views of PostA_JobActivity.PostAJobDescFragment: the constructor resolves eleven views
 * from the given root, among them EditTexts, BetterSpinners and a CountryCodePicker, and assigns
 * them to the fragment's fields, and unbind sets every one of those fields back to null.
 * Construction and unbind form a one-time pair for each instance, because unbind refuses to run
 * when target is already null.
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

public class PostA_JobActivity$PostAJobDescFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while the binding is live; unbind reads this field and then clears it.
     */
    private PostA_JobActivity.PostAJobDescFragment target;

    public PostA_JobActivity$PostAJobDescFragment_ViewBinding(PostA_JobActivity.PostAJobDescFragment target, View source) {
        this.target = target;

        // Lookups run in this order, so if an id is missing from the layout,
        // findRequiredViewAsType throws at that field and every field after it stays unassigned.
        target.ll_main_post_a_job = Utils.findRequiredViewAsType(source, R.id.ll_main_post_a_job, "field 'll_main_post_a_job'", LinearLayout.class);
        target.edt_min_salary = Utils.findRequiredViewAsType(source, R.id.edt_min_salary, "field 'edt_min_salary'", EditText.class);
        target.edt_job_title = Utils.findRequiredViewAsType(source, R.id.edt_job_title, "field 'edt_job_title'", EditText.class);
        target.edt_job_desc = Utils.findRequiredViewAsType(source, R.id.edt_job_desc, "field 'edt_job_desc'", EditText.class);
        target.edt_salary_range = Utils.findRequiredViewAsType(source, R.id.edt_salary_range, "field 'edt_salary_range'", EditText.class);
        target.bs_permanet = Utils.findRequiredViewAsType(source, R.id.bs_permanet, "field 'bs_permanet'", BetterSpinner.class);
        target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
        // Only this field is bound to a CountryCodePicker, so the layout at this id must hold that
        // view class; a different class makes the lookup throw instead of storing a wrong
        // reference.
        target.ccp_job_countrycode = Utils.findRequiredViewAsType(source, R.id.ccp_job_countrycode, "field 'ccp_job_countrycode'", CountryCodePicker.class);
        target.edt_job_phone = Utils.findRequiredViewAsType(source, R.id.edt_job_phone, "field 'edt_job_phone'", EditText.class);
        target.bs_curency = Utils.findRequiredViewAsType(source, R.id.bs_curency, "field 'bs_curency'", BetterSpinner.class);
        target.bs_currency_text = Utils.findRequiredViewAsType(source, R.id.bs_currency_text, "field 'bs_currency_text'", TextView.class);
    }

    @Override
    public void unbind() {
        PostA_JobActivity.PostAJobDescFragment target = this.target;
        // A repeated unbind finds null here and throws an IllegalStateException, because the field
        // was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The cleared fields are the same eleven that the constructor assigned, so adding a
        // binding means adding a line to both methods.
        target.ll_main_post_a_job = null;
        target.edt_min_salary = null;
        target.edt_job_title = null;
        target.edt_job_desc = null;
        target.edt_salary_range = null;
        target.bs_permanet = null;
        target.rl_cancel = null;
        target.ccp_job_countrycode = null;
        target.edt_job_phone = null;
        target.bs_curency = null;
        target.bs_currency_text = null;
    }
}
