// Part of the sign-in stand-ins (Google, Facebook and Twitter are not reachable here): the one account
// every stand-in login answers with, read from System properties at call time.
package com.google.android.gms.auth.api.signin;

public final class SignInSetting {

    private SignInSetting() {
    }

    public static String id() {
        return System.getProperty("stub.signin.id", "1001");
    }

    public static String name() {
        return System.getProperty("stub.signin.name", "Demo User");
    }

    public static String email() {
        return System.getProperty("stub.signin.email", "demo.user@example.com");
    }

    public static String photo() {
        return System.getProperty("stub.signin.photo", "");
    }
}
