// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (play-services-auth, useless
// here without Google's servers): what a Google sign-in asks for. The stand-in sign-in always answers
// with the whole account named by the stub.signin.* settings, so the options are only passed along.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    public static final class Builder {

        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        public Builder requestProfile() {
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
