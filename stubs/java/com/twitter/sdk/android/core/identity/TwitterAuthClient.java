// Stand-in for com.twitter.sdk.android.core.identity.TwitterAuthClient (Twitter Kit, not served here):
// authorize answers on the main thread with a session for the account named by the stub.signin.*
// settings (see com.google.android.gms.auth.api.signin.SignInSetting), and requestEmail with that
// account's e-mail. No login screen is started, so no activity result is ever its own.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.google.android.gms.auth.api.signin.SignInSetting;

public class TwitterAuthClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TwitterAuthClient() {
    }

    public int getRequestCode() {
        return TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE;
    }

    public void authorize(Activity activity, final Callback<TwitterSession> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String id = SignInSetting.id();
                long userId;
                try {
                    userId = Long.parseLong(id);
                } catch (NumberFormatException e) {
                    userId = Math.abs((long) id.hashCode());
                }
                callback.success(new Result<>(new TwitterSession(userId, SignInSetting.name()), null));
            }
        });
    }

    public void requestEmail(TwitterSession session, final Callback<String> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String email = SignInSetting.email();
                if (email.isEmpty()) {
                    callback.failure(new TwitterException("Your application may not have access to email addresses or the user may not have an email address."));
                } else {
                    callback.success(new Result<>(email, null));
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
