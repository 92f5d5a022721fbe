/*
 * Shows the post-entry header. The bound string picks the post type: "forum" selects the forum
 * icon, any other value the show icon, and null hides the entry box and the spacer. The avatar
 * comes from the head URL saved in UserPreference, not from the bound data. A tap on the entry box
 * waits for login through UserApi.afterLogin. It then opens a fixed post target parsed from
 * SiteConfig, or the group tree when none is configured.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserPostHeadDataView extends DataView<String> {
    public UserPostHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_post_item, null));
    }

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.user_post_box)
    LinearLayout userPostBoxV;

    @BindView(R.id.post_icon)
    ImageView postIconV;

    @BindView(R.id.blank)
    View blankV;

    @Inject
    SiteConfig config;

    @Inject
    UserPreference preference;

    @Override
    public void bindView(String type) {
        userPostBoxV.setVisibility(type == null ? View.GONE : View.VISIBLE);
        blankV.setVisibility(type == null ? View.GONE : View.VISIBLE);
        // The icon is chosen even for null, which falls to the show icon because it does not equal
        // "forum".
        postIconV.setImageResource("forum".equals(type) ? R.drawable.user_forum_post_icon : R.drawable.user_show_post_icon);
        // The head URL is the one UserInfoHeadView saves on a logged-in bind.
        headV.loadView(preference.getHead(), R.color.image_def, true);
    }

    @OnClick(R.id.user_post_box)
    public void post() {
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                try {
                    // getData is read inside the login callback, so the type bound when login
                    // completes picks the target, not the one bound at tap time.
                    if ("forum".equals(getData())) {
                        // An empty jump_to_forum falls back to the group tree link built from
                        // UrlScheme.appcode; the circle branch below uses the same link.
                        if (TextUtils.isEmpty(config.jump_to_forum)) {
                            UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://groupTree?type=1");
                        } else {
                            // jump_to_forum must parse as a JSON object; its id, fid and name
                            // fields go to the thread post screen's circleId, fid and name.
                            JSONObject jumpToForum = JSON.parseObject(config.jump_to_forum);
                            UrlSchemeProxy.threadPost(getContext())
                                    .circleId(jumpToForum.getString("id"))
                                    .fid(jumpToForum.getString("fid"))
                                    .name(jumpToForum.getString("name"))
                                    .go();
                        }
                    } else {
                        if (TextUtils.isEmpty(config.jump_to_circle)) {
                            UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://groupTree?type=1");
                        } else {
                            // jump_to_circle supplies only id and name to the show post screen;
                            // unlike the forum branch, no fid is passed.
                            JSONObject jumpToCircle = JSON.parseObject(config.jump_to_circle);
                            UrlSchemeProxy.showPost(getContext())
                                    .circle_id(jumpToCircle.getString("id"))
                                    .circleTitle(jumpToCircle.getString("name"))
                                    .go();
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

            }
        });
    }
}
