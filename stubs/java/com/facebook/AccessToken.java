// Stand-in for com.facebook.AccessToken (facebook-core, useless here without Facebook's servers): the
// token of a logged-in Facebook user.
package com.facebook;

public final class AccessToken {

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "AccessToken{userId=" + userId + ", token=" + token + "}";
    }
}
