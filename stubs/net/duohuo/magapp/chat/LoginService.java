/*
 * Stand-in for the chat client library (net.duohuo.magapp.chat), whose chat server can't be had: a
 * plain stand-in login. A user id with a token logs in (kept until logout) and the callback hears of
 * success, else of an error; the callback is kept for the pings.
 */
package net.duohuo.magapp.chat;

import android.text.TextUtils;

import net.duohuo.magapp.chat.callback.LoginStateCallback;

public class LoginService {

    private String userId;
    private LoginStateCallback callback;

    public void login(String userId, String token, LoginStateCallback callback) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            // -1: nothing to log in with
            callback.onError(-1, "用户id或token为空");
            return;
        }
        this.userId = userId;
        this.callback = callback;
        callback.onSuccess();
    }

    void logout() {
        userId = null;
        callback = null;
    }

    // The login holds while logged in: the ping tells the login's callback so.
    void ping() {
        if (userId != null && callback != null) {
            callback.onSuccess();
        }
    }
}
