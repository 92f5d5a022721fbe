/*
 * Collects the phone number, country region, SMS code and the new password twice, and posts them
 * to API.User.changePassword. Butter Knife binds the views and wires the click, text, long-press
 * and touch handlers. The extra fromWhere picks the title and decides whether the saved phone is
 * filled in. A LoadingIcon on the submit button marks a request in flight and blocks a second
 * submit; it stops on both result and error.
 */
package net.duohuo.magappx.main.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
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

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

/**
 * Sets a new password with an SMS code (key "change_pwd"; fromWhere "change" from the account
 * screen, "forget" from a login screen). Success fires "change_pwd".
 */
@SchemeName("change_pwd")
public class ChangePasswordActivity extends MagBaseActivity {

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
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_clear)
    ImageView passwordClearV;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.new_password_clear)
    ImageView newPasswordClear;
    @BindView(R.id.change_password)
    RelativeLayout changePasswordV;
    @BindView(R.id.change_password_icon)
    ImageView changePasswordIcon;
    @BindView(R.id.change_password_text)
    TextView changePasswordText;
    @BindView(R.id.password_box)
    LinearLayout passwordBox;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.tips)
    TextView tipsV;
    @BindColor(R.color.text_link)
    int textLink;
    /**
     * The tip's own colours, read in onCreate and restored when a press ends.
     */
    ColorStateList tipsColors;

    @Extra
    String fromWhere;

    JSONArray country;
    LoadingIcon loadingIcon;
    /**
     * Request code that marks a country pick in onActivityResult.
     */
    private static final int country_choice = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Any fromWhere other than "forget", including null, gets the change-password title.
        setTitle("forget".equals(fromWhere) ? "忘记密码" : "修改密码");
        loadingIcon = new LoadingIcon(changePasswordIcon);
        // Only the change path fills in the saved phone; a forgotten-password start leaves the
        // field empty.
        if ("change".equals(fromWhere)) {
            phoneV.setText(Ioc.get(UserPreference.class).getPhone());
        }
        // Called once directly, so the clear buttons and the button's alpha match the starting
        // text, including a prefilled phone.
        onTextChanged();
        tipsColors = tipsV.getTextColors();
        country = RegisterPhoneActivity.showCountry(layoutV, countryV, regionV);
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns no data, so data is read only for RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == country_choice) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        }
    }

    @OnClick(R.id.code_get)
    public void codeGet() {
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Focus moves to the code field while the code is requested. The shown region goes with
        // the phone, and codeGetV is handed to sendCode.
        codeV.requestFocus();
        new UserApi(this).sendCode(API.User.changePasswordPhoneCode, regionV.getText().toString(), phone, codeGetV);
    }

    @OnClick(R.id.change_password)
    public void onChangePassword(View v) {
        // A tap while a request is running is ignored, so one submit sends one post.
        if (loadingIcon.isLoading()) return;
        String phone = phoneV.getText().toString();
        String code = codeV.getText().toString();
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入新密码");
            return;
        }
        // This check runs last, after all three fields are known to be non-empty. The second
        // password field is only compared, never sent.
        if (!password.equals(newPassword.getText().toString())) {
            showToast("两次输入的密码不一致");
            return;
        }
        // loading() starts after validation, so a refused form never leaves the icon spinning.
        loadingIcon.loading();
        Net net = Net.url(API.User.changePassword);
        // The region text is sent as the country code, so it must match the one the SMS code was
        // requested with.
        net.param("country_code", regionV.getText().toString());
        net.param("phone", phone);
        net.param("code", code);
        net.param("password", password);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loadingIcon.stopLoading();
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                showToast("密码修改成功");
                // Listeners for "change_pwd" hear of the change before this screen closes.
                Ioc.get(EventBus.class).fireEvent("change_pwd");
                finish();
            }

            @Override
            public void onError() {
                // On a network error the icon stops, no message is shown, and the form keeps what
                // was typed.
                loadingIcon.stopLoading();
            }
        });
    }

    @OnTextChanged({R.id.phone, R.id.code, R.id.password, R.id.new_password})
    public void onTextChanged() {
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText()) ? View.GONE : View.VISIBLE);
        passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText()) ? View.GONE : View.VISIBLE);
        newPasswordClear.setVisibility(TextUtils.isEmpty(newPassword.getText()) ? View.GONE : View.VISIBLE);
        // The submit text dims to 0.6 while any of the four fields is empty. The button still
        // takes taps, and the checks in onChangePassword catch the gaps.
        ViewHelper.setAlpha(changePasswordText, TextUtils.isEmpty(phoneV.getText()) || TextUtils.isEmpty(codeV.getText())
                || TextUtils.isEmpty(passwordV.getText()) || TextUtils.isEmpty(newPassword.getText()) ? 0.6f : 1);
    }

    // The input field is the second child of the clear button's parent
    @OnClick({R.id.phone_clear, R.id.code_clear, R.id.password_clear, R.id.new_password_clear})
    public void onClear(View v) {
        ((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
    }

    // a long press copies the tip
    @OnLongClick(R.id.tips)
    public boolean tipsLongClick(View v) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, tipsV.getText()));
        showToast("已复制到剪贴板");
        return true;
    }

    // the tip shows in the link colour while pressed
    @OnTouch(R.id.tips)
    public boolean tipsTouchEvent(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            tipsV.setTextColor(textLink);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            tipsV.setTextColor(tipsColors);
        }
        // Returning false leaves the event to the view, so the long press that copies the tip
        // still fires.
        return false;
    }
}
