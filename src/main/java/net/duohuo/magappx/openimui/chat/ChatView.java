/*
 * Chat screen for one conversation, chosen by the chatterid and type extras, where "2" means a
 * group. onCreate gets or creates the conversation from the chat core, shows its last 20 kept
 * messages in a list anchored to the bottom, and registers the activity as a message listener
 * until onDestroy. The shared messages list is the adapter's data. Pulling down prepends older
 * messages, send() appends a message once the library reports it sent, and onMessage appends
 * arriving messages, marking unread ones and @-mentions with bars. Group chats also load their
 * announcement, and the image picker and group settings report back through onActivityResult.
 */
package net.duohuo.magappx.openimui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.ConversationService;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.util.audio.AudioRecorderButton;
import net.duohuo.magappx.chat.view.MsgEditText;
import net.duohuo.magappx.chat.view.dialog.ChatBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat with one user or group (chatterid; type 1 single, 2 group): what is sent here (text,
 * voice, picture, goods link) goes to the conversation of the chat library and into the list, as
 * does what arrives; pulling down shows the older kept messages. A group shows its announcement;
 * "···" opens the group's settings, or the user's sheet.
 */
@SchemeName("chat")
public class ChatView extends MagBaseActivity implements ConversationService.OnMessageListener {

    /**
     * Request codes that onActivityResult uses to tell the group settings result from the picked
     * image.
     */
    static final int code_group_detail = 1;
    static final int code_pick_image = 2;

    @BindView(R.id.chat_bottom_voice)
    ImageView chatBottomVoice;
    @BindView(R.id.chat_input_frame)
    MsgEditText chatInputFrame;
    @BindView(R.id.chat_more)
    ImageView chatMore;
    @BindView(R.id.chat_bottom_send)
    TextView chatBottomSend;
    @BindView(R.id.chat_main_recyclerView)
    RecyclerView chatMainRecyclerView;
    @BindView(R.id.chat_face)
    ImageView chatFace;
    @BindView(R.id.chat_btn_recorder)
    AudioRecorderButton chatBtnRecorder;
    @BindView(R.id.chat_bottom_type)
    ImageView chatBottomType;
    @BindView(R.id.menu_gv)
    GridView menuGv;
    @BindView(R.id.gv_ll)
    View gvLl;
    @BindView(R.id.chat_main_refresh)
    SwipeRefreshLayout chatMainRefresh;
    @BindView(R.id.activity_chat)
    LinearLayout activityChat;
    @BindView(R.id.chat_ll_bottom)
    LinearLayout chatLlBottom;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    @BindView(R.id.group_announcement_close)
    ImageView groupAnnouncementClose;
    @BindView(R.id.group_announcement_content)
    TextView groupAnnouncementContent;
    @BindView(R.id.group_announcement_layout)
    LinearLayout groupAnnouncementLayout;
    @BindView(R.id.chat_message_tv)
    TextView chatMessageTv;
    @BindView(R.id.chat_message)
    LinearLayout chatMessage;
    @BindView(R.id.navi_action_second)
    View titleMore;
    @BindView(R.id.at_msg)
    View atMsgView;
    @BindView(R.id.at_user)
    TextView atUser;
    @BindView(R.id.send_goods_layout)
    View sendGoodsLayut;
    @BindView(R.id.send_goods)
    View sendGoodsV;

    @Extra(def = "1")
    String type;

    @Extra
    String chatterid;

    @Extra(def = "聊天")
    String name;

    // a goods link offered for sending
    @Extra
    String goods;

    MagappChatConversation conversation;

    /**
     * Messages shown in the list, oldest at index 0. Every change to this list is followed by the
     * matching adapter notify call.
     */
    final List<MagappChatConversation.Message> messages = new ArrayList<MagappChatConversation.Message>();

    // the first message that arrived below the shown part, and the last that mentioned the user
    MagappChatConversation.Message unread;
    MagappChatConversation.Message atMessage;

    ChatBottomDialog sheet;

