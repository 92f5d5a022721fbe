/*
 * Stand-in for the chat client library (net.duohuo.magapp.chat): its test screen, a plain list of the
 * conversations kept on the device (id, single or group, on top, last message).
 */
package net.duohuo.magapp.chat.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListActivity extends Activity {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        setContentView(listView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<MagappChatConversation> conversations = MagappChatCore.getInstance().getConversationService().getAllConversation();
        adapter.clear();
        for (MagappChatConversation conversation : conversations) {
            adapter.add(conversation.getChatterId() + (conversation.getType() == 2 ? " 群聊" : " 单聊")
                    + (conversation.isTop() ? " 置顶" : "")
                    + (conversation.getLastMessage() != null ? " " + conversation.getLastMessage() : ""));
        }
    }
}
