/*
 * Shows a group's profile and offers to apply to join it. onCreate sets a "申请加入" action that opens
 * GroupAddApplyActivity, then fetches API.Chat.getChatGroupInfo by id. On success, the group's
 * name replaces the placeholder title "群资料" and des fills the text view. On a failed reply nothing
 * changes, so the title stays "群资料" and the text stays empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A group's profile (server group id in group_id): its name and description; "申请加入" asks to
 * join it.
 */
@SchemeName("groupDetail")
public class GroupDetailActivity extends MagBaseActivity {

    @Extra
    String group_id;

    TextView infoV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infoV = new TextView(this);
        setContentView(infoV);
        setTitle("群资料");
        getNavigator().setActionText("申请加入", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GroupAddApplyActivity.class);
                // The join screen receives the group id under the key id, not group_id.
                intent.putExtra("id", group_id);
                startActivity(intent);
            }
        });
        Net net = Net.url(API.Chat.getChatGroupInfo);
        // The same server group id goes out as id, the key this request uses.
        net.param("id", group_id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject data = result.getData();
                    setTitle(data.getString("name"));
                    infoV.setText(data.getString("des"));
                }
            }
        });
    }
}
