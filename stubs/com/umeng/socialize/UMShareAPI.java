/*
 * Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize): a plain stand-in, nothing
 * leaves the machine. An authorisation is granted at once: the listener gets this install's account
 * id for the platform (made once and kept in preferences) as uid and openid, and a new access_token.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        SharedPreferences preferences = activity.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
        String uid = preferences.getString(platform.name(), null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(platform.name(), uid).apply();
        }
        Map<String, String> data = new HashMap<String, String>();
        data.put("uid", uid);
        data.put("openid", uid);
        data.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        // 0: the action is an authorisation
        listener.onComplete(platform, 0, data);
    }
}
