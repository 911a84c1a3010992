/*
 * Binds two fields of a SignupOTPVerificationFragmentSignup, a Pinview and a resend text, to views
 * under a given root. unbind() clears both fields and releases the fragment, and it may run only
 * once.
 */
package com.mivonor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.PostAnAd_GiveawaysActivity.SignupOTPVerificationFragmentSignup;
import com.mivonor.pinview.Pinview;

public class PostAnAd_GiveawaysActivity$SignupOTPVerificationFragmentSignup_ViewBinding implements Unbinder {
    private SignupOTPVerificationFragmentSignup target;

    public PostAnAd_GiveawaysActivity$SignupOTPVerificationFragmentSignup_ViewBinding(SignupOTPVerificationFragmentSignup target,
            View source) {
        this.target = target;

        // The view with this id must be a Pinview, or the lookup throws.
        target.pinview = Utils.findRequiredViewAsType(source, R.id.pinview, "field 'pinview'", Pinview.class);
        target.tv_resend_otp = Utils.findRequiredViewAsType(source, R.id.tv_resend_otp, "field 'tv_resend_otp'", TextView.class);
    }

    @Override
    public void unbind() {
        SignupOTPVerificationFragmentSignup target = this.target;
        // A binding already cleared throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pinview = null;
        target.tv_resend_otp = null;
    }
}
