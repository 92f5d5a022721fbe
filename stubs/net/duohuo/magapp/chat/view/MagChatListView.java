/*
 * Stand-in for the chat client library (net.duohuo.magapp.chat): the list of a chat's messages, a
 * plain ListView.
 */
package net.duohuo.magapp.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MagChatListView extends ListView {

    public MagChatListView(Context context) {
        super(context);
    }

    public MagChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