    /**
     * Each row is a plain TextView that shows the message's text, whatever kind of message it is.
     */
    RecyclerView.Adapter adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(messages.get(position).getText());
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_view);
        setTitle(name);
        // Only "2" makes a group chat; the default "1" or any other value opens a single chat.
        final boolean group = "2".equals(type);
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(chatterid, group ? 2 : 1);
        // A null anchor loads the first page of up to 20 messages; the refresh below passes the
        // oldest shown message to get the page before it.
        messages.addAll(conversation.getMessagesBefore(null, 20));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages in view when the screen opens.
        layoutManager.setStackFromEnd(true);
        chatMainRecyclerView.setLayoutManager(layoutManager);
        chatMainRecyclerView.setAdapter(adapter);
        // This is paired with removeMessageListener in onDestroy, so the service stops calling
        // this activity once it is gone.
        MagappChatCore.getInstance().getConversationService().addMessageListener(this);
        // the kept messages before the oldest shown
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                List<MagappChatConversation.Message> older = conversation.getMessagesBefore(messages.isEmpty() ? null : messages.get(0), 20);
                messages.addAll(0, older);
                // Older messages go in at the top. For example, with 20 messages shown and 20
                // older ones fetched, the new ones take indexes 0 to 19 and the shown ones move to
                // 20 to 39. An empty page inserts nothing, but the spinner still stops.
                adapter.notifyItemRangeInserted(0, older.size());
                chatMainRefresh.setRefreshing(false);
            }
        });
        chatBtnRecorder.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                // A recording is sent as a text message naming its length in rounded seconds, so
                // 2.6 seconds becomes [语音] 3".
                send("[语音] " + Math.round(seconds) + "\"");
            }
        });
        // The menu has one entry, "图片", at position 0, which onItemClick matches.
        menuGv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new String[]{"图片"}));
        sendGoodsLayut.setVisibility(TextUtils.isEmpty(goods) ? View.GONE : View.VISIBLE);
        titleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (group) {
                    Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
                    intent.putExtra("chatterid", chatterid);
                    startActivityForResult(intent, code_group_detail);
                } else {
                    // one sheet, so that it keeps the blacklist row its last answer chose
                    if (sheet == null) {
                        // The user prefix is stripped from chatterid before the id is handed to
                        // the sheet.
                        sheet = new ChatBottomDialog(getActivity(), chatterid.replace(MagappChatAccount.user_prefix, ""));
                        sheet.setOnClearListener(new ChatBottomDialog.OnClearListener() {
                            @Override
                            public void OnClearSuccess() {
                                // Clearing succeeds only through the sheet: the stored messages
                                // are deleted and the shown list is emptied along with them.
                                conversation.deleteAllMessages();
                                messages.clear();
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                    sheet.show();
                }
            }
        });
        if (group) {
            Net net = Net.url(API.Chat.groupContent);
            net.param("groupid", chatterid);
            net.showProgress(false);
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        // showAnnouncement hides the bar when the group has no announcement text.
                        showAnnouncement(result.getData().getString("announcement"));
                    }
                }
            });
        }
    }

    void showAnnouncement(String announcement) {
        groupAnnouncementContent.setText(announcement);
        // A null or empty announcement hides the bar. Both the fetch in onCreate and the result
        // from the group settings screen end up here.
        groupAnnouncementLayout.setVisibility(TextUtils.isEmpty(announcement) ? View.GONE : View.VISIBLE);
    }

    void send(final String text) {
        // Empty text is never sent, which covers an empty input box and a missing goods extra.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final MagappChatConversation.Message message = conversation.getMessageCreater().createTextMessage(text);
        conversation.sendMessage(message, new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // The message joins the list only after the library confirms it was sent; a failed
                // send leaves the list unchanged and only shows a toast.
                messages.add(message);
                adapter.notifyDataSetChanged();
                chatMainRecyclerView.scrollToPosition(messages.size() - 1);
            }

            @Override
            public void onFail() {
                showToast("发送失败");
            }
        });
    }

    // An arriving message of this chat: below the shown part it is told by the bar chat_message, else
    // shown; a group's message that mentions the user shows the bar at_msg.
    @Override
    public void onMessage(MagappChatConversation from, MagappChatConversation.Message message) {
        // The listener receives messages for every conversation, so any message not for this
        // chatter is ignored.
        if (!from.getChatterId().equals(chatterid)) {
            return;
        }
        // Whether the list could still scroll down is checked before the insert; afterwards, the
        // new row would make it look as if the user had scrolled up.
        boolean below = chatMainRecyclerView.canScrollVertically(1);
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        if (below) {
            // unread keeps the first unseen message, and the count runs from it to the end. For
            // example, with 30 messages and unread at index 27, the bar reads 3条新消息.
            unread = unread == null ? message : unread;
            chatMessageTv.setText(messages.size() - messages.indexOf(unread) + "条新消息");
            chatMessage.setVisibility(View.VISIBLE);
        } else {
            chatMainRecyclerView.scrollToPosition(messages.size() - 1);
        }
        String me = Ioc.get(UserPreference.class).name;
        // Mentions are checked only in groups and only when the user has a name; with an empty
        // name, "@" alone would match any message containing an @.
        if ("2".equals(type) && !TextUtils.isEmpty(me) && message.getText().contains("@" + me)) {
            atMessage = message;
            atUser.setText("有人@我");
            atMsgView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.chat_bottom_voice, R.id.chat_more, R.id.chat_bottom_send, R.id.chat_face, R.id.chat_bottom_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat_bottom_send:
                send(chatInputFrame.getText().toString());
                // The input is cleared right away, whether or not the send later succeeds.
                chatInputFrame.setText("");
                break;
            case R.id.chat_bottom_voice:
            case R.id.chat_bottom_type:
                // voice: the hold-to-talk button replaces the input; type: back to the input
                boolean voice = view.getId() == R.id.chat_bottom_voice;
                chatBtnRecorder.setVisibility(voice ? View.VISIBLE : View.GONE);
                chatInputFrame.setVisibility(voice ? View.GONE : View.VISIBLE);
                chatBottomVoice.setVisibility(voice ? View.GONE : View.VISIBLE);
                chatBottomType.setVisibility(voice ? View.VISIBLE : View.GONE);
                break;
            case R.id.chat_face:
                // The face panel and the menu grid exclude each other: opening either one hides
                // the other.
                facelayout.setVisibility(facelayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                gvLl.setVisibility(View.GONE);
                break;
            case R.id.chat_more:
                gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                facelayout.setVisibility(View.GONE);
                break;
        }
    }

    @OnItemClick(R.id.menu_gv)
    public void onItemClick(int position) {
        gvLl.setVisibility(View.GONE);
        if (position == 0) {
            // The picked image comes back in onActivityResult under code_pick_image.
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), code_pick_image);
        }
    }

    @OnClick(R.id.group_announcement_close)
    public void onCloseClick() {
        groupAnnouncementLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.group_announcement_layout)
    public void onLayoutClick() {
        UrlSchemeProxy.groupAnnouncement(this).group_id(chatterid).go();
    }

    @OnClick(R.id.chat_message)
    public void unReadMsgClick(View view) {
        chatMessage.setVisibility(View.GONE);
        // The list jumps to the first unread message, and unread is reset so the next arrivals
        // start a new count.
        chatMainRecyclerView.scrollToPosition(messages.indexOf(unread));
        unread = null;
    }

    @OnClick(R.id.at_msg)
    public void atMsgClick() {
        atMsgView.setVisibility(View.GONE);
        // The list jumps to the last message that mentioned the user.
        chatMainRecyclerView.scrollToPosition(messages.indexOf(atMessage));
    }

    @OnClick(R.id.send_goods)
    public void sendGoods(View view) {
        send(goods);
        // The goods bar is hidden after the first tap whatever the send result, so the goods link
        // is offered once per screen.
        sendGoodsLayut.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        MagappChatCore.getInstance().getConversationService().removeMessageListener(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The group settings screen may return an updated announcement, which replaces the one
        // shown.
        if (requestCode == code_group_detail && data.hasExtra("announcement")) {
            showAnnouncement(data.getStringExtra("announcement"));
        } else if (requestCode == code_pick_image && data.getData() != null) {
            // The picked image's content URI is sent as the text of a text message.
            send(data.getData().toString());
        }
    }
}
