/*
 * Signs in with an account and a password, and also opens the SMS login, registration and
 * forgotten-password screens. A successful login posts "loginSuccess" on the EventBus. This
 * screen's own listener then closes it, and the SMS and registration screens post the same event,
 * so a login there closes it too. Closing it always calls UserApi.loginScreenClosed, which reports
 * to a waiting afterLogin caller whether a user is now signed in.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

/**
 * Account and password login (key "login"); also leads to the SMS login, registration and the
 * forgotten password screens. Closing it tells UserApi.afterLogin's caller the outcome.
 */
@SchemeName("login")
public class LoginActivity extends MagBaseActivity {

    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    View nameClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_clear)
    View passwordClearV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    /**
     * Its loading state stops a second login request while one is running.
     */
    LoadingIcon loadingIcon;

    /**
     * Optional. It is sent as account_type only when it is non-empty, and it is passed on to the
     * SMS login and registration screens.
     */
    @Extra
    String accountType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("登录");
        loadingIcon = new LoadingIcon(loginIcon);
        // Runs once at start so the clear buttons and the login label match the empty fields
        // before any typing.
        onTextChanged();
        // a login on the SMS or registration screen closes this one too (an old one held by the
        // bus does not)
        Ioc.get(EventBus.class).clearEvents("loginSuccess");
        // The listener is keyed by the class's simple name, and onDestroy removes it with the same
        // key.
        Ioc.get(EventBus.class).registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Finishing leads to onDestroy, which unregisters this listener and calls
                // loginScreenClosed.
                finish();
                return super.doInUI(event);
            }
        });
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        // Taps while a request is running are ignored, so one press sends at most one login.
        if (loadingIcon.isLoading()) {
            return;
        }
        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        loadingIcon.loading();
        new UserApi(getActivity()).login(name, password, accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                // loginTask has already saved the user and run any pending afterLogin callback.
                // This event is what closes this screen and any other listener.
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
            }

            @Override
            public void onLoginFail() {
                // The base onLoginFail does nothing. loginTask has already shown the failure
                // toast.
                super.onLoginFail();
                loadingIcon.stopLoading();
            }
        });
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        TextView tv = (TextView) v;
        // The label names the next action. When it reads "显示" the password becomes visible and the
        // label switches, and the reverse happens otherwise.
        if ("显示".equals(tv.getText())) {
            tv.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            tv.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the password after the transformation changes.
        passwordV.setSelection(passwordV.length());
    }

    // The input field is the second child of the clear button's parent
    @OnClick({R.id.name_clear, R.id.password_clear})
    public void onClear(View v) {
        ((EditText) (((ViewGroup) v.getParent()).getChildAt(1))).setText("");
    }

    /**
     * Bound to both fields and also called from onCreate. It only changes visuals, and onLogin
     * still checks for empty input.
     */
    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
        passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
        // The login label is dimmed to 0.6 while either field is empty, and shown fully when both
        // have text.
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString()) ? 0.6f : 1);
    }

    @OnClick(R.id.phone_login)
    public void toPhoneLogin() {
        // Carries accountType on, so a phone login still sends it.
        startActivity(new Intent(this, PhoneLoginActivity.class).putExtra("accountType", accountType));
    }

    @OnClick(R.id.register)
    public void toRegister() {
        startActivity(new Intent(this, RegisterPhoneActivity.class).putExtra("accountType", accountType));
    }

    @OnClick(R.id.forget)
    public void toForget() {
        // Opens the password screen with fromWhere set to "forget".
        startActivity(new Intent(this, ChangePasswordActivity.class).putExtra("fromWhere", "forget"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must use the same key as the registration in onCreate.
        Ioc.get(EventBus.class).unregisterListener("loginSuccess", getClass().getSimpleName());
        // If loginTask already ran the pending callback, pending is null and nothing is called
        // here. Otherwise the waiting screen gets onLoginFail when no user is signed in.
        UserApi.loginScreenClosed();
    }
}
