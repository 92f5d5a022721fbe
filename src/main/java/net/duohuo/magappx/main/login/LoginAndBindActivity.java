/*
 * Offers two independent actions on one screen: an account-and-password login, and binding a phone
 * number to the signed-in user with an SMS code. The country and region fields start from the
 * site's first country and can be changed through CountryChoiceActivity. The region text is sent
 * as country_code both when asking for a code and when binding. A successful login posts
 * "loginSuccess" and closes this screen. A successful bind stores the phone in UserPreference and
 * also closes it.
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

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

/**
 * Logs in with account and password, or binds a phone number (SMS code) to the signed-in user.
 */
public class LoginAndBindActivity extends MagBaseActivity {

    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    View nameClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_clear)
    View passwordClearV;
    @BindView(R.id.password_show_or_hide)
    TextView passwordShowOrHide;
    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.phone_clear)
    ImageView phoneClearV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.code_clear)
    ImageView codeClearV;
    @BindView(R.id.login)
    View loginV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.code_get)
    TextView codeGetV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;

    LoadingIcon loadingIcon;
    /**
     * Request code for the country picker. onActivityResult only acts when both this code and
     * RESULT_OK match.
     */
    private static final int country_choice = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_and_bind);
        setTitle("登录并绑定");
        loadingIcon = new LoadingIcon(loginIcon);
        // Sets the initial visibility of the clear buttons and the login label's dimming while all
        // fields are empty.
        onTextChanged();
        // Fills country and region from the first configured entry, and hides the picker layout
        // when there is one entry or none.
        RegisterPhoneActivity.showCountry(layoutV, countryV, regionV);
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        // Ignores taps while a login request is running.
        if (loadingIcon.isLoading()) return;
        if (TextUtils.isEmpty(nameV.getText())) {
            showToast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(passwordV.getText())) {
            showToast("请输入密码");
            return;
        }
        loadingIcon.loading();
        // Passing an empty accountType means no account_type parameter is sent.
        new UserApi(this).login(nameV.getText().toString(), passwordV.getText().toString(), "", new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                // Posting this closes a LoginActivity that is listening. This screen is closed
                // explicitly on the next line.
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                finish();
            }

            @Override
            public void onLoginFail() {
                // No toast here, because loginTask has already shown the server's message or the
                // default one.
                loadingIcon.stopLoading();
            }
        });
    }

    @OnClick(R.id.code_get)
    public void codeGet() {
        if (TextUtils.isEmpty(phoneV.getText())) {
            showToast("请输入手机号");
            return;
        }
        // sendCode disables the button until the request fails, errors or its 60 s countdown ends.
        new UserApi(this).sendCode(API.User.bindPhoneCode, regionV.getText().toString(), phoneV.getText().toString(), codeGetV);
    }

    @OnClick(R.id.login_bind)
    public void onLoginBind(View v) {
        // Kept final so the result callback can store the exact number that was sent.
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(codeV.getText())) {
            showToast("请输入验证码");
            return;
        }
        Net net = Net.url(API.User.bindPhone);
        net.param("country_code", regionV.getText().toString());
        net.param("phone", phone);
        net.param("code", codeV.getText().toString());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the server's message is shown and the screen stays open with its
                // input.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                UserPreference preference = Ioc.get(UserPreference.class);
                // Only the phone is changed locally. The token and the other user fields are kept.
                preference.phone = phone;
                preference.commit();
                showToast("绑定成功");
                finish();
            }
        });
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == country_choice) {
            // data is present here because CountryChoiceActivity sets a result only together with
            // its intent.
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        }
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        // show is true when the label reads "显示", that is, while the password is masked. The same
        // flag picks both the new label and the transformation.
        boolean show = "显示".equals(passwordShowOrHide.getText().toString());
        passwordShowOrHide.setText(show ? "隐藏" : "显示");
        passwordV.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        passwordV.setSelection(passwordV.length());
    }

    @OnTextChanged({R.id.name, R.id.password, R.id.phone, R.id.code})
    public void onTextChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText()) ? View.GONE : View.VISIBLE);
        passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText()) ? View.GONE : View.VISIBLE);
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText()) ? View.GONE : View.VISIBLE);
        // The login label's dimming depends only on name and password. The phone and code fields
        // affect only their own clear buttons.
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(nameV.getText()) || TextUtils.isEmpty(passwordV.getText()) ? 0.6f : 1);
    }

    // The input field is the second child of the clear button's parent
    @OnClick({R.id.name_clear, R.id.password_clear, R.id.phone_clear, R.id.code_clear})
    public void onClear(View v) {
        ((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
    }
}
