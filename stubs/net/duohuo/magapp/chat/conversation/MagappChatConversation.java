/*
 * Stand-in for the chat client library (net.duohuo.magapp.chat), whose chat server can't be had: a
 * conversation kept on the device. Sending a text keeps it among the conversation's messages and as
 * its last message, and reports success; an empty text fails.
 */
package net.duohuo.magapp.chat.conversation;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import net.duohuo.magapp.chat.database.DbUtil;

import java.util.ArrayList;
import java.util.List;

public class MagappChatConversation {

    public interface OnSendCallback {
        void onSucess();

        void onFail();
    }

    public static class Message {
        long id;
        String text;

        public String getText() {
            return text;
        }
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
        keep(message);
        callback.onSucess();
    }

    // kept among the messages and as the last one
    void keep(Message message) {
        SQLiteDatabase db = DbUtil.getInstance().getDb();
        ContentValues row = new ContentValues();
        row.put("chatter_id", chatterId);
        row.put("text", message.text);
        message.id = db.insert("message", null, row);
        ContentValues values = new ContentValues();
        values.put("last_message", message.text);
        values.put("time", System.currentTimeMillis());
        db.update("conversation", values, "chatter_id = ?", new String[]{chatterId});
        lastMessage = message.text;
    }

    // Up to count kept messages before the given one (before none: the latest), oldest first.
    public List<Message> getMessagesBefore(Message before, int count) {
        List<Message> messages = new ArrayList<Message>();
        Cursor cursor = DbUtil.getInstance().getDb().query("message", new String[]{"id", "text"}, "chatter_id = ? and id < ?",
                new String[]{chatterId, String.valueOf(before == null ? Long.MAX_VALUE : before.id)}, null, null, "id desc", String.valueOf(count));
        try {
            while (cursor.moveToNext()) {
                Message message = new Message();
                message.id = cursor.getLong(0);
                message.text = cursor.getString(1);
                messages.add(0, message);
            }
        } finally {
            cursor.close();
        }
        return messages;
    }

    public void deleteAllMessages() {
        SQLiteDatabase db = DbUtil.getInstance().getDb();
        db.delete("message", "chatter_id = ?", new String[]{chatterId});
        ContentValues values = new ContentValues();
        values.putNull("last_message");
        db.update("conversation", values, "chatter_id = ?", new String[]{chatterId});
        lastMessage = null;
    }
}
