/*
 * SMS-code login screen: the user enters a phone number and a code, may pick a country region,
 * requests a code and logs in. onCreate reads the country list from SiteConfig to decide whether
 * the region row shows and which region is the default. codeGet posts the phone and region; on
 * success codeTime runs a 60-second countdown on the button, and when the server asks for a
 * picture code a captcha window opens instead. A "pic_captcha_success" listener registered in
 * onResume and removed in onStop reruns codeGet. On success onLogin fires "loginSuccess", pops
 * back to IndexTabActivity and finishes.
 */
package net.duohuo.magappx.main.login;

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
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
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
import net.duohuo.magappx.main.IndexTabActivity;

public class PhoneLoginActivity extends MagBaseActivity {
	@BindView(R.id.phone)
	EditText phoneV;
	@ClickAlpha
	@BindView(R.id.phone_clear)
	ImageView phoneClearV;
	@BindView(R.id.code)
	EditText codeV;
	@ClickAlpha
	@BindView(R.id.code_clear)
	ImageView codeClearV;
	@ClickAlpha
	@BindView(R.id.code_get)
	TextView codeGetV;
	@BindView(R.id.login_icon)
	ImageView loginIcon;
	@BindView(R.id.login_text)
	TextView loginText;
	@BindView(R.id.login)
	@ClickAlpha
	RelativeLayout loginV;
	@BindView(R.id.country)
	TextView countryV;
	@BindView(R.id.region)
	TextView regionV;


	/**
	 * Array of objects with "country" and "code" keys, parsed from site config; may be null, which
	 * every use checks.
	 */
	JSONArray country;
	@BindView(R.id.layout)
	View layoutV;
	/**
	 * Request code for the country picker, matched again in onActivityResult.
	 */
	private static final int country_choice=5;
	/**
	 * Its loading state also blocks a second login submission while one is pending.
	 */
	LoadingIcon loadingIcon;
	@Extra
	String accountType;

	@Inject
	EventBus bus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_by_phone_activity);
		setTitle(getResources().getString(R.string.sms_login));
		loadingIcon = new LoadingIcon(loginIcon);
		// Run once so the clear buttons and login text alpha match the initially empty fields.
		onTextChanged();
		country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
		// Region row is hidden for zero or one configured country. With exactly one, the texts are
		// still filled, and codeGet reads that entry's code directly.
		if (country==null || country.size() <= 1) {
			layoutV.setVisibility(View.GONE);
		}
		if (country != null && country.size() > 0) {
			countryV.setText(country.getJSONObject(0).getString("country").toString());
			regionV.setText(country.getJSONObject(0).getString("code").toString());
		}

		// Drops any "pic_captcha_success" events held by the bus before this screen's listener is
		// registered in onResume.
		bus.clearEvents("pic_captcha_success");
	}


	@OnClick(R.id.choice_country)
	public void choiceCountry() {
		Intent intent = new Intent();
		intent.setClass(this, CountryChoiceActivity.class);
		startActivityForResult(intent, country_choice);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for the country request updates the texts; data is then read without a
		// null check.
		if (resultCode == RESULT_OK) {
			if (requestCode == country_choice) {
				String countryValue = data.getStringExtra("country");
				final String region = data.getStringExtra("region");
				countryV.setText(countryValue);
				regionV.setText(region);
			}
		}
	}

	@OnClick(R.id.login)
	public void onLogin(View v) {
		if (loadingIcon.isLoading()) {
			return;
		}
		String phone = phoneV.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			showToast("请输入手机号");
			return;
		}
		String code = codeV.getText().toString();
		if (TextUtils.isEmpty(code)) {
			showToast("请输入验证码");
			return;
		}
		// Both login callbacks stop the loading state, which reopens the guard at the top.
		loadingIcon.loading();

		new UserApi(getActivity()).loginByPhone(phone, code, accountType, new UserApi.LoginCallBack() {

			@Override
			public void onLoginFail() {
				super.onLoginFail();
				loadingIcon.stopLoading();
			}

			@Override
			public void onLogin() {
				loadingIcon.stopLoading();
				Ioc.get(EventBus.class).fireEvent("loginSuccess");
				// Removes the activities above the main tab screen; this one is then finished
				// explicitly.
				Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
				PhoneLoginActivity.this.finish();
			}


		});
	}
	/**
	 * True from the moment a code request is sent until it errors, fails or its countdown resets;
	 * while true, codeGet does nothing.
	 */
	boolean isCodeGetting=false;
