/*
 * Shows the signed-in user's name, a masked phone number and QQ/WeChat bind status from
 * UserPreference, and lets the user change password or phone and bind QQ or WeChat. setDataBody()
 * fills the views in onCreate and again in every onResume, so changes made on screens opened from
 * here appear on return. Binding runs UMShareAPI authorization, then UserApi; on a successful
 * result it updates the label and commits the flag to UserPreference. A change_pwd event bus
 * listener closes the screen and is removed in onDestroy.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("accountSecurity")
public class AccountSecurityActivity extends MagBaseActivity{


    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.phone)
    TextView phoneV;

    @BindView(R.id.change_password_layout)
    @ClickAlpha
    View changePwdLayoutV;


    @BindView(R.id.qqstatue)
    TextView qqStatueV;
    @BindView(R.id.wxstatue)
    TextView wxstatueV;

    /**
     * Injected; onDestroy checks it for null before unregistering.
     */
    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        setDataNavi();
        setDataBody();

        // Keyed by the class's simple name; onDestroy must unregister with the same event name and
        // key.
        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });

    }

    /**
     * Reads UserPreference on each call, so flags written by the bind callbacks or other screens
     * show up on the next onResume.
     */
    private void setDataBody() {
        UserPreference user = Ioc.get(UserPreference.class);
        nameV.setText(user.getName());
        String phone = Ioc.get(UserPreference.class).getPhone();
        if (phone != null && !TextUtils.isEmpty(phone)) {
            String start = "";
            String stars = "";
            String end = "";
            // An 11-character number keeps the first 3 and last 4 characters: 13812345678 becomes
            // 138****5678.
            if (phone.length() == 11) {
                start = phone.substring(0, 3);
                end = phone.substring(7, 11);
                phoneV.setText(start + "****" + end);
            } else {
                // mask the middle half of the number
                int maskLength = (phone.length() + 1) / 2;
                // For length n, maskLength = (n+1)/2 stars replace the middle. For example, n = 8
                // gives maskLength 4, start_len 2 and end_len 6, so "12345678" → "12****78".
                int start_len = (phone.length() - maskLength) / 2;
                int end_len = (phone.length() - maskLength) / 2 + maskLength;
                // The guard fails only when end_len equals the length, as for n = 1 where end_len
                // is 1; start, stars and end then stay empty and the view shows an empty string.
                // For n = 2 the result is "*2".
                if (start_len < phone.length() && end_len < phone.length()) {
                    start = phone.substring(0, start_len);
                    end = phone.substring(end_len, phone.length());
                    for (int index = 0; index < maskLength; index++) {
                        stars += "*";
                    }
                }
                phoneV.setText(start + stars + end);
            }
        } else {
            phoneV.setText("未知");
        }
        // Bound with a stored name shows that name, bound without one shows the bound label, and
        // unbound shows the unbound label.
        qqStatueV.setText(user.hasBindQQ ? TextUtils.isEmpty(user.qqname) ? "已绑定" : user.qqname : "未绑定");
        wxstatueV.setText(user.hasBindWX ? TextUtils.isEmpty(user.wxname) ? "已绑定" : user.wxname : "未绑定");
    }

    private void setDataNavi() {
        setTitle("账号安全");
    }



    @OnClick(R.id.change_password_layout)
    public void changPwdLayoutClick(View view) {
        UrlSchemeProxy.change_pwd(this).fromWhere("change").go();
    }

    @OnClick(R.id.change_phone_layout)
    void changePhoneClick() {
        UrlSchemeProxy.phoneToBind(this).go();
    }

    @OnClick(R.id.bindqqLayout)
    public void bindQQ() {
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.QQ,
                new UMAuthListener() {

                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {//授权成功
                        // QQ success is judged by a non-empty uid, whereas bindWx below checks
                        // openid.
                        if(map== null || TextUtils.isEmpty(map.get("uid"))){
                            showToast("QQ授权失败,请重新授权");
                            return;
                        }
                        String access_token = map.get("access_token");
                        String openid = map.get("openid");
                        // UserApi.bindQQ takes openid before access_token.
                        new UserApi(getActivity()).bindQQ(openid, access_token, new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                // Only a successful result updates the label and persists
                                // hasBindQQ. On failure nothing is shown here, and the next
                                // setDataBody reads the unchanged flag.
                                if(result.success()){
                                    qqStatueV.setText("已绑定");
                                    UserPreference userPreference = Ioc.get(UserPreference.class);
                                    userPreference.hasBindQQ = true;
                                    userPreference.commit();
                                }
                            }
                        });

                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
                        showToast("QQ授权失败,请重新授权");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                    }
                });
    }


    @OnClick(R.id.bindwxlayout)
    public void bindWx() {
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN,
                new UMAuthListener() {

                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {//授权成功
                        if(map== null || TextUtils.isEmpty(map.get("openid"))){
                            showToast("微信授权失败,请重新授权");
                            return;
                        }
                        String access_token = map.get("access_token");
                        String openid = map.get("openid");
                        new UserApi(getActivity()).bindWx(openid, access_token, new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                // Mirrors the QQ path: the label and hasBindWX change only when
                                // the server reports success, and commit() persists the flag for
                                // later setDataBody calls.
                                if(result.success()){
                                    wxstatueV.setText("已绑定");
                                    UserPreference userPreference = Ioc.get(UserPreference.class);
                                    userPreference.hasBindWX = true;
                                    userPreference.commit();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
                        showToast("微信授权失败,请重新授权");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                        showToast("取消");
                    }
                });

    }


    /**
     * Re-reads preferences whenever the screen returns to the front; on first launch this runs
     * right after onCreate's own call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setDataBody();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(bus != null){
            bus.unregisterListener("change_pwd", getClass().getSimpleName());
        }
    }
}
