/*
 * Binds the code-entry fragment's pin input and resend label from the given root, and unbind sets
 * both to null, once.
 */
package com.mivonor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.pinview.Pinview;

public class PostAnAd_AccomodationActivity$SignupOTPVerificationFragmentSignup_ViewBinding implements Unbinder {
    private PostAnAd_AccomodationActivity.SignupOTPVerificationFragmentSignup target;

    /**
     * Both lookups are required, so a layout without pinview or tv_resend_otp makes construction
     * throw.
     */
    public PostAnAd_AccomodationActivity$SignupOTPVerificationFragmentSignup_ViewBinding(PostAnAd_AccomodationActivity.SignupOTPVerificationFragmentSignup target, View source) {
        this.target = target;
        target.pinview = Utils.findRequiredViewAsType(source, R.id.pinview, "field 'pinview'", Pinview.class);
        target.tv_resend_otp = Utils.findRequiredViewAsType(source, R.id.tv_resend_otp, "field 'tv_resend_otp'", TextView.class);
    }

    @Override
    public void unbind() {
        PostAnAd_AccomodationActivity.SignupOTPVerificationFragmentSignup target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // From here on, a further unbind on this binding throws.
        this.target = null;
        target.pinview = null;
        target.tv_resend_otp = null;
    }
}
