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
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.util.audio.AudioRecorderButton;
import net.duohuo.magappx.chat.view.MsgEditText;
import net.duohuo.magappx.chat.view.dialog.ChatBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat with one user or group (chatterid; type 1 single, 2 group): what is sent here (text,
 * voice, picture, goods link) goes to the conversation of the chat library and into the list. A
 * group shows its announcement; "···" opens the group's settings, or the user's sheet.
 */
@SchemeName("chat")
public class ChatView extends MagBaseActivity {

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

    final List<String> messages = new ArrayList<String>();

    RecyclerView.Adapter adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(messages.get(position));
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
        final boolean group = "2".equals(type);
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(chatterid, group ? 2 : 1);
        if (conversation.getLastMessage() != null) {
            messages.add(conversation.getLastMessage());
        }
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(adapter);
        // the library keeps no older messages to pull in
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                chatMainRefresh.setRefreshing(false);
            }
        });
        chatBtnRecorder.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                send("[语音] " + Math.round(seconds) + "\"");
            }
        });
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
                    ChatBottomDialog dialog = new ChatBottomDialog(getActivity(), chatterid.replace(MagappChatAccount.user_prefix, ""));
                    dialog.setOnClearListener(new ChatBottomDialog.OnClearListener() {
                        @Override
                        public void OnClearSuccess() {
                            messages.clear();
                            adapter.notifyDataSetChanged();
                        }
                    });
                    dialog.show();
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
                        showAnnouncement(result.getData().getString("announcement"));
                    }
                }
            });
        }
    }

    void showAnnouncement(String announcement) {
        groupAnnouncementContent.setText(announcement);
        groupAnnouncementLayout.setVisibility(TextUtils.isEmpty(announcement) ? View.GONE : View.VISIBLE);
    }

    void send(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                messages.add(text);
                adapter.notifyDataSetChanged();
                chatMainRecyclerView.scrollToPosition(messages.size() - 1);
            }

            @Override
            public void onFail() {
                showToast("发送失败");
            }
        });
    }

    @OnClick({R.id.chat_bottom_voice, R.id.chat_more, R.id.chat_bottom_send, R.id.chat_face, R.id.chat_bottom_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat_bottom_send:
                send(chatInputFrame.getText().toString());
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
        chatMainRecyclerView.scrollToPosition(0);
    }

    @OnClick(R.id.at_msg)
    public void atMsgClick() {
        atMsgView.setVisibility(View.GONE);
        chatMainRecyclerView.scrollToPosition(Math.max(0, messages.size() - 1));
    }

    @OnClick(R.id.send_goods)
    public void sendGoods(View view) {
        send(goods);
        sendGoodsLayut.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == code_group_detail && data.hasExtra("announcement")) {
            showAnnouncement(data.getStringExtra("announcement"));
        } else if (requestCode == code_pick_image && data.getData() != null) {
            send(data.getData().toString());
        }
    }
}
