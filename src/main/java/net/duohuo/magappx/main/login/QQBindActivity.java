/*
 * Links a QQ account to the current user. On creation it shows a progress dialog and starts QQ
 * OAuth through the UMeng share API, then posts the returned access_token and openid to the bindQQ
 * endpoint. Each outcome ends in finish: a missing uid, an auth error, a cancel, a network error
 * or any server result. finish is overridden to hide the progress dialog first.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("qqBind")
public class QQBindActivity extends MagBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showProgress("授权中");
		qqOauth();
	}

	public void qqOauth() {
		UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
			@Override
			public void onStart(SHARE_MEDIA share_media) {
			}

			@Override
			public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
				// A missing uid counts as failure, although only access_token and openid are sent.
				if (map == null || TextUtils.isEmpty(map.get("uid"))) {
					showToast("QQ授权失败,请重新授权");
					finish();
					return;
				}
				String access_token = map.get("access_token");
				String openid = map.get("openid");
				bindQQ(access_token, openid);
			}

			@Override
			public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
				showToast("QQ授权失败,请重新授权");
				finish();
			}

			@Override
			public void onCancel(SHARE_MEDIA share_media, int i) {
				finish();
			}
		});
	}

	private void bindQQ(String access_token, String openid) {
		Net net = Net.url("https://www.site.example/mag/user/v1/user/bindQQ");
		net.param("access_token", access_token);
		net.param("openid", openid);
		net.post(new Task<Result>() {
			@Override
			public void onError() {
				super.onError();
				finish();
			}

			@Override
			public void onResult(Result data) {
				// The result is neither checked nor shown; any response just closes the screen.
				finish();
			}
		});
	}

	@Override
	public void finish() {
		hideProgress();
		super.finish();
	}
}
