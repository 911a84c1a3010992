/*
 * Shows one chat channel and sends text messages to it. onCreate binds the views, sets the click
 * listeners and starts loadChannel, which fetches the channel by url. Only when that succeeds does
 * it call loadMessages, which replaces mMessageList with the newest messages, scrolls to the last
 * one and marks them read. sendMessage appends each message the server confirms to that same list.
 * MessageAdapter reads mMessageList directly by position, so every change to the list is followed
 * by a notify call on the adapter.
 */
package com.mivonor.groupchannel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonor.R;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.PreviousMessageListQuery;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The chat screen (an activity, as its callers start it): one chat channel's messages, oldest at the top, and a box
 * to send a new one. The channel url comes in the intent's extra "groupChannelUrl". The customer's own messages sit
 * on the right in colour, the others' on the left in grey under the sender's name. Opening the chat marks its
 * messages read.
 */
public class GroupChatFragment extends AppCompatActivity {

    /**
     * When the intent lacks this extra, mChannelUrl keeps its "" default and getChannel is still
     * called, with the empty url.
     */
    public static final String EXTRA_GROUP_CHANNEL_URL = "groupChannelUrl";
    /**
     * How many of the newest messages are loaded when the chat opens.
     */
    final int MESSAGE_LIMIT = 30;

    ImageView iv_chat_back;
    TextView tv_chat_title;
    RecyclerView rv_chat_messages;
    EditText et_chat_message;
    Button btn_chat_send;

    String mChannelUrl = "";
    /**
     * Null until getChannel succeeds. The send button returns early while it is null, so
     * loadMessages and sendMessage only ever run on a loaded channel.
     */
    GroupChannel mChannel;
    /**
     * The rows on screen, in the order the query returned them. MessageAdapter indexes into this
     * list, so it must only change on the main thread, followed by a notify call.
     */
    ArrayList<UserMessage> mMessageList = new ArrayList<>();
    MessageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_chat_fragment);
        if (getIntent().getStringExtra(EXTRA_GROUP_CHANNEL_URL) != null) {
            mChannelUrl = getIntent().getStringExtra(EXTRA_GROUP_CHANNEL_URL);
        }
        iv_chat_back = (ImageView) findViewById(R.id.iv_chat_back);
        tv_chat_title = (TextView) findViewById(R.id.tv_chat_title);
        rv_chat_messages = (RecyclerView) findViewById(R.id.rv_chat_messages);
        et_chat_message = (EditText) findViewById(R.id.et_chat_message);
        btn_chat_send = (Button) findViewById(R.id.btn_chat_send);

        // Vertical and not reversed, so index 0 is the top row and the last index is the bottom.
        rv_chat_messages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MessageAdapter();
        rv_chat_messages.setAdapter(mAdapter);

        // The listeners are set before the channel loads, so back works while the load is still
        // pending.
        allViewClick();
        loadChannel();
    }

    private void allViewClick() {
        iv_chat_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_chat_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = et_chat_message.getText().toString().trim();
                // Because of the trim, a message made only of spaces is never sent. A tap before
                // the channel arrives is also ignored.
                if (mChannel == null || text.equals("")) {
                    return;
                }
                sendMessage(text);
            }
        });
    }

    private void loadChannel() {
        GroupChannel.getChannel(mChannelUrl, new GroupChannel.GroupChannelGetHandler() {
            @Override
            public void onResult(GroupChannel groupChannel, SendBirdException e) {
                if (e != null) {
                    // On failure the code and message are shown as a toast. The title and list
                    // stay empty, and nothing retries.
                    Toast.makeText(GroupChatFragment.this, "" + e.getCode() + ": " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                mChannel = groupChannel;
                tv_chat_title.setText(GroupChannelListFragment.getChannelTitle(mChannel));
                // Messages are loaded only now because the query is created from the channel.
                loadMessages();
            }
        });
    }

    private void loadMessages() {
        PreviousMessageListQuery query = mChannel.createPreviousMessageListQuery();
        query.load(MESSAGE_LIMIT, false, new PreviousMessageListQuery.MessageListQueryResult() {
            @Override
            public void onResult(List<UserMessage> messages, SendBirdException e) {
                if (e != null) {
                    Toast.makeText(GroupChatFragment.this, "" + e.getCode() + ": " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The list is cleared and then refilled, so it holds exactly this result: at most
                // MESSAGE_LIMIT, 30, messages.
                mMessageList.clear();
                mMessageList.addAll(messages);
                mAdapter.notifyDataSetChanged();
                // With no messages there is no last row, so the scroll is skipped. With 30
                // messages it scrolls to position 29.
                if (mMessageList.size() > 0) {
                    rv_chat_messages.scrollToPosition(mMessageList.size() - 1);
                }
                // Messages are marked read only after a successful load. A failed load returns
                // before this line.
                mChannel.markAsRead();
            }
        });
    }

    private void sendMessage(String text) {
        mChannel.sendUserMessage(text, new GroupChannel.SendUserMessageHandler() {
            @Override
            public void onSent(UserMessage userMessage, SendBirdException e) {
                if (e != null) {
                    Toast.makeText(GroupChatFragment.this, "" + e.getCode() + ": " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The box is cleared only once the server confirms the message, so a failed send
                // leaves the text in place to try again.
                et_chat_message.setText("");
                mMessageList.add(userMessage);
                // The new message is at the end. For example, 30 rows become 31, and inserting at
                // position 30 binds just that row.
                mAdapter.notifyItemInserted(mMessageList.size() - 1);
                rv_chat_messages.scrollToPosition(mMessageList.size() - 1);
            }
        });
    }

    /**
     * Binds mMessageList into rows of two layouts: one for the current user's messages and one for
     * everyone else's.
     */
    public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
        final int VIEW_TYPE_ME = 1;
        final int VIEW_TYPE_OTHER = 2;
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        @Override
        public int getItemViewType(int position) {
            // Senders are matched by user id. With no current user, every message gets the other
            // layout.
            User me = SendBird.getCurrentUser();
            User sender = mMessageList.get(position).getSender();
            if (me != null && sender.getUserId().equals(me.getUserId())) {
                return VIEW_TYPE_ME;
            }
            return VIEW_TYPE_OTHER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == VIEW_TYPE_ME ? R.layout.group_chat_message_me : R.layout.group_chat_message_other;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            UserMessage message = mMessageList.get(position);
            holder.tv_message_text.setText(message.getMessage());
            // getCreatedAt is taken as milliseconds for Date and shown as a 24-hour HH:mm time in
            // the device locale.
            holder.tv_message_time.setText(timeFormat.format(new Date(message.getCreatedAt())));
            // findViewById gives null when the inflated layout has no view with this id. The
            // sender name is set only in a layout that has one.
            if (holder.tv_message_sender != null) {
                User sender = message.getSender();
                // An empty nickname falls back to the user id, so a sender with nickname "" is
                // shown by their id.
                holder.tv_message_sender.setText(sender.getNickname().length() > 0 ? sender.getNickname() : sender.getUserId());
            }
        }

        @Override
        public int getItemCount() {
            return mMessageList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_message_sender;
            TextView tv_message_text;
            TextView tv_message_time;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_message_sender = (TextView) itemView.findViewById(R.id.tv_message_sender);
                tv_message_text = (TextView) itemView.findViewById(R.id.tv_message_text);
                tv_message_time = (TextView) itemView.findViewById(R.id.tv_message_time);
            }
        }
    }
}
