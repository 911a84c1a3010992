/*
 * Stand-in for the SendBird chat SDK (not served here): a text message sent in a group channel, with its id,
 * sender, text and creation time (milliseconds).
 */
package com.sendbird.android;

public class UserMessage {

    private final long messageId;
    private final User sender;
    private final String message;
    private final long createdAt;

    UserMessage(long messageId, User sender, String message, long createdAt) {
        this.messageId = messageId;
        this.sender = sender;
        this.message = message;
        this.createdAt = createdAt;
    }

    public long getMessageId() {
        return messageId;
    }

    public User getSender() {
        return sender;
    }

    public String getMessage() {
        return message;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
