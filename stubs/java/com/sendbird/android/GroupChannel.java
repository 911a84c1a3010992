/*
 * Stand-in for the SendBird chat SDK (not served here): a group chat channel between users. All channels and
 * their messages stay in memory for the life of the process (a static store); each channel keeps, per member,
 * the id of the last message that member has read, which gives the unread counts. Calls need a connected user
 * (SendBird.connect); handlers are called back directly, on the calling thread, before the method returns.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupChannel {

    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelTotalUnreadMessageCountHandler {
        void onResult(int totalUnreadMessageCount, SendBirdException e);
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage userMessage, SendBirdException e);
    }

    static final int ERR_CHANNEL_NOT_FOUND = 400201;

    /** Every channel made in this process, oldest first. */
    static final List<GroupChannel> sChannels = new ArrayList<>();
    private static int sNextChannel = 1;
    private static long sNextMessageId = 1;

    private final String url;
    private final boolean distinct;
    private final long createdAt;
    private final List<User> members = new ArrayList<>();
    final List<UserMessage> messages = new ArrayList<>();
    /** Member's user id -> id of the last message that member has read. */
    private final Map<String, Long> lastReadMessageId = new HashMap<>();

    private GroupChannel(String url, boolean distinct, List<User> members) {
        this.url = url;
        this.distinct = distinct;
        this.createdAt = System.currentTimeMillis();
        this.members.addAll(members);
    }

    /**
     * Makes a channel with the current user and the given users. With distinct true, an existing distinct channel
     * with exactly the same members is returned instead.
     */
    public static void createChannelWithUserIds(List<String> userIds, boolean distinct, GroupChannelCreateHandler handler) {
        User me = SendBird.getCurrentUser();
        if (me == null) {
            handler.onResult(null, SendBird.connectionRequired());
            return;
        }
        Set<String> ids = new LinkedHashSet<>();
        ids.add(me.getUserId());
        if (userIds != null) {
            ids.addAll(userIds);
        }
        if (distinct) {
            for (GroupChannel channel : sChannels) {
                if (channel.distinct && channel.memberIds().equals(ids)) {
                    handler.onResult(channel, null);
                    return;
                }
            }
        }
        List<User> members = new ArrayList<>();
        for (String id : ids) {
            members.add(SendBird.getOrCreateUser(id));
        }
        GroupChannel channel = new GroupChannel("sendbird_group_channel_" + (sNextChannel++), distinct, members);
        sChannels.add(channel);
        handler.onResult(channel, null);
    }

    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        if (SendBird.getCurrentUser() == null) {
            handler.onResult(null, SendBird.connectionRequired());
            return;
        }
        for (GroupChannel channel : sChannels) {
            if (channel.url.equals(channelUrl)) {
                handler.onResult(channel, null);
                return;
            }
        }
        handler.onResult(null, new SendBirdException("Channel not found: " + channelUrl, ERR_CHANNEL_NOT_FOUND));
    }

    /** A query over the channels the current user is a member of. */
    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    /** Unread messages over all of the current user's channels. */
    public static void getTotalUnreadMessageCount(GroupChannelTotalUnreadMessageCountHandler handler) {
        User me = SendBird.getCurrentUser();
        if (me == null) {
            handler.onResult(0, SendBird.connectionRequired());
            return;
        }
        int total = 0;
        for (GroupChannel channel : sChannels) {
            if (channel.isMember(me)) {
                total += channel.unreadFor(me);
            }
        }
        handler.onResult(total, null);
    }

    public String getUrl() {
        return url;
    }

    public List<User> getMembers() {
        return Collections.unmodifiableList(members);
    }

    /** The newest message, or null when nothing has been sent yet. */
    public UserMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Messages from others that the current user has not read yet. */
    public int getUnreadMessageCount() {
        User me = SendBird.getCurrentUser();
        return me == null ? 0 : unreadFor(me);
    }

    /** Marks every message in this channel as read by the current user. */
    public void markAsRead() {
        User me = SendBird.getCurrentUser();
        UserMessage last = getLastMessage();
        if (me != null && last != null) {
            lastReadMessageId.put(me.getUserId(), last.getMessageId());
        }
    }

    /** Stores a text message from the current user and hands it back. */
    public UserMessage sendUserMessage(String text, SendUserMessageHandler handler) {
        User me = SendBird.getCurrentUser();
        if (me == null) {
            handler.onSent(null, SendBird.connectionRequired());
            return null;
        }
        UserMessage message = new UserMessage(sNextMessageId++, me, text, System.currentTimeMillis());
        messages.add(message);
        lastReadMessageId.put(me.getUserId(), message.getMessageId());
        handler.onSent(message, null);
        return message;
    }

    /** A query that pages backwards from the newest message of this channel. */
    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(this);
    }

    /** Time of the newest message, or of the channel's creation when it has none. */
    long lastActivity() {
        UserMessage last = getLastMessage();
        return last == null ? createdAt : last.getCreatedAt();
    }

    boolean isMember(User user) {
        return members.contains(user);
    }

    private Set<String> memberIds() {
        Set<String> ids = new LinkedHashSet<>();
        for (User user : members) {
            ids.add(user.getUserId());
        }
        return ids;
    }

    private int unreadFor(User user) {
        Long read = lastReadMessageId.get(user.getUserId());
        long readId = read == null ? 0 : read;
        int count = 0;
        for (UserMessage message : messages) {
            if (message.getMessageId() > readId && message.getSender() != user) {
                count++;
            }
        }
        return count;
    }
}
