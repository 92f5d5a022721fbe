/*
 * Stand-in for the chat client library (net.duohuo.magapp.chat), whose chat server can't be had: a
 * conversation kept on the device. Sending a text keeps it as the conversation's last message and
 * reports success; an empty text fails.
 */
package net.duohuo.magapp.chat.conversation;

import android.content.ContentValues;
import android.text.TextUtils;

import net.duohuo.magapp.chat.database.DbUtil;

public class MagappChatConversation {

    public interface OnSendCallback {
        void onSucess();

        void onFail();
    }

    public static class Message {
        String text;
    }

    public class MessageCreater {
        public Message createTextMessage(String text) {
            Message message = new Message();
            message.text = text;
            return message;
        }
    }

    String chatterId;
    int type;
    boolean top;
    boolean notice;
    String lastMessage;

    public String getChatterId() {
        return chatterId;
    }

    // 1 a single chat, 2 a group
    public int getType() {
        return type;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isNotice() {
        return notice;
    }

    public MessageCreater getMessageCreater() {
        return new MessageCreater();
    }

    public void sendMessage(Message message, OnSendCallback callback) {
        if (message == null || TextUtils.isEmpty(message.text)) {
            callback.onFail();
            return;
        }
        ContentValues values = new ContentValues();
        values.put("last_message", message.text);
        values.put("time", System.currentTimeMillis());
        DbUtil.getInstance().getDb().update("conversation", values, "chatter_id = ?", new String[]{chatterId});
        lastMessage = message.text;
        callback.onSucess();
    }
}
