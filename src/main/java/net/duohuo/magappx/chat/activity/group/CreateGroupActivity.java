/*
 * Creates a group chat from a typed name. If the user is already at the allowed number of groups,
 * it refuses with a toast. On success it shows a toast and closes; on failure it shows the
 * server's message and stays open. title, action and net() can be replaced by a subclass, which
 * reuses the same form and limit check for a different request.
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
 * Creates a group by name, unless the user has made as many as allowed (groupsCount, createMax).
 */
@SchemeName("groupChatCreate")
public class CreateGroupActivity extends MagBaseActivity {

    /**
     * Extras arrive as strings and are parsed only when the action is tapped.
     */
    @Extra(def = "0")
    String createMax;

    @Extra(def = "0")
    String groupsCount;

    EditText nameV;

    // GroupInforUpdateActivity sets its own
    String title = "创建群聊";
    String action = "创建";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameV = new EditText(this);
        nameV.setHint("群名称");
        setContentView(nameV);
        setTitle(title);
        getNavigator().setActionText(action, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, createMax "5" with groupsCount "5" is refused. createMax "0" skips
                // the limit check entirely.
                int max = Integer.parseInt(createMax);
                if (max > 0 && Integer.parseInt(groupsCount) >= max) {
                    showToast("创建的群聊已达上限");
                    return;
                }
                // A blank name is refused before any request is made.
                if (TextUtils.isEmpty(nameV.getText())) {
                    showToast("请输入群名称");
                    return;
                }
                // The request comes from net(), so a subclass can post to another address with its
                // own params.
                Net net = net();
                net.param("name", nameV.getText().toString());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The toast reuses the action word, giving "创建成功" here.
                            showToast(action + "成功");
                            finish();
                        } else {
                            showToast(result.msg());
                        }
                    }
                });
            }
        });
    }

    // the request that the name is posted with
    Net net() {
        // By default the name is posted to the create-group address.
        return Net.url(API.Chat.createGroup);
    }
}
