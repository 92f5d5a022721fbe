/*
 * Stand-in for the chat client library (net.duohuo.magapp.chat), whose chat server can't be had: the
 * conversations, kept for real on the device (DbUtil). A new one is neither on top nor silenced. A
 * message the chat server delivers is kept in its conversation and told to the listeners.
 */
package net.duohuo.magapp.chat.conversation;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.duohuo.magapp.chat.database.DbUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationService {

    public interface OnMessageListener {
        void onMessage(MagappChatConversation conversation, MagappChatConversation.Message message);
    }

    private final List<OnMessageListener> listeners = new ArrayList<OnMessageListener>();

    public MagappChatConversation createConversatinIfNotExist(String chatterId, int type) {
        SQLiteDatabase db = DbUtil.getInstance().getDb();
        List<MagappChatConversation> found = query(db, "chatter_id = ?", new String[]{chatterId});
        if (!found.isEmpty()) {
            return found.get(0);
        }
        ContentValues values = new ContentValues();
        values.put("chatter_id", chatterId);
        values.put("type", type);
        values.put("top", 0);
        values.put("notice", 1);
        values.put("time", System.currentTimeMillis());
        db.insert("conversation", null, values);
        return query(db, "chatter_id = ?", new String[]{chatterId}).get(0);
    }

    // Tops first, then the latest.
    public List<MagappChatConversation> getAllConversation() {
        return query(DbUtil.getInstance().getDb(), null, null);
    }

    public void deleteAllConversation() {
        DbUtil.getInstance().getDb().delete("conversation", null, null);
        DbUtil.getInstance().getDb().delete("message", null, null);
    }

    public void addMessageListener(OnMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(OnMessageListener listener) {
        listeners.remove(listener);
    }

    // A text the chat server delivers for a conversation (made if absent).
    public void receiveMessage(String chatterId, int type, String text) {
        MagappChatConversation conversation = createConversatinIfNotExist(chatterId, type);
        MagappChatConversation.Message message = conversation.getMessageCreater().createTextMessage(text);
        conversation.keep(message);
        for (OnMessageListener listener : new ArrayList<OnMessageListener>(listeners)) {
            listener.onMessage(conversation, message);
        }
    }

    public void addTop(MagappChatConversation conversation) {
        update(conversation, "top", true);
        conversation.top = true;
    }

    public void removeTop(MagappChatConversation conversation) {
        update(conversation, "top", false);
        conversation.top = false;
    }

    public void setNotice(MagappChatConversation conversation) {
        update(conversation, "notice", true);
        conversation.notice = true;
    }

    public void clearNotice(MagappChatConversation conversation) {
        update(conversation, "notice", false);
        conversation.notice = false;
    }

    private void update(MagappChatConversation conversation, String column, boolean value) {
        ContentValues values = new ContentValues();
        values.put(column, value ? 1 : 0);
        DbUtil.getInstance().getDb().update("conversation", values, "chatter_id = ?", new String[]{conversation.chatterId});
    }

    private List<MagappChatConversation> query(SQLiteDatabase db, String selection, String[] args) {
        List<MagappChatConversation> conversations = new ArrayList<MagappChatConversation>();
        Cursor cursor = db.query("conversation", null, selection, args, null, null, "top desc, time desc");
        try {
            while (cursor.moveToNext()) {
                MagappChatConversation conversation = new MagappChatConversation();
                conversation.chatterId = cursor.getString(cursor.getColumnIndexOrThrow("chatter_id"));
                conversation.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                conversation.top = cursor.getInt(cursor.getColumnIndexOrThrow("top")) == 1;
                conversation.notice = cursor.getInt(cursor.getColumnIndexOrThrow("notice")) == 1;
                conversation.lastMessage = cursor.getString(cursor.getColumnIndexOrThrow("last_message"));
                conversations.add(conversation);
            }
        } finally {
            cursor.close();
        }
        return conversations;
    }
}
