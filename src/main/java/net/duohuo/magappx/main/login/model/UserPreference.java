/*
 * Holds the signed-in user's profile in public fields and mirrors them to the private
 * "user_preference" SharedPreferences file through AppPreference. The constructor opens that file
 * and loads at once, so a new instance starts with the last committed values. Callers change
 * fields directly and must call commit to keep them.
 */
package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.magappx.common.util.AppPreference;

/**
 * The signed-in user on this device: public fields kept in SharedPreferences (load/commit);
 * token goes into each request's User-Agent.
 */
public class UserPreference {

    public int userId;
    public String name;
    public String head;
    public String phone;
    public String token;
    public boolean hasBindQQ;
    public boolean hasBindWX;
    public String qqname;
    public String wxname;
    public boolean isManage;
    public boolean isSelf;

    private final SharedPreferences preferences;

    public UserPreference(Context context) {
        preferences = context.getSharedPreferences("user_preference", Context.MODE_PRIVATE);
        load();
    }

    public void load() {
        AppPreference.read(preferences, this);
    }

    /**
     * A field changed without this call lives only in this object and is not seen by the next
     * load.
     */
    public void commit() {
        AppPreference.write(preferences, this);
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getPhone() {
        return phone;
    }
}
