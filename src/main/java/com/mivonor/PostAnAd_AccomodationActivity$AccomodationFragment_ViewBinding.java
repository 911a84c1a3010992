/*
 * Connects the accommodation fragment's layout to its fields. The constructor looks up fourteen
 * views by resource id in the given root and stores each one, cast to its declared class, on the
 * target fragment; unbind later sets those same fields to null. The constructor needs the
 * fragment's layout to be inflated already, and unbind can succeed only once per binding.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.global.BetterSpinner;

public class PostAnAd_AccomodationActivity$AccomodationFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind, so a null value is how unbind
     * recognises a repeated call.
     */
    private PostAnAd_AccomodationActivity.AccomodationFragment target;

    /**
     * source must be the inflated root that contains every listed id. A missing id, or a view of
     * another class, makes findRequiredViewAsType throw, and its error message reports the quoted
     * field name. Fields assigned before such a failure keep their values.
     */
    public PostAnAd_AccomodationActivity$AccomodationFragment_ViewBinding(PostAnAd_AccomodationActivity.AccomodationFragment target, View source) {
        this.target = target;
        target.ll_main_post_a_job = Utils.findRequiredViewAsType(source, R.id.ll_main_post_a_job, "field 'll_main_post_a_job'", LinearLayout.class);
        target.bs_main_cat = Utils.findRequiredViewAsType(source, R.id.bs_main_cat, "field 'bs_main_cat'", BetterSpinner.class);
        target.bs_rental_option = Utils.findRequiredViewAsType(source, R.id.bs_rental_option, "field 'bs_rental_option'", BetterSpinner.class);
        target.bs_sub_cat = Utils.findRequiredViewAsType(source, R.id.bs_sub_cat, "field 'bs_sub_cat'", BetterSpinner.class);
        target.bs_country = Utils.findRequiredViewAsType(source, R.id.bs_country, "field 'bs_country'", BetterSpinner.class);
        target.bs_state = Utils.findRequiredViewAsType(source, R.id.bs_state, "field 'bs_state'", BetterSpinner.class);
        target.bs_area = Utils.findRequiredViewAsType(source, R.id.bs_area, "field 'bs_area'", BetterSpinner.class);
        target.ll_sub_category = Utils.findRequiredViewAsType(source, R.id.ll_sub_category, "field 'll_sub_category'", LinearLayout.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.tv_Country = Utils.findRequiredViewAsType(source, R.id.tv_Country, "field 'tv_Country'", TextView.class);
        target.tv_City = Utils.findRequiredViewAsType(source, R.id.tv_City, "field 'tv_City'", TextView.class);
        target.ll_contry_code = Utils.findRequiredViewAsType(source, R.id.ll_contry_code, "field 'll_contry_code'", LinearLayout.class);
        target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
        target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local so that the field can be cleared before the views are
        // released.
        PostAnAd_AccomodationActivity.AccomodationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target before anything else means a repeated unbind hits the null check
        // above and throws.
        this.target = null;
        // Setting each view field to null stops the fragment from keeping those views reachable
        // after its view hierarchy is gone. Every field assigned in the constructor is cleared
        // here in the same order.
        target.ll_main_post_a_job = null;
        target.bs_main_cat = null;
        target.bs_rental_option = null;
        target.bs_sub_cat = null;
        target.bs_country = null;
        target.bs_state = null;
        target.bs_area = null;
        target.ll_sub_category = null;
        target.tv_message = null;
        target.tv_Country = null;
        target.tv_City = null;
        target.ll_contry_code = null;
        target.ll_city = null;
        target.rl_cancel = null;
    }
}
