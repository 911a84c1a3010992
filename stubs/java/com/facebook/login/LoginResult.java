// Stand-in for com.facebook.login.LoginResult (facebook-common, useless here without Facebook's
// servers): the outcome of a successful Facebook login.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
