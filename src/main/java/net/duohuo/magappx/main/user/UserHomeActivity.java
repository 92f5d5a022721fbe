/*
 * Builds a user's home page: a list of the user's dynamics under a gift-box header, plus a
 * separate myHome request that fills the title, follow state and gift box. The fetched home object
 * is the state that showFollow, the follow toggle and the gift link all read; it starts as an
 * empty JSONObject so they work before the request returns. The screen listens for
 * "refresh_dynamic_userhome" under its simple class name to reload the list, and unregisters with
 * the same key in onDestroy.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.GiftBoxDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.GiftBean;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

/**
 * A user's home page (key "userHome": userId, username, openBusinessHome): the user's contents,
 * follow / private letter / gift for others, profile editing for oneself. openBusinessHome "1"
 * opens the merchant's home page instead.
 */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {

    @BindView(R.id.attention_chat_layout)
    View attentionChatLayoutV;
    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(R.id.edit_layout)
    View editlayoutV;
    @BindView(R.id.content_frame)
    FrameLayout framelayoutV;
    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Extra
    String userId;
    @Extra
    String username;
    @Extra
    String openBusinessHome;

    DataPageAdapter adapter;
    JSONObject home = new JSONObject();
    GiftBoxDataView giftBox;
    boolean self;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        // Redirects before any list or request is set up; returning right after finish keeps the
        // rest of onCreate from running on a closing screen.
        if ("1".equals(openBusinessHome)) {
            UrlSchemeProxy.userBussinessHome(this).userId(userId).go();
            finish();
            return;
        }
        setTitle(username);
        // self needs a logged-in user whose numeric id, as a string, equals the userId extra
        // exactly; e.g. stored 42 matches "42" but not "042".
        self = UserApi.checkLogin() && String.valueOf(Ioc.get(UserPreference.class).getUserId()).equals(userId);
        editlayoutV.setVisibility(self ? View.VISIBLE : View.GONE);
        attentionChatLayoutV.setVisibility(self ? View.GONE : View.VISIBLE);
        framelayoutV.setBackgroundColor(grey_bg);
        MagListView listV = new MagListView(this);
        framelayoutV.addView(listV);
        giftBox = new GiftBoxDataView(this);
        listV.addHeader(giftBox.getRootView());
        adapter = new DataPageAdapter(this, API.User.userDynamic, FriendDynamicBean.class, FriendDynamicDataView.class);
        adapter.param("user_id", userId);
        // Passes self on as isShowDigest for the item views to read.
        adapter.set("isShowDigest", self);
        listV.setAdapter(adapter);
        adapter.next();
        loadHome();
        Ioc.get(EventBus.class).registerListener("refresh_dynamic_userhome", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    // data: name, is_follow, gift_link and the gift box (giftList, rankList, rank_link)
    void loadHome() {
        Net net = Net.url(API.User.myHome);
        net.param("user_id", userId);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed or empty reply leaves home as the empty object, so is_follow reads
                // false, the button keeps showing 关注 and the gift box stays unset.
                if (!result.success() || result.getData() == null) return;
                home = result.getData();
                if (home.getString("name") != null) {
                    setTitle(home.getString("name"));
                }
                showFollow();
                // Records on the shared UserPreference whether the last loaded home page is the
                // user's own; it is set only after a successful load and never committed here.
                Ioc.get(UserPreference.class).isSelf = self;
                // The same reply object is converted to GiftBean for the header, so the gift
                // fields come from the top level of data.
                giftBox.setData(home.toJavaObject(GiftBean.class));
            }
        });
    }

    void showFollow() {
        boolean follow = home.getBooleanValue("is_follow");
        attentionTextV.setText(follow ? "已关注" : "关注");
        attentionImg.setVisibility(follow ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.attention)
    public void attentionClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Reads the follow state at click time, after login, so the request toggles what
                // is shown: true posts fansRemove, false posts fansAdd.
                final boolean follow = home.getBooleanValue("is_follow");
                Net net = Net.url(follow ? API.User.fansRemove : API.User.fansAdd);
                net.param("user_id", userId);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            showToast(result.msg());
                            return;
                        }
                        // Only a successful reply flips the local flag, keeping the label in step
                        // with the server without reloading home.
                        home.put("is_follow", !follow);
                        showFollow();
                    }
                });
            }
        });
    }

    @OnClick(R.id.chat_layout)
    public void chatLayoutClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // getTitle gives the name last set on the screen: the loaded name, or else the
                // username extra.
                UrlSchemeProxy.letterChat(getActivity()).uid(userId).name(getTitle()).go();
            }
        });
    }

    @OnClick(R.id.gift_layout)
    public void giftLayoutClick() {
        UrlScheme.toUrl(this, home.getString("gift_link"));
    }

    @OnClick(R.id.edit_layout)
    public void onEdit() {
        UrlSchemeProxy.useredit(this).goForResult(IntentUtils.code_start_userinfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ioc.get(EventBus.class).unregisterListener("refresh_dynamic_userhome", getClass().getSimpleName());
    }
}
