/*
 * Shows a group's announcement and opens the editor for it. onCreate builds a single TextView as
 * the whole screen, sets the "编辑" action, then fetches API.Chat.groupContent with the group id as
 * groupid. A successful reply stores the announcement in a field, so the edit button passes the
 * last loaded text. Until a reply succeeds, the field stays null and the editor opens with no
 * text.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A group's announcement (chat group id in group_id); "编辑" opens the editor with it.
 */
@SchemeName("groupAnnouncement")
public class GroupAnnouncementActivity extends MagBaseActivity {

    /**
     * Sent both as the request's groupid and as the editor's group_id extra.
     */
    @Extra
    String group_id;

    TextView contentV;

    String announcement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentV = new TextView(this);
        setContentView(contentV);
        setTitle("群公告");
        getNavigator().setActionText("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GroupAnnouncementEditActivity.class);
                intent.putExtra("group_id", group_id);
                // This is the raw server value, not the placeholder shown on screen, so the editor
                // never receives "暂无公告" as text.
                intent.putExtra("group_announcement", announcement);
                startActivity(intent);
            }
        });
        Net net = Net.url(API.Chat.groupContent);
        net.param("groupid", group_id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    announcement = result.getData().getString("announcement");
                    // A null or empty announcement shows the placeholder "暂无公告". A failed reply
                    // leaves the view blank.
                    contentV.setText(TextUtils.isEmpty(announcement) ? "暂无公告" : announcement);
                }
            }
        });
    }
}
