/*
 * Stand-in for the SendBird chat SDK (not served here): a chat user, known by the app's customer id, with the
 * nickname and profile picture set through SendBird.updateCurrentUserInfo. One object per id lives in
 * SendBird's in-memory store, so a changed nickname shows wherever the user appears.
 */
package com.sendbird.android;

public class User {

    private final String userId;
    private String nickname = "";
    private String profileUrl = "";

    User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    void setInfo(String nickname, String profileUrl) {
        this.nickname = nickname == null ? "" : nickname;
        this.profileUrl = profileUrl == null ? "" : profileUrl;
    }
}
