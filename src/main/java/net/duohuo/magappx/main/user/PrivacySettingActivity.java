/*
 * Sends each privacy choice to the server as soon as it is tapped and shows the result in the
 * views. The chat toggle flips first and is flipped back if the post fails. The two single-choice
 * groups go through choose, which posts the row's index as type and moves the visible mark only
 * after success. The black-list row opens BlackListActivity. Nothing is fetched when the screen
 * opens, so the toggle and marks start in whatever state the layout gives them.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

/**
 * Privacy settings (key "privacySetting"): chat requests from strangers, who sees the home page
 * (type 0-4 in the rows' order), how long back others see the activities (type 0-3), and the
 * black list. A choice is marked once the server took it.
 */
@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity {

    @BindView(R.id.chat_apply)
    ToggleButton chatApplyV;
    @BindView(R.id.blacklist_layout)
    LinearLayout blacklistLayout;
    @BindView(R.id.self_see_icon)
    ImageView selfSeeIcon;
    @BindView(R.id.all_see_icon)
    ImageView allSeeIcon;
    @BindView(R.id.fans_see_icon)
    ImageView fansSeeIcon;
    @BindView(R.id.attention_see_icon)
    ImageView attentionSeeIcon;
    @BindView(R.id.eachother_see_icon)
    ImageView eachotherSeeIcon;
    @BindViews({R.id.allIcon, R.id.tenDayIcon, R.id.monthIcon, R.id.yearIcon})
    View[] timeIconVs;
    @BindViews({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    View[] timeLayoutVs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        setTitle("隐私设置");
    }

    @OnClick(R.id.chat_apply)
    public void chatApplyClick() {
        // isChecked already holds the new state, because the toggle switches before the click
        // handler runs; checked is captured so the failure branch can restore the previous state.
        final boolean checked = chatApplyV.isChecked();
        Net net = Net.url(API.User.setApplyChat);
        net.param("value", checked ? 1 : 0);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    chatApplyV.setChecked(!checked);
                    showToast(result.msg());
                }
            }
        });
    }

    @OnClick(R.id.blacklist_layout)
    public void blackClick() {
        startActivity(new Intent(this, BlackListActivity.class));
    }

    @OnClick({R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout})
    public void setSeeClick(View view) {
        // This id order defines type: self_see_layout sends 0, all_see 1, fans 2, attention 3,
        // eachother 4; icons must follow the same order.
        int[] layouts = {R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout};
        View[] icons = {selfSeeIcon, allSeeIcon, fansSeeIcon, attentionSeeIcon, eachotherSeeIcon};
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i] == view.getId()) {
                choose(API.User.setHomeVisible, i, icons);
            }
        }
    }

    @OnClick({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    public void setActivityRoleClick(View view) {
        // Matches by view identity against the bound array, so allLayout sends type 0 and
        // yearLayout 3; timeIconVs must list its icons in the same order.
        for (int i = 0; i < timeLayoutVs.length; i++) {
            if (timeLayoutVs[i] == view) {
                choose(API.User.activityRoleSetting, i, timeIconVs);
            }
        }
    }

    // sends type; on success only the chosen row's mark shows
    private void choose(String url, final int type, final View[] icons) {
        Net net = Net.url(url);
        net.param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // Example: type 2 shows icons[2] and sets the rest INVISIBLE, which keeps their
                // space so the rows do not shift.
                for (int i = 0; i < icons.length; i++) {
                    icons[i].setVisibility(i == type ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
    }
}
