/*
 * Extends the merchant home page view with the follow state, the description web page and the
 * routing of the shared click bar. bindView lets the parent fill the common fields, then sets the
 * follow button from is_fans and loads des_url into the web view. onClick hands photo, phone and
 * address taps to the parent's handlers, opens the circle or chat screens, or calls follow().
 * follow() keeps is_fans in the bound JSON in step with the server.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The whole merchant home: the page of BusinessHomePageListDataView plus the merchant's circles,
 * the follow and chat bar and the description page under it.
 */
public class BusinessHomeDataView extends BusinessHomePageListDataView {
    @BindView(R.id.layout)
    ViewGroup layoutV;
    @BindView(R.id.webView)
    WebView bottomWebView;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.shop_circle)
    View shopCircle;
    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(R.id.scrollView)
    View scrollView;
    @BindView(R.id.pic_error_view)
    ViewGroup errorView;

    /**
     * Takes an already inflated view, unlike the parent's one-argument constructor, which inflates
     * its own layout.
     */
    public BusinessHomeDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(JSONObject data) {
        super.bindView(data);
        // A missing is_fans reads as false, so the button starts as not following.
        setAttention(data.getBooleanValue("is_fans"));
        // Without des_url the web view is left untouched and keeps whatever it last loaded.
        if (data.getString("des_url") != null) {
            bottomWebView.loadUrl(data.getString("des_url"));
        }
    }

    /**
     * Only redraws the text and icon. Callers must update is_fans in the data themselves, as
     * follow() does.
     */
    void setAttention(boolean fans) {
        attentionTextV.setText(fans ? "已关注" : "关注");
        attentionImg.setImageResource(fans ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
    }

    @OnClick({R.id.shop_circle, R.id.photo_layout, R.id.phone_layout, R.id.address_layout, R.id.guanzhu_layout, R.id.consultation})
    public void onClick(View v) {
        if (v.getId() == R.id.shop_circle) {
            UrlSchemeProxy.business_circle(context).userId(userId()).go();
        } else if (v.getId() == R.id.photo_layout) {
            photoClick();
        } else if (v.getId() == R.id.phone_layout) {
            callClick();
        } else if (v.getId() == R.id.address_layout) {
            addressClick();
        } else if (v.getId() == R.id.guanzhu_layout) {
            follow();
        } else {
            UrlSchemeProxy.letterChat(context).uid(userId()).name(getData().getString("name")).go();
        }
    }

    // follows the merchant (logged in), or stops following after the server agreed
    void follow() {
        // The cast requires the view's context to be an Activity. The request is only sent from
        // the login callback.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The state is read when the callback runs, so the request is the opposite of what
                // the data says at that moment.
                final boolean fans = getData().getBooleanValue("is_fans");
                Net net = Net.url(fans ? API.User.fansRemove : API.User.fansAdd);
                net.param("user_id", userId());
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The data and button change only when the result reports success. A
                            // failed request leaves both as they were, so the next tap retries the
                            // same action.
                            getData().put("is_fans", !fans);
                            setAttention(!fans);
                        }
                    }
                });
            }
        });
    }
}
