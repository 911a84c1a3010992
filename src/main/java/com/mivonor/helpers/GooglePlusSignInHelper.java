package com.mivonor.helpers;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.model.people.Person;
import com.mivonor.global.Logcate;

import java.lang.ref.WeakReference;

/**
 * Google sign-in for the landing page, the sign-in page and the login bottom sheet. The screen
 * calls initialize, then signIn on a tap, and passes its onActivityResult here; the signed-in
 * account (name, e-mail, id, photo) goes to OnGSignSuccess, a failed or cancelled sign-in to
 * OnGSignError.
 */
public class GooglePlusSignInHelper implements GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "GooglePlusSignInHelper";
    private static final int RC_SIGN_IN = 9001;

    private static GooglePlusSignInHelper sInstance;
    private static String sClientId;

    private GoogleApiClient mGoogleApiClient;
    private OnGoogleSignInListener mListener;

    /**
     * What the screens implement to get the result of signIn.
     */
    public interface OnGoogleSignInListener {
        /**
         * person is the Google+ profile, which is no longer available: always null.
         */
        void OnGSignSuccess(GoogleSignInAccount signInAccount, Person person);

        void OnGSignError(GoogleSignInResult result);
    }

    /**
     * The web client id the sign-in asks an id token for.
     */
    public static void setClientID(String clientId) {
        sClientId = clientId;
    }

    public static GooglePlusSignInHelper getInstance() {
        if (sInstance == null) {
            sInstance = new GooglePlusSignInHelper();
        }
        return sInstance;
    }

    private GooglePlusSignInHelper() {
    }

    /**
     * Builds the sign-in client for this screen (asking for the e-mail and profile), managed by
     * the activity; results go to listener. The screen takes the helper back each time it
     * resumes and lets it go when destroyed.
     */
    public void initialize(FragmentActivity activity, OnGoogleSignInListener listener) {
        mListener = listener;
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile();
        if (sClientId != null && !sClientId.isEmpty()) {
            builder.requestIdToken(sClientId);
        }
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, builder.build())
                .build();
        final GoogleApiClient client = mGoogleApiClient;
        final WeakReference<OnGoogleSignInListener> owner = new WeakReference<>(listener);
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME && owner.get() != null) {
                    mGoogleApiClient = client;
                    mListener = owner.get();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    if (mGoogleApiClient == client) {
                        mGoogleApiClient = null;
                        mListener = null;
                    }
                }
            }
        });
    }

    /**
     * Opens Google's account chooser; its answer comes back through onActivityResult.
     */
    public void signIn(Activity activity) {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Forgets the last account, so the next signIn asks again.
     */
    public void signOut() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    private void handleSignInResult(GoogleSignInResult result) {
        if (mListener == null) {
            return;
        }
        if (result != null && result.isSuccess()) {
            Logcate.i(TAG, "handleSignInResult(), signed in");
            mListener.OnGSignSuccess(result.getSignInAccount(), null);
        } else {
            Logcate.i(TAG, "handleSignInResult(), sign-in failed");
            mListener.OnGSignError(result);
        }
    }

    public boolean isConnected() {
        return mGoogleApiClient != null && mGoogleApiClient.isConnected();
    }

    /**
     * The client, for the screen to stopAutoManage and disconnect it when it stops.
     */
    public GoogleApiClient isDisconect() {
        return mGoogleApiClient;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Logcate.e(TAG, "onConnectionFailed(), " + connectionResult);
    }
}
