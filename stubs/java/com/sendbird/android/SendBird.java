/*
 * Stand-in for the SendBird chat SDK (not served here): the session entry points. It keeps, for the life of the
 * process, the users it has seen and the one connected now (connect sets it, disconnect clears it), the current
 * user's nickname and picture, and the push tokens registered for each user. Handlers are called back directly,
 * on the calling thread, before the method returns.
 */
package com.sendbird.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendBird {

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    public enum PushTokenRegistrationStatus {
        SUCCESS
    }

    /** Code of the error given to calls that need a connected user while nobody is connected. */
    static final int ERR_CONNECTION_REQUIRED = 800101;

    private static String sAppId;
    private static final Map<String, User> sUsers = new HashMap<>();
    private static final Map<String, List<String>> sPushTokens = new HashMap<>();
    private static User sCurrentUser;

    public static void init(String appId, Context context) {
        sAppId = appId;
    }

    public static void connect(String userId, ConnectHandler handler) {
        sCurrentUser = getOrCreateUser(userId);
        if (handler != null) {
            handler.onConnected(sCurrentUser, null);
        }
    }

    public static void disconnect(DisconnectHandler handler) {
        sCurrentUser = null;
        if (handler != null) {
            handler.onDisconnected();
        }
    }

    public static User getCurrentUser() {
        return sCurrentUser;
    }

    public static void updateCurrentUserInfo(String nickname, String profileUrl, UserInfoUpdateHandler handler) {
        if (sCurrentUser == null) {
            if (handler != null) {
                handler.onUpdated(connectionRequired());
            }
            return;
        }
        sCurrentUser.setInfo(nickname, profileUrl);
        if (handler != null) {
            handler.onUpdated(null);
        }
    }

    public static void registerPushTokenForCurrentUser(String token, RegisterPushTokenWithStatusHandler handler) {
        if (sCurrentUser == null) {
            if (handler != null) {
                handler.onRegistered(null, connectionRequired());
            }
            return;
        }
        List<String> tokens = sPushTokens.get(sCurrentUser.getUserId());
        if (tokens == null) {
            tokens = new ArrayList<>();
            sPushTokens.put(sCurrentUser.getUserId(), tokens);
        }
        if (!tokens.contains(token)) {
            tokens.add(token);
        }
        if (handler != null) {
            handler.onRegistered(PushTokenRegistrationStatus.SUCCESS, null);
        }
    }

    public static void unregisterPushTokenAllForCurrentUser(UnregisterPushTokenHandler handler) {
        if (sCurrentUser == null) {
            if (handler != null) {
                handler.onUnregistered(connectionRequired());
            }
            return;
        }
        sPushTokens.remove(sCurrentUser.getUserId());
        if (handler != null) {
            handler.onUnregistered(null);
        }
    }

    /** The one User object for this id, made (with no nickname yet) the first time the id is seen. */
    static User getOrCreateUser(String userId) {
        User user = sUsers.get(userId);
        if (user == null) {
            user = new User(userId);
            sUsers.put(userId, user);
        }
        return user;
    }

    static SendBirdException connectionRequired() {
        return new SendBirdException("Connection must be made before you call this method.", ERR_CONNECTION_REQUIRED);
    }
}
