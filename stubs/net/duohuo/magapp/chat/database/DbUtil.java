/*
 * Stand-in for the chat client library (net.duohuo.magapp.chat), whose chat server can't be had: its
 * database on the device (SQLite "magapp_chat.db", tables of conversations and their messages). The
 * library is called without a context, so it opens the database of the running application.
 */
package net.duohuo.magapp.chat.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbUtil {

    private static DbUtil instance;

    private Context context;
    private SQLiteOpenHelper helper;

    public static synchronized DbUtil getInstance() {
        if (instance == null) {
            instance = new DbUtil();
        }
        return instance;
    }

    public synchronized SQLiteDatabase getDb() {
        Context application = application();
        if (helper == null || application != context) {
            context = application;
            helper = new SQLiteOpenHelper(application, "magapp_chat.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("create table conversation (chatter_id text primary key, type integer,"
                            + " top integer, notice integer, last_message text, time integer)");
                    db.execSQL("create table message (id integer primary key autoincrement, chatter_id text, text text)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
