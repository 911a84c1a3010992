// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInApi (play-services-auth, useless here
// without Google's servers). The sign-in intent is started for a result; whatever result comes back
// with data is read as a sign-in of the account named by the stub.signin.* settings (under Robolectric
// a test answers the started intent with ShadowActivity.receiveResult). No data means cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public interface GoogleSignInApi {

    String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    Intent getSignInIntent(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);

    PendingResult<Status> signOut(GoogleApiClient client);

    /** The implementation behind Auth.GoogleSignInApi. */
    GoogleSignInApi INSTANCE = new GoogleSignInApi() {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(ACTION_SIGN_IN);
        }

        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null) {
                return new GoogleSignInResult(null, new Status(Status.CANCELED));
            }
            return new GoogleSignInResult(GoogleSignInAccount.fromSetting(), new Status(Status.SUCCESS));
        }

        @Override
        public PendingResult<Status> signOut(GoogleApiClient client) {
            return new PendingResult<Status>() {
                @Override
                public void setResultCallback(ResultCallback<? super Status> callback) {
                    callback.onResult(new Status(Status.SUCCESS));
                }
            };
        }
    };
}
