package com.mivonor.helpers;

import android.app.Activity;
import android.content.Intent;

import com.mivonor.global.Logcate;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

/**
 * Twitter sign-in for the landing page, the sign-in page and the login bottom sheet: connect
 * asks Twitter to authorize the app, then reads the account (name, id, picture) and its e-mail
 * and hands them to onTwitterSuccess; any failure goes to onTwitterError. The screen passes its
 * onActivityResult here.
 */
public class TwitterConnectHelper {

    private static final String TAG = "TwitterConnectHelper";

    private Activity mActivity;
    private OnTwitterSignInListener mListener;
    private TwitterAuthClient mTwitterAuthClient;

    /**
     * What the screens implement to get the result of connect.
     */
    public interface OnTwitterSignInListener {
        void onTwitterSuccess(User user, String email);

        void onTwitterError(String errorMessage);
    }

    public TwitterConnectHelper(Activity activity, OnTwitterSignInListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
        this.mTwitterAuthClient = new TwitterAuthClient();
    }

    public void connect() {
        mTwitterAuthClient.authorize(mActivity, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                Logcate.i(TAG, "connect(), authorized");
                requestEmail(result.data);
            }

            @Override
            public void failure(TwitterException exception) {
                Logcate.e(TAG, "connect(), " + exception.getMessage());
                mListener.onTwitterError(exception.getMessage());
            }
        });
    }

    private void requestEmail(final TwitterSession session) {
        mTwitterAuthClient.requestEmail(session, new Callback<String>() {
            @Override
            public void success(Result<String> result) {
                loadUser(session, result.data);
            }

            @Override
            public void failure(TwitterException exception) {
                // Without the e-mail permission the account is still read; the screen then asks
                // for the permission.
                Logcate.e(TAG, "requestEmail(), " + exception.getMessage());
                loadUser(session, "");
            }
        });
    }

    private void loadUser(TwitterSession session, final String email) {
        TwitterCore.getInstance().getApiClient(session).getAccountService()
                .verifyCredentials(false, true, false)
                .enqueue(new Callback<User>() {
                    @Override
                    public void success(Result<User> result) {
                        mListener.onTwitterSuccess(result.data, email);
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        Logcate.e(TAG, "loadUser(), " + exception.getMessage());
                        mListener.onTwitterError(exception.getMessage());
                    }
                });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
    }
}
