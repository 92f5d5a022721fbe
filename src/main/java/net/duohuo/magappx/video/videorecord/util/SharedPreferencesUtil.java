package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept per user on the device (Ioc service).
 */
public class SharedPreferencesUtil {

    SharedPreferences preferences;

    public SharedPreferencesUtil(Context context) {
        preferences = context.getSharedPreferences("receive_state", Context.MODE_PRIVATE);
    }

    // whether the user has been through the recommended circles (chosen some)
    public void setReceiveState(String userId, boolean received) {
        preferences.edit().putBoolean(userId, received).apply();
    }
}
