/*
 * Stand-in for the SendBird chat SDK (not served here): the list of the connected user's group channels, from
 * the in-memory store, the most recently active first. next() hands over the whole list; handlers are called back
 * directly.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupChannelListQuery {

    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> list, SendBirdException e);
    }

    GroupChannelListQuery() {
    }

    public void next(GroupChannelListQueryResultHandler handler) {
        User me = SendBird.getCurrentUser();
        if (me == null) {
            handler.onResult(null, SendBird.connectionRequired());
            return;
        }
        List<GroupChannel> list = new ArrayList<>();
        for (GroupChannel channel : GroupChannel.sChannels) {
            if (channel.isMember(me)) {
                list.add(channel);
            }
        }
        Collections.sort(list, new Comparator<GroupChannel>() {
            @Override
            public int compare(GroupChannel a, GroupChannel b) {
                return Long.compare(b.lastActivity(), a.lastActivity());
            }
        });
        handler.onResult(list, null);
    }
}
