/*
 * Holds the user's login state in UserPreference and makes the server calls that change it:
 * account, phone and bind logins, SMS codes, QQ and WeChat binding, and logout. Every login
 * request goes through loginTask, which saves the answer and then runs both the caller's callback
 * and the callback parked by afterLogin. The static pending field links afterLogin to
 * LoginActivity: loginTask or loginScreenClosed takes it and clears it, so a parked callback runs
 * at most once. A user counts as signed in when the stored id is above zero.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Login, bindings and logout of the app's user. A screen behind login runs through afterLogin:
 * its callback runs only once the server has accepted a login.
 */
public class UserApi {

    // the callback of the last afterLogin, waiting for LoginActivity's outcome
    static LoginCallBack pending;

    /**
     * Used only as the context for failure toasts.
     */
    Activity activity;

    public UserApi(Activity activity) {
        this.activity = activity;
    }

    public static boolean checkLogin() {
        // saveUser stores 0 when the answer has no user id, so logout makes this false.
        return Ioc.get(UserPreference.class).getUserId() > 0;
    }

    /**
     * A signed-in user gets the callback at once. Otherwise the callback is parked and the login
     * screen opens; a later call replaces an earlier parked callback.
     */
    public static void afterLogin(Activity activity, LoginCallBack callBack) {
        if (checkLogin()) {
            callBack.onLogin();
            return;
        }
        pending = callBack;
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    // LoginActivity closed: the waiting screen is told whether a login happened
    static void loginScreenClosed() {
        // The field is cleared before calling, so a callback that starts another afterLogin is not
        // lost or run twice.
        LoginCallBack callBack = pending;
        pending = null;
        if (callBack == null) return;
        // Reached only when no loginTask has taken the callback, for example when the user backs
        // out. The stored id then decides between onLogin and onLoginFail.
        if (checkLogin()) {
            callBack.onLogin();
        } else {
            callBack.onLoginFail();
        }
    }

    public void login(String account, String password, String accountType, LoginCallBack callBack) {
        Net net = Net.url(API.User.login);
        net.param("account", account);
        net.param("password", password);
        // An empty or null type is left out of the request entirely.
        if (!TextUtils.isEmpty(accountType)) {
            net.param("account_type", accountType);
        }
        net.post(loginTask(callBack));
    }

    public void loginByPhone(String phone, String code, String accountType, LoginCallBack callBack) {
        Net net = Net.url(API.User.phone_login);
        net.param("phone", phone);
        net.param("code", code);
        if (!TextUtils.isEmpty(accountType)) {
            net.param("account_type", accountType);
        }
        net.post(loginTask(callBack));
    }

    // a phone login that binds the account the bind screen was given: its type, key and value
    public void bindByPhone(String phone, String code, String type, String key, String value, LoginCallBack callBack) {
        // Uses the phone login endpoint, adding the type, key and value of the login being bound.
        Net net = Net.url(API.User.phone_login);
        net.param("phone", phone);
        net.param("code", code);
        net.param("type", type);
        net.param("key", key);
        net.param("value", value);
        net.post(loginTask(callBack));
    }

    // a login answer carries data.user and data.token
    Task<Result> loginTask(final LoginCallBack callBack) {
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Either a failed result or a success with no data counts as a failure. The
                // server's message is shown, or "登录失败" when it is empty.
                if (!result.success() || result.getData() == null) {
                    Ioc.get(IDialog.class).showToastShort(activity, TextUtils.isEmpty(result.msg()) ? "登录失败" : result.msg());
                    callBack.onLoginFail();
                    return;
                }
                // Saved before the callbacks, so checkLogin is already true inside them.
                saveUser(result.getData());
                callBack.onLogin();
                // Runs the afterLogin callback parked before LoginActivity opened, then clears it,
                // so loginScreenClosed later finds nothing.
                LoginCallBack waiting = pending;
                pending = null;
                if (waiting != null) waiting.onLogin();
            }

            @Override
            public void onError() {
                super.onError();
                // A network error gives the caller onLoginFail with no toast from this task.
                callBack.onLoginFail();
            }
        };
    }

    // data: {"token": .., "user": {"id", "name", "head", "phone", "bind_qq", "qqname", "bind_wx", "wxname"}}
    static void saveUser(JSONObject data) {
        JSONObject user = data.getJSONObject("user");
        // With no user object every field is reset: id 0, both bind flags false, and the strings
        // null.
        if (user == null) user = new JSONObject();
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.token = data.getString("token");
        preference.userId = user.getIntValue("id");
        preference.name = user.getString("name");
        preference.head = user.getString("head");
        preference.phone = user.getString("phone");
        preference.hasBindQQ = user.getBooleanValue("bind_qq");
        preference.qqname = user.getString("qqname");
        preference.hasBindWX = user.getBooleanValue("bind_wx");
        preference.wxname = user.getString("wxname");
        preference.commit();
    }

    // sends an SMS code to phone; the button is off while it is asked for and for the 60 s after
    public void sendCode(String url, String region, String phone, final TextView codeGetV) {
        // Disabled before the request so repeated taps cannot send several codes. Each failure
        // path turns it back on.
        codeGetV.setEnabled(false);
        Net net = Net.url(url);
        net.param("country_code", region);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    codeGetV.setEnabled(true);
                    Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                    return;
                }
                new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long left) {
                        // Rounds the remaining time up to whole seconds. For example, 59990 ms
                        // shows "60", and 1500 ms shows "2".
                        codeGetV.setText((left + 999) / 1000 + "s后重新获取");
                    }

                    @Override
                    public void onFinish() {
                        // After 60 s the button works again with its original label.
                        codeGetV.setEnabled(true);
                        codeGetV.setText("获取验证码");
                    }
                }.start();
            }

            @Override
            public void onError() {
                codeGetV.setEnabled(true);
            }
        });
    }

    public void bindQQ(String openid, String accessToken, Task<Result> task) {
        Net net = Net.url(API.User.bindQQ);
        net.param("openid", openid);
        net.param("access_token", accessToken);
        net.post(task);
    }

    public void bindWx(String openid, String accessToken, Task<Result> task) {
        Net net = Net.url(API.User.bindWx);
        net.param("openid", openid);
        net.param("access_token", accessToken);
        net.post(task);
    }

    public void logout() {
        // An empty answer stores a null token and user id 0, so checkLogin becomes false.
        saveUser(new JSONObject());
    }

    /**
     * onLogin must be implemented. onLoginFail is optional and does nothing by default.
     */
    public static abstract class LoginCallBack {
        public abstract void onLogin();

        public void onLoginFail() {
        }
    }
}
