/*
 * Stand-in for the SendBird chat SDK (not served here): pages backwards through a channel's stored messages.
 * Each load(limit, reverse, handler) hands over up to limit messages older than those already loaded, oldest first
 * (newest first when reverse is true); handlers are called back directly.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviousMessageListQuery {

    public interface MessageListQueryResult {
        void onResult(List<UserMessage> messages, SendBirdException e);
    }

    private final GroupChannel channel;
    /** Id of the oldest message earlier loads have handed over; the next page is older than it. */
    private long oldestLoadedId = Long.MAX_VALUE;

    PreviousMessageListQuery(GroupChannel channel) {
        this.channel = channel;
    }

    public void load(int limit, boolean reverse, MessageListQueryResult handler) {
        if (SendBird.getCurrentUser() == null) {
            handler.onResult(null, SendBird.connectionRequired());
            return;
        }
        List<UserMessage> older = new ArrayList<>();
        for (UserMessage message : channel.messages) {
            if (message.getMessageId() < oldestLoadedId) {
                older.add(message);
            }
        }
        List<UserMessage> page = new ArrayList<>(older.subList(Math.max(older.size() - limit, 0), older.size()));
        if (!page.isEmpty()) {
            oldestLoadedId = page.get(0).getMessageId();
        }
        if (reverse) {
            Collections.reverse(page);
        }
        handler.onResult(page, null);
    }
}
