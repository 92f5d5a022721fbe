/*
 * Runs a WeChat authorization through UMShareAPI as soon as the screen is created, showing a
 * progress indicator meanwhile. It then posts the returned access token and openid to the bind
 * endpoint. Every branch ends in finish(), which is overridden to hide the progress first. That
 * covers cancel, error, a missing uid and either network outcome.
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

@SchemeName("wxBind")
public class WxBindActivity extends MagBaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        wxOauth();
    }

    public void wxOauth() {
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN,
                new UMAuthListener() {

                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {//授权成功
                        if(map== null || TextUtils.isEmpty(map.get("uid"))){
                            showToast("微信授权失败,请重新授权");
                            finish();
                            return;
                        }
                        String access_token = map.get("access_token");
                        String openid = map.get("openid");
                        bindWx(access_token, openid);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
                        showToast("微信授权失败,请重新授权");
                        finish();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                        finish();
                    }
                });

    }



    private void bindWx(String access_token, String openid) {
        Net net = Net.url("https://www.forum.example/mag/user/v1/user/bindWx");
        net.param("access_token", access_token);
        net.param("openid", openid);
        // The activity finishes whatever the server answered, since result is not inspected here.
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                finish();
            }

            @Override
            public void onError() {//失败
                // super.onError() runs first so Task's default error handling happens before the
                // screen closes.
                super.onError();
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
