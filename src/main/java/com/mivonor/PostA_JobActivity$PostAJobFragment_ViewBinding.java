/*
 * Binds the views of PostA_JobActivity.PostAJobFragment: the constructor locates nine views under
 * a root view by id and writes them into the fragment's fields, and unbind nulls those fields
 * again. The fragment must have inflated its layout before construction. Unbind is single-use
 * because it clears target and throws if it finds target already cleared.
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

public class PostA_JobActivity$PostAJobFragment_ViewBinding implements Unbinder {
    /**
     * Reference to the bound fragment; unbind sets it to null so that the instance cannot be
     * unbound twice.
     */
    private PostA_JobActivity.PostAJobFragment target;

    public PostA_JobActivity$PostAJobFragment_ViewBinding(PostA_JobActivity.PostAJobFragment target, View source) {
        this.target = target;

        // A failed lookup, where the id is absent under source or the view is not of the requested
        // class, throws an exception that names the quoted field, and the fields after it stay
        // unset.
        target.ll_main_post_a_job = Utils.findRequiredViewAsType(source, R.id.ll_main_post_a_job, "field 'll_main_post_a_job'", LinearLayout.class);
        target.edt_company_name = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edt_company_name'", EditText.class);
        target.bs_main_cat = Utils.findRequiredViewAsType(source, R.id.bs_main_cat, "field 'bs_main_cat'", BetterSpinner.class);
        target.bs_sub_cat = Utils.findRequiredViewAsType(source, R.id.bs_sub_cat, "field 'bs_sub_cat'", BetterSpinner.class);
        target.rl_upload_img = Utils.findRequiredViewAsType(source, R.id.rl_upload_img, "field 'rl_upload_img'", RelativeLayout.class);
        target.iv_company_logo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'iv_company_logo'", ImageView.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.ll_sub_category = Utils.findRequiredViewAsType(source, R.id.ll_sub_category, "field 'll_sub_category'", LinearLayout.class);
        target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PostA_JobActivity.PostAJobFragment target = this.target;
        // This guard is the only check against a double unbind; removing it would let a second
        // call clear fields on a fragment that may since have been rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field that the constructor set is cleared here.
        target.ll_main_post_a_job = null;
        target.edt_company_name = null;
        target.bs_main_cat = null;
        target.bs_sub_cat = null;
        target.rl_upload_img = null;
        target.iv_company_logo = null;
        target.tv_message = null;
        target.ll_sub_category = null;
        target.rl_cancel = null;
    }
}
