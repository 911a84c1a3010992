package com.mivonor.groupchannel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonor.R;
import com.mivonor.global.Logcate;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The Chat tab of ContactActivity: the logged-in customer's chat channels, each with the other member's name,
 * the last message and the unread count. A tap opens that channel in GroupChatFragment. The list is loaded
 * again whenever the screen comes back (resume, as when the chat is closed).
 */
public class GroupChannelListFragment extends Fragment {

    View rootView;
    RecyclerView rv_group_channel_list;
    TextView tv_no_chats;
    ChannelListAdapter mAdapter;
    ArrayList<GroupChannel> mChannelList = new ArrayList<>();

    public static GroupChannelListFragment newInstance() {
        GroupChannelListFragment fragment = new GroupChannelListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.group_channel_list_fragment, container, false);
        rv_group_channel_list = (RecyclerView) rootView.findViewById(R.id.rv_group_channel_list);
        tv_no_chats = (TextView) rootView.findViewById(R.id.tv_no_chats);
        rv_group_channel_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new ChannelListAdapter();
        rv_group_channel_list.setAdapter(mAdapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadChannels();
    }

    private void loadChannels() {
        GroupChannelListQuery query = GroupChannel.createMyGroupChannelListQuery();
        query.next(new GroupChannelListQuery.GroupChannelListQueryResultHandler() {
            @Override
            public void onResult(List<GroupChannel> list, SendBirdException e) {
                mChannelList.clear();
                if (e != null) {
                    Logcate.e("GroupChannelListFragment", "loadChannels(), " + e.getCode() + ": " + e.getMessage());
                } else {
                    mChannelList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                tv_no_chats.setVisibility(mChannelList.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Starts the chat screen on the channel, as the People tab does.
     */
    void enterGroupChannel(String channelUrl) {
        Intent intent = new Intent(getActivity(), GroupChatFragment.class);
        intent.putExtra(GroupChatFragment.EXTRA_GROUP_CHANNEL_URL, channelUrl);
        startActivity(intent);
    }

    /**
     * The names of the members other than the logged-in customer; a member who never set a nickname shows
     * by id.
     */
    static String getChannelTitle(GroupChannel channel) {
        User me = SendBird.getCurrentUser();
        StringBuilder title = new StringBuilder();
        for (User member : channel.getMembers()) {
            if (me != null && member.getUserId().equals(me.getUserId())) {
                continue;
            }
            if (title.length() > 0) {
                title.append(", ");
            }
            title.append(member.getNickname().length() > 0 ? member.getNickname() : member.getUserId());
        }
        return title.toString();
    }

    public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.group_channel_list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final GroupChannel channel = mChannelList.get(position);
            holder.tv_channel_name.setText(getChannelTitle(channel));
            UserMessage lastMessage = channel.getLastMessage();
            holder.tv_channel_last_message.setText(lastMessage != null ? lastMessage.getMessage() : "");
            int unread = channel.getUnreadMessageCount();
            if (unread > 0) {
                holder.tv_channel_unread.setText(String.valueOf(unread));
                holder.tv_channel_unread.setVisibility(View.VISIBLE);
            } else {
                holder.tv_channel_unread.setVisibility(View.GONE);
            }
            holder.ll_group_channel_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterGroupChannel(channel.getUrl());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mChannelList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_group_channel_item;
            TextView tv_channel_name;
            TextView tv_channel_last_message;
            TextView tv_channel_unread;

            public ViewHolder(View itemView) {
                super(itemView);
                ll_group_channel_item = (LinearLayout) itemView.findViewById(R.id.ll_group_channel_item);
                tv_channel_name = (TextView) itemView.findViewById(R.id.tv_channel_name);
                tv_channel_last_message = (TextView) itemView.findViewById(R.id.tv_channel_last_message);
                tv_channel_unread = (TextView) itemView.findViewById(R.id.tv_channel_unread);
            }
        }
    }
}
