/*
 * Registers a new user with a phone number, an SMS code and a picture code, or binds the phone to
 * a third-party or account login when the type extra is set. The type decides the title and which
 * text line is shown. Every non-empty extra is sent along with the form. The server answers like a
 * login, so loginTask saves the user, and a success posts "loginSuccess" and closes the screen. A
 * failure loads a new picture code.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.web.CommonWebActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

/**
 * Registers with a phone number and SMS code (key "registerPhone"). With a type (a QQ or WeChat
 * sign-in, an account) the given extras go along, and the number is bound to that login.
 * The answer is a login answer: the user is signed in.
 */
@SchemeName("registerPhone")
public class RegisterPhoneActivity extends MagBaseActivity {

    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.phone_clear)
    ImageView phoneClearV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.code_clear)
    ImageView codeClearV;
    @BindView(R.id.code_get)
    TextView codeGetV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.login)
    RelativeLayout loginV;
    @BindView(R.id.pcode)
    EditText pcodeV;
    @BindView(R.id.piccode)
    FrescoImageView piccodeV;
    @BindView(R.id.codelayoutline)
    View codelayoutlineV;
    @BindView(R.id.codelayout)
    View codelayooutV;
    @BindView(R.id.choice_country)
    View choiceCoutryV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.register_text_line)
    LinearLayout registerTextLine;
    @BindView(R.id.bind_text_line)
    LinearLayout bindTextLine;
    @BindView(R.id.tips)
    TextView tipsV;

    /**
     * Non-empty switches the screen to bind mode: a different title and the bind text line in
     * place of the registration one.
     */
    @Extra
    String type;
    @Extra
    String qqWx;
    @Extra
    String openid;
    @Extra
    String accessToken;
    @Extra
    String account;
    @Extra
    String password;
    @Extra
    String accountType;
    @Extra
    String name;
    @Extra
    String heardUrl;

    LoadingIcon loadingIcon;
    /**
     * Request code for the country picker, checked in onActivityResult.
     */
    private static final int country_choice = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phone);
        boolean bind = !TextUtils.isEmpty(type);
        setTitle(bind ? "绑定手机号" : "注册");
        registerTextLine.setVisibility(bind ? View.GONE : View.VISIBLE);
        bindTextLine.setVisibility(bind ? View.VISIBLE : View.GONE);
        loadingIcon = new LoadingIcon(loginIcon);
        onTextChanged();
        // Loads the first picture code. The same method reloads it on a tap and after each failed
        // attempt.
        refreshCode();
        showCountry(layoutV, countryV, regionV);
    }

    // the site's first country shows; the picker hides unless there are several (also for
    // LoginAndBindActivity and ChangePasswordActivity)
    static JSONArray showCountry(View layoutV, TextView countryV, TextView regionV) {
        JSONArray country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // Example: an array with one entry hides the picker layout, but the next check still puts
        // that entry into the text fields.
        if (country == null || country.size() <= 1) {
            layoutV.setVisibility(View.GONE);
        }
        // A separate check from the one above, so a single entry is still shown. For null or an
        // empty array the fields keep their layout text.
        if (country != null && !country.isEmpty()) {
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }
        // The parsed array is returned; the callers in this document ignore it.
        return country;
    }

    // a new picture code ("time=" + now)
    @OnClick(R.id.piccode)
    public void refreshCode() {
        // The current time in milliseconds changes the URL on every call, so each load requests a
        // new image.
        piccodeV.loadView(API.User.piccode + System.currentTimeMillis(), R.color.image_def);
    }

    @OnClick(R.id.code_get)
    public void codeGet() {
        if (TextUtils.isEmpty(phoneV.getText())) {
            showToast("请输入手机号");
            return;
        }
        // Uses the registration code endpoint. The bind screen uses bindPhoneCode with the same
        // call.
        new UserApi(this).sendCode(API.User.registerPhoneCode, regionV.getText().toString(), phoneV.getText().toString(), codeGetV);
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        if (loadingIcon.isLoading()) return;
        if (TextUtils.isEmpty(phoneV.getText())) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(codeV.getText())) {
            showToast("请输入验证码");
            return;
        }
        loadingIcon.loading();
        Net net = Net.url(API.User.register);
        net.param("country_code", regionV.getText().toString());
        net.param("phone", phoneV.getText().toString());
        net.param("code", codeV.getText().toString());
        // The picture code is sent even when empty, because only the phone and the SMS code are
        // checked above.
        net.param("piccode", pcodeV.getText().toString());
        // Name and value pairs of the extras. For a plain registration all are null and only the
        // four fields above are posted.
        String[][] extras = {{"type", type}, {"qqWx", qqWx}, {"openid", openid}, {"accessToken", accessToken},
                {"account", account}, {"password", password}, {"accountType", accountType}, {"name", name}, {"heardUrl", heardUrl}};
        for (String[] extra : extras) {
            if (!TextUtils.isEmpty(extra[1])) {
                // Each non-empty extra is sent under the key produced by StrUtil.camel2Underline
                // from its name.
                net.param(StrUtil.camel2Underline(extra[0]), extra[1]);
            }
        }
        // loginTask saves the returned user before calling onLogin, and afterwards runs any
        // pending afterLogin callback.
        net.post(new UserApi(this).loginTask(new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                finish();
            }

            @Override
            public void onLoginFail() {
                loadingIcon.stopLoading();
                // A new picture code is loaded after each failure, so the next attempt uses a
                // fresh one.
                refreshCode();
            }
        }));
    }

    @OnClick({R.id.to_apply, R.id.phone_login})
    public void onClick(View v) {
        // to_apply opens the agreement page. Any other bound view is phone_login, which replaces
        // this screen with the SMS login and keeps accountType.
        if (v.getId() == R.id.to_apply) {
            startActivity(new Intent(this, CommonWebActivity.class).putExtra("url", API.User.agreement));
        } else {
            startActivity(new Intent(this, PhoneLoginActivity.class).putExtra("accountType", accountType));
            finish();
        }
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is present whenever the picker returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == country_choice) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        }
    }

    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged() {
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText()) ? View.GONE : View.VISIBLE);
        // The register button's label is dimmed to 0.6 until both phone and code have text. The
        // picture code plays no part.
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(phoneV.getText()) || TextUtils.isEmpty(codeV.getText()) ? 0.6f : 1);
    }

    // The input field is the second child of the clear button's parent
    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View v) {
        ((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
    }
}
