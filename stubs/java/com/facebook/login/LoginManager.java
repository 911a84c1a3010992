// Stand-in for com.facebook.login.LoginManager (facebook-common, useless here without Facebook's
// servers): a login answers on the main thread (so after the app has registered its callback, as with
// the real login screen) with onSuccess for the account named by the stub.signin.* settings.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.google.android.gms.auth.api.signin.SignInSetting;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;
    private AccessToken currentAccessToken;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
        currentAccessToken = null;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                currentAccessToken = new AccessToken(UUID.randomUUID().toString(), SignInSetting.id());
                if (callback != null) {
                    callback.onSuccess(new LoginResult(currentAccessToken));
                }
            }
        });
    }
}
