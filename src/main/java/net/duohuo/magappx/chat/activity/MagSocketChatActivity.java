/*
 * Test screen of the chat library. It sends typed text, or the URI of a picked picture or video,
 * to one conversation. Sent items are listed in an ArrayAdapter, which holds only what succeeded
 * on this screen. Messages go through the shared conversation created or reused in onCreate.
 * Results of the pickers come back through onActivityResult and into send().
 */
package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.view.MagChatListView;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;

/**
 * Test screen of the chat library: sends to one conversation (chatterid) what is typed, or the
 * picture or video picked, and lists what was sent.
 */
public class MagSocketChatActivity extends MagBaseActivity {

    @BindView(R.id.et_input)
    EditText etInputV;

    @BindView(R.id.listview)
    MagChatListView listV;

    @Extra(def = "test")
    String chatterid;

    MagappChatConversation conversation;

    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mag_socket_chat_activity);
        setTitle("聊天测试");
        // The conversation is looked up or created by chatterid, so reopening the screen reuses
        // it.
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(chatterid, 1);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listV.setAdapter(adapter);
    }

    @OnClick(R.id.video)
    public void onVideo() {
        // Request code 1 is for video and 2 for image. onActivityResult does not tell them apart.
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("video/*"), 1);
    }

    @OnClick(net.duohuo.core.R.id.image)
    public void onImage() {
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 2);
    }

    @OnClick(R.id.send)
    public void sendMessage() {
        send(etInputV.getText().toString());
        // The box is cleared right after sending starts, before the result is known.
        etInputV.setText("");
    }

    @OnClick(R.id.shareClick)
    public void shareClick() {
        // Shares the typed text through the system chooser without sending it in the chat.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, etInputV.getText().toString());
        startActivity(Intent.createChooser(intent, "分享"));
    }

    @OnClick(R.id.clear_all)
    public void onNotify() {
        // Only the on-screen list is emptied; the conversation is not changed.
        adapter.clear();
    }

    @OnClick(R.id.at_message)
    public void onAtMessage() {
        etInputV.append("@");
    }

    @OnClick(R.id.refreshok)
    public void onrefreshOk() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The picked item's content URI is sent as a text message, not as a file.
            send(data.getData().toString());
        }
    }

    void send(final String text) {
        // Empty input, such as pressing send with a blank box, sends nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // A row is listed only after the library reports success. On failure a toast is
                // shown instead.
                adapter.add(text);
            }

            @Override
            public void onFail() {
                showToast("发送失败");
            }
        });
    }
}
