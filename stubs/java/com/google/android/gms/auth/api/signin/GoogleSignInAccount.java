// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (play-services-auth, useless
// here without Google's servers): the signed-in Google account.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Only the id, name, email and photo are kept, so there is no getIdToken() as in
 * play-services-auth, and requestIdToken has no effect.
 */
public class GoogleSignInAccount {

    private final String id;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    GoogleSignInAccount(String id, String displayName, String email, Uri photoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    /** The account named by the stub.signin.* settings. */
    static GoogleSignInAccount fromSetting() {
        // An unset or empty stub.signin.photo property gives a null photo URL.
        String photo = SignInSetting.photo();
        return new GoogleSignInAccount(SignInSetting.id(), SignInSetting.name(), SignInSetting.email(),
                photo.isEmpty() ? null : Uri.parse(photo));
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
