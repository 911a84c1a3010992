// Stand-in for com.facebook.FacebookException (facebook-core, useless here without Facebook's servers).
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
