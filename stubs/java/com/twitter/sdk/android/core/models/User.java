// Stand-in for com.twitter.sdk.android.core.models.User (Twitter Kit, not served here): a Twitter
// account, with the public fields the app reads.
package com.twitter.sdk.android.core.models;

public class User {

    public final long id;
    public final String name;
    public final String screenName;
    public final String email;
    public final String profileImageUrl;

    public User(long id, String name, String screenName, String email, String profileImageUrl) {
        this.id = id;
        this.name = name;
        this.screenName = screenName;
        this.email = email;
        this.profileImageUrl = profileImageUrl;
    }

    public long getId() {
        return id;
    }
}