@OnClick(R.id.code_get)
	public void codeGet(){
		String region = "";
		// Several countries: the region text shown to the user, which must be non-empty. One
		// country: that entry's code. No country list: an empty string is sent.
		if (country != null && country.size() > 0) {
			if (country.size() > 1) {
				region = regionV.getText().toString();
				if (TextUtils.isEmpty(region)) {
					showToast("请输入区号");
					return;
				}
			} else {
				region = country.getJSONObject(0).getString("code").toString();
				if (TextUtils.isEmpty(region)) {
					showToast("请检查后台配置");
					return;
				}
			}
		}

		// Checked after region validation, so a missing region still shows its toast during a
		// countdown.
		if(isCodeGetting) return;

		Net net = Net.url("https://www.site.example/mag/user/v1/user/registerPhoneCode");
		net.param("country_code", region);

		net.param("phone", phoneV.getText().toString());
		isCodeGetting=true;
		net.post(new Task<Result>() {

			@Override
			public void onError() {
				super.onError();
				isCodeGetting=false;
			}

			@Override
			public void onResult(Result data) {
				// A non-success result leaves the button unchanged and clears the flag; one that
				// wants a picture code shows the captcha window, whose success asks again.
				if (data.success()) {
					codeTime();
					isCodeGetting=true;
					// isCodeGetting is true here, so the countdown always uses the light_round
					// background.
					codeGetV.setBackgroundResource(isCodeGetting ?R.drawable.light_round : R.drawable.btn_round_link_n);
					codeV.requestFocus();
				} else {
					isCodeGetting=false;
					if (API.User.needPicCode.equals(data.code())) {
						new PicCaptchaWindow(getActivity()).show();
					}
				}
			}
		});

	}

	 // 60-second countdown on the "get code" button
	 public void codeTime(){
		 // Runs in the background: 60 iterations, each sending 60 − i with flag 1 to doInUI and
		 // then sleeping one second. So the label reads "60s…" at i = 0 and "1s…" at i = 59.
		 ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
			 @Override
			 public void doInBackground() {
				 super.doInBackground();
				 for(int i=0 ; i< 60; i++){
					 transfer(60 - i, 1);
					 try {
						 Thread.sleep(1000);
					 }catch (Exception e){}

				 }
			 }
			 @Override
			 public void doInUI(Object data, Integer flag) {
				 super.doInUI(data, flag);
				 // Any flag other than 1 clears isCodeGetting and restores the button's label and
				 // background.
				 if(flag==1){
					 codeGetV.setText(data+"s后重新获取");


				 }else{
					 isCodeGetting=false;
					 codeGetV.setText("获取验证码");
					 codeGetV.setBackgroundResource(isCodeGetting ?R.drawable.light_round : R.drawable.btn_round_link_n);
				 }

			 }
		 });
	 }





	/**
	 * Each clear button shows only while its field has text. The login label sits at alpha 0.6
	 * unless both fields are filled, and then at 1.
	 */
	@OnTextChanged({R.id.phone, R.id.code })
	public void onTextChanged() {
		phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE
				: View.VISIBLE);
		codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE
				: View.VISIBLE);
		ViewHelper
				.setAlpha(
						loginText,
						TextUtils.isEmpty(phoneV.getText().toString())
								|| TextUtils.isEmpty(codeV.getText().toString()) ? 0.6f : 1);

	}


	/**
	 * Assumes the field is child index 1 of the clear button's parent; changing that layout breaks
	 * clearing.
	 */
	@OnClick({R.id.phone_clear, R.id.code_clear })
	public void onClear(View v) {
		((EditText) (((ViewGroup) v.getParent()).getChildAt(1))).setText("");
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Keyed by simple class name so the unregister call in onStop removes the same listener;
		// each resume registers it again.
		bus.registerListener("pic_captcha_success", getClass().getSimpleName(),
				new OnEventListener() {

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
		// Pairs with onResume, so a captcha success only reruns codeGet while the screen is
		// between those two calls.
		bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
	}

}
