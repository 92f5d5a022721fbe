/*
 * Collects a phone number and SMS code, requests a code for the entered number, then posts both to
 * submitUrl and on success hands them to onChecked. codeUrl, submitUrl and onChecked are the
 * package-private hooks a subclass overrides to reuse this layout and these checks for another
 * flow. Here onChecked stores the phone on UserPreference and commits it.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Binds a new phone number to the user with an SMS code (key "phoneToBind"; code prefills the code).
 */
@SchemeName("phoneToBind")
public class ChangePhoneActivity extends MagBaseActivity {

    @Extra
    String code;

    EditText phoneV;
    EditText codeV;
    TextView codeGetV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_bind_activity);
        setTitle("更换手机号");
        findViewById(R.id.layout).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.login_text)).setText("确定");
        phoneV = findViewById(R.id.phone);
        codeV = findViewById(R.id.code);
        codeGetV = findViewById(R.id.code_get);
        // Prefills the code from the route extra; when the extra is absent the field stays empty.
        codeV.setText(code);
        codeGetV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(phoneV.getText())) {
                    showToast("请输入手机号");
                    return;
                }
                // The button itself and the url from codeUrl go to sendCode, so a subclass changes
                // the endpoint without touching this handler.
                new UserApi(getActivity()).sendCode(codeUrl(), "", phoneV.getText().toString(), codeGetV);
            }
        });
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Both fields are read at submit time, so a prefilled code counts only if it is still in the
     * field; the local code hides the extra.
     */
    void submit() {
        final String phone = phoneV.getText().toString();
        final String code = codeV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        Net net = Net.url(submitUrl());
        net.param("phone", phone);
        net.param("code", code);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the server message is shown and onChecked is skipped, so nothing is
                // stored and the screen stays open.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                onChecked(phone, code);
            }
        });
    }

    // PayVerifyActivity checks the phone with its own urls and hands the code on
    String codeUrl() {
        return API.User.bindPhoneCode;
    }

    String submitUrl() {
        return API.User.bindPhone;
    }

    /**
     * Runs only after the server accepted phone and code; code is unused here but passed on for
     * subclasses.
     */
    void onChecked(String phone, String code) {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.phone = phone;
        preference.commit();
        showToast("绑定成功");
        finish();
    }
}
