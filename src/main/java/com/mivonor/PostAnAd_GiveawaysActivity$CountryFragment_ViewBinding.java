/*
 * Connects nine view fields of a CountryFragment to the views with the same ids under a given root
 * view, and clears them again. The constructor stores the fragment and then fills each field
 * through ButterKnife's required-view lookup. unbind() releases the fragment and nulls every field
 * it set, and it may run only once per binding.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.PostAnAd_GiveawaysActivity.CountryFragment;
import com.mivonor.global.BetterSpinner;

public class PostAnAd_GiveawaysActivity$CountryFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind() sets it to null, and that null is how a later
     * unbind() knows the bindings are already gone.
     */
    private CountryFragment target;

    public PostAnAd_GiveawaysActivity$CountryFragment_ViewBinding(CountryFragment target,
            View source) {
        this.target = target;

        // Each lookup throws if its id is missing under source or the view is not of the given
        // class. The constructor then stops partway, and the fields set before the failing one
        // stay set.
        target.ll_main_post_a_job = Utils.findRequiredViewAsType(source, R.id.ll_main_post_a_job, "field 'll_main_post_a_job'", LinearLayout.class);
        target.bs_country = Utils.findRequiredViewAsType(source, R.id.bs_country, "field 'bs_country'", BetterSpinner.class);
        target.bs_state = Utils.findRequiredViewAsType(source, R.id.bs_state, "field 'bs_state'", BetterSpinner.class);
        target.bs_area = Utils.findRequiredViewAsType(source, R.id.bs_area, "field 'bs_area'", BetterSpinner.class);
        target.tv_Country = Utils.findRequiredViewAsType(source, R.id.tv_Country, "field 'tv_Country'", TextView.class);
        target.tv_City = Utils.findRequiredViewAsType(source, R.id.tv_City, "field 'tv_City'", TextView.class);
        target.ll_contry_code = Utils.findRequiredViewAsType(source, R.id.ll_contry_code, "field 'll_contry_code'", LinearLayout.class);
        target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
        target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CountryFragment target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_main_post_a_job = null;
        target.bs_country = null;
        target.bs_state = null;
        target.bs_area = null;
        target.tv_Country = null;
        target.tv_City = null;
        target.ll_contry_code = null;
        target.ll_city = null;
        target.rl_cancel = null;
    }
}
