/*
 * Fills nine view fields of a PostAJobDescFragment from a root view and nulls them on unbind. The
 * fields are two spinners, three text inputs, a country code picker and three layouts. The
 * constructor keeps a reference to the fragment until unbind() clears it. After that, the binding
 * can do nothing further and the fragment's fields are empty.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.PostAnAd_GiveawaysActivity.PostAJobDescFragment;
import com.mivonor.countryView.CountryCodePicker;
import com.mivonor.global.BetterSpinner;

public class PostAnAd_GiveawaysActivity$PostAJobDescFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(). A null here means the bindings were
     * already cleared.
     */
    private PostAJobDescFragment target;

    public PostAnAd_GiveawaysActivity$PostAJobDescFragment_ViewBinding(PostAJobDescFragment target,
            View source) {
        this.target = target;

        // The ll_main_post_a_job and rl_cancel ids are also required by the other fragment
        // bindings in this document, so each of those layouts has to contain both of them.
        target.ll_main_post_a_job = Utils.findRequiredViewAsType(source, R.id.ll_main_post_a_job, "field 'll_main_post_a_job'", LinearLayout.class);
        target.edt_product_name = Utils.findRequiredViewAsType(source, R.id.edt_product_name, "field 'edt_product_name'", EditText.class);
        target.edt_product_desc = Utils.findRequiredViewAsType(source, R.id.edt_product_desc, "field 'edt_product_desc'", EditText.class);
        target.bs_curency = Utils.findRequiredViewAsType(source, R.id.bs_curency, "field 'bs_curency'", BetterSpinner.class);
        target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
        target.bs_types = Utils.findRequiredViewAsType(source, R.id.bs_types, "field 'bs_types'", BetterSpinner.class);
        // The lookup casts to the class it is given, so the view with this id must be a
        // CountryCodePicker or a subclass of it, or the constructor throws.
        target.ccp_countrycode = Utils.findRequiredViewAsType(source, R.id.ccp_countrycode, "field 'ccp_countrycode'", CountryCodePicker.class);
        target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
        target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PostAJobDescFragment target = this.target;
        // The null check comes before anything is cleared, so a repeated unbind() throws without
        // changing any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields in the fragment means it no longer holds these views once its view is
        // torn down.
        target.ll_main_post_a_job = null;
        target.edt_product_name = null;
        target.edt_product_desc = null;
        target.bs_curency = null;
        target.edt_price = null;
        target.bs_types = null;
        target.ccp_countrycode = null;
        target.edt_mobile = null;
        target.rl_cancel = null;
    }
}
