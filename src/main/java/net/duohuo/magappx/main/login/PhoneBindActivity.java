/*
 * A screen that binds a phone number to an account with an SMS code. onCreate reads the country
 * codes from SiteConfig to decide whether the country picker shows. codeGet checks the region and
 * phone, posts a code request and, on success, starts a 60-second countdown through codeTime.
 * onLogin sends the phone, the code and the type, key and value extras through UserApi.bindByPhone
 * and closes the screen on success. The isCodeGetting flag is shared by codeGet, its reply
 * callbacks and the countdown to block duplicate sends, and a captcha-success event handled
 * between onResume and onStop calls codeGet again.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.PicCaptchaWindow;

/**
 * Binds a phone number with an SMS code. The type, key and value fields are filled from the
 * launching intent's extras, and the login sends them.
 */
@SchemeName("phoneBind")
public class PhoneBindActivity extends MagBaseActivity {

    public static final String type_qq = "qq";
    public static final String type_wx = "wx";
    public static final String type_account = "account";
    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.phone_clear)
    @ClickAlpha
    ImageView phoneClearV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.code_clear)
    @ClickAlpha
    ImageView codeClearV;
    @BindView(R.id.login)
    @ClickAlpha
    RelativeLayout loginV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.code_get)
    @ClickAlpha
    TextView codeGetV;
    boolean isCodeGetting = false;
    /**
     * Wraps loginIcon; onLogin checks its loading state to ignore taps while a bind request is in
     * flight.
     */
    LoadingIcon loadingIcon;

    @Extra
    String type;
    @Extra
    String key;
    @Extra
    String value;

    /**
     * Request code for the country picker; onActivityResult matches on it.
     */
    private static final int country_choice= 8;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    /**
     * Parsed from the site's country configuration. Each element is read for its "country" name
     * and its "code" dialing prefix.
     */
    JSONArray country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_bind_activity);
        setTitle("绑定手机号");
        loadingIcon = new LoadingIcon(loginIcon);
        // Called once so the clear buttons and login text alpha match the initially empty fields
        // before any typing.
        onTextChanged();
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // The picker row is hidden for zero or one configured country. With exactly one entry, the
        // block below still fills its name and code, and codeGet uses that code directly.
        if (country == null || country.size()<=1) {
            layoutV.setVisibility(View.GONE);

        }
        if (country != null && country.size() > 0) {
            countryV.setText(country.getJSONObject(0).getString("country").toString());
            regionV.setText(country.getJSONObject(0).getString("code").toString());

        }
        // Clears pic_captcha_success events before onResume registers the listener that calls
        // codeGet.
        bus.clearEvents("pic_captcha_success");

    }

    @OnClick(R.id.choice_country)
    public void choiceCountry(){
        Intent intent = new Intent();
        intent.setClass(PhoneBindActivity.this, CountryChoiceActivity.class);
        startActivityForResult(intent, country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current country and region unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case country_choice:
                    String  countryName = data.getStringExtra("country");
                    String regionName = data.getStringExtra("region");
                    countryV.setText(countryName);
                    regionV.setText(regionName);
            }
        }
    }


    @OnClick(R.id.login)
    public void onLogin(View view) {
        // A repeated tap while the bind request runs returns here, so no second request is sent.
        if(loadingIcon.isLoading()){
            return;
        }
        String phone = phoneV.getText().toString();
        if(TextUtils.isEmpty(phone)){
            showToast("请输入手机号");
            return;
        }
        String code =codeV.getText().toString();
        if(TextUtils.isEmpty(code)){
            showToast("请输入验证码");
            return;
        }
        loadingIcon.loading();
        // type, key and value come from the launching intent, and the phone and code are sent with
        // them.
        new UserApi(getActivity()).bindByPhone(phone, code, type, key, value, new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
                // The spinner stops on failure so the user can retry.
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                // On success the screen closes and returns to the caller.
                PhoneBindActivity.this.finish();
            }
        });
    }
    @OnClick(R.id.code_get)
    public void codeGet(){
        // Set when a send starts, cleared in onError, on a failed reply and when the countdown
        // ends. While it is true, taps return at once.
        if(isCodeGetting){
            return;
        }
        // The region stays empty when no countries are configured, and the request then sends an
        // empty country_code. With several countries, the region comes from the picker's displayed
        // code. With one country, it comes straight from the configuration.
        String region = "";
        if(country != null && country.size() > 0){
            if( country.size()>1){
                region = regionV.getText().toString();
                if(TextUtils.isEmpty(region)){
                    showToast("请输入区号");
                    return;

                }
            } else {
                region = country.getJSONObject(0).getString("code").toString();
                if(TextUtils.isEmpty(region)){
                    showToast("请检查后台配置");
                    return;
                }
            }
          }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        Net request =
                Net.url("http://www.site.example/mag/user/v1/user/phoneLoginCode");
        request.param("country_code", region);
        request.param("phone", phoneV.getText().toString());
        // Set before posting so taps during the network call are ignored.
        isCodeGetting = true;
        request.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                isCodeGetting =false;
            }

            @Override
            public void onResult(Result result) {
                if(result.success()){
                    codeTime();
                    // Stays true through the countdown; the countdown's reset branch is what
                    // allows a new send.
                    isCodeGetting = true;
                } else {
                    isCodeGetting = false;
                    if (API.User.needPicCode.equals(result.code())) {
                        // the server wants a picture code first; the captcha window's success asks again
                        new PicCaptchaWindow(getActivity()).show();
                    }
                }


            }

        });
    }

    /**
     * Runs a countdown off the UI thread and posts each step to the UI. The loop sends 60 down to
     * 1 with tag 1, one per second, for about 60 seconds. doInUI shows the remaining seconds for
     * tag 1, and for any other tag resets the button text and the isCodeGetting flag.
     */
    public void codeTime(){
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {

            @Override
            public void doInBackground() {
                super.doInBackground();
                for (int i = 0; i < 60; i++) {
                    transfer(60-i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }

                }
            }

            @Override
            public void doInUI(Object o, Integer tag) {
                super.doInUI(o, tag);
                if(tag == 1){
                    codeGetV.setText(o + "s后重新获取");
                } else{
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                }

            }
        });
    }

    /**
     * Both fields share this handler, so each change updates both clear buttons and the login
     * text.
     */
    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged(){
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE :
                View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE :
                View.VISIBLE);

        // The login text is dimmed to 0.6 unless both fields have text. The button is not
        // disabled, so onLogin still checks each field itself.
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(phoneV.getText().toString()) || TextUtils.isEmpty(codeV.getText().toString()) ?
                0.6f : 1);

    }

    @OnClick({R.id.phone_clear,R.id.code_clear})
    public void onClear(View view) {
        // Assumes the clear button's parent holds the EditText at child index 1; a layout with a
        // different child order would break the cast.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        EditText editText = (EditText) viewGroup.getChildAt(1);
        editText.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by this class's simple name, and onStop unregisters with the same
        // key. While registered, a captcha success retries codeGet, which passes its guard because
        // the failed reply cleared isCodeGetting.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering in onStop means a captcha success that arrives while the screen is not
        // visible does not send a code.
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }

    @Inject
    EventBus bus;

}
