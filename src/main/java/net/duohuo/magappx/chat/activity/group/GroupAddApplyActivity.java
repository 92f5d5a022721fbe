/*
 * Sends a request to join group id with a typed reason, posted to API.Chat.applyChatGroup. It
 * refuses first if the user already belongs to the most groups allowed, or if the reason is blank.
 * On success the screen closes.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Asks to join a group (id) with a reason, unless the user is already in as many groups as one
 * may join (joinGroupCount, userCanJoinMax).
 */
@SchemeName("groupAddApply")
public class GroupAddApplyActivity extends MagBaseActivity {

    @Extra
    String id;

    /**
     * Extras arrive as strings and are parsed only when "发送" is tapped.
     */
    @Extra(def = "0")
    String userCanJoinMax;

    @Extra(def = "0")
    String joinGroupCount;

    EditText reasonV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reasonV = new EditText(this);
        reasonV.setHint("请输入申请理由");
        setContentView(reasonV);
        setTitle("申请加群");
        getNavigator().setActionText("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, userCanJoinMax "3" with joinGroupCount "2" passes, while "3" is
                // refused. A max of "0" skips the check.
                int max = Integer.parseInt(userCanJoinMax);
                if (max > 0 && Integer.parseInt(joinGroupCount) >= max) {
                    showToast("加入的群聊已达上限");
                    return;
                }
                // A blank reason is refused before any request is made.
                if (TextUtils.isEmpty(reasonV.getText())) {
                    showToast("请输入申请理由");
                    return;
                }
                Net net = Net.url(API.Chat.applyChatGroup);
                net.param("id", id);
                net.param("reason", reasonV.getText().toString());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            showToast("申请已发送");
                            finish();
                        } else {
                            // On failure the screen stays open with the reason kept, and the
                            // server's message is shown.
                            showToast(result.msg());
                        }
                    }
                });
            }
        });
    }
}
