/*
 * Binds the two views of PostA_JobActivity.SignupOTPVerificationFragmentSignup, a Pinview and a
 * TextView, from a root view, and clears both fields on unbind, which may run only once.
 */
package com.mivonor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.pinview.Pinview;

public class PostA_JobActivity$SignupOTPVerificationFragmentSignup_ViewBinding implements Unbinder {
    private PostA_JobActivity.SignupOTPVerificationFragmentSignup target;

    public PostA_JobActivity$SignupOTPVerificationFragmentSignup_ViewBinding(PostA_JobActivity.SignupOTPVerificationFragmentSignup target, View source) {
        this.target = target;

        // Throws, naming the field, if the layout lacks this id or holds a view that is not a
        // Pinview.
        target.pinview = Utils.findRequiredViewAsType(source, R.id.pinview, "field 'pinview'", Pinview.class);
        target.tv_resend_otp = Utils.findRequiredViewAsType(source, R.id.tv_resend_otp, "field 'tv_resend_otp'", TextView.class);
    }

    @Override
    public void unbind() {
        PostA_JobActivity.SignupOTPVerificationFragmentSignup target = this.target;
        // A null target means unbind has already run, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pinview = null;
        target.tv_resend_otp = null;
    }
}
