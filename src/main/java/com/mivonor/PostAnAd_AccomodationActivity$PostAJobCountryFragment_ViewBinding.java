/*
 * Binds the ten views of the country-options fragment: three switches, six text labels and a
 * cancel container. The constructor looks them up by id in the supplied root and assigns them to
 * the fragment's fields, and unbind releases them. Both methods share the stored target reference,
 * and unbind works only while that reference is still set.
 */
package com.mivonor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PostAnAd_AccomodationActivity$PostAJobCountryFragment_ViewBinding implements Unbinder {
    /**
     * Not null from construction until the first unbind.
     */
    private PostAnAd_AccomodationActivity.PostAJobCountryFragment target;

    /**
     * Each lookup throws if its id is absent from source or its view is not of the requested
     * class. A layout that lacks any of sw_first through rl_cancel therefore fails here, when it
     * is bound, rather than later when the field is first used.
     */
    public PostAnAd_AccomodationActivity$PostAJobCountryFragment_ViewBinding(PostAnAd_AccomodationActivity.PostAJobCountryFragment target, View source) {
        this.target = target;
        target.sw_first = Utils.findRequiredViewAsType(source, R.id.sw_first, "field 'sw_first'", SwitchCompat.class);
        target.sw_second = Utils.findRequiredViewAsType(source, R.id.sw_second, "field 'sw_second'", SwitchCompat.class);
        target.sw_third = Utils.findRequiredViewAsType(source, R.id.sw_third, "field 'sw_third'", SwitchCompat.class);
        target.tv_first_text = Utils.findRequiredViewAsType(source, R.id.tv_first_text, "field 'tv_first_text'", TextView.class);
        target.tv_second_text = Utils.findRequiredViewAsType(source, R.id.tv_second_text, "field 'tv_second_text'", TextView.class);
        target.tv_third_text = Utils.findRequiredViewAsType(source, R.id.tv_third_text, "field 'tv_third_text'", TextView.class);
        target.tv_four_text = Utils.findRequiredViewAsType(source, R.id.tv_four_text, "field 'tv_four_text'", TextView.class);
        target.tv_five_text = Utils.findRequiredViewAsType(source, R.id.tv_five_text, "field 'tv_five_text'", TextView.class);
        target.tv_six_text = Utils.findRequiredViewAsType(source, R.id.tv_six_text, "field 'tv_six_text'", TextView.class);
        target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PostAnAd_AccomodationActivity.PostAJobCountryFragment target = this.target;
        // A second unbind on this binding ends here with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // These lines mirror the constructor's assignments one for one. Adding a bound view means
        // adding its null assignment here as well.
        target.sw_first = null;
        target.sw_second = null;
        target.sw_third = null;
        target.tv_first_text = null;
        target.tv_second_text = null;
        target.tv_third_text = null;
        target.tv_four_text = null;
        target.tv_five_text = null;
        target.tv_six_text = null;
        target.rl_cancel = null;
    }
}
