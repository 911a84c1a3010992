/*
 * Stand-in for the SendBird chat SDK (not served here): the error handed to a handler when a chat call fails,
 * with its numeric code and message.
 */
package com.sendbird.android;

public class SendBirdException extends Exception {

    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
