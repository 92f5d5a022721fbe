/*
 * Edits and publishes a group's announcement. onCreate fills an EditText with the incoming
 * group_announcement and sets a "发布" action. The click reads the text, rejects an empty one with a
 * toast, and posts groupid and announcement to API.Chat.groupAnnouncementSend. On success it fires
 * announcementSend on the EventBus with the posted text and closes. On failure it shows the
 * server's message and stays open for another try.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Writes a group's announcement (chat group id in group_id, the current one in
 * group_announcement) and publishes it; the new text goes out as the event announcementSend.
 */
@SchemeName("announcementEdit")
public class GroupAnnouncementEditActivity extends MagBaseActivity {

    @Extra
    String group_id;

    @Extra
    String group_announcement;

    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentV = new EditText(this);
        setContentView(contentV);
        setTitle("编辑群公告");
        // A null group_announcement, such as from an announcement that never loaded, leaves the
        // box empty.
        contentV.setText(group_announcement);
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is final so the callback fires exactly the string that was posted, even
                // if the box is edited while the request runs.
                final String text = contentV.getText().toString();
                // Only a null or empty string is refused; whitespace such as " " passes and is
                // posted as is.
                if (TextUtils.isEmpty(text)) {
                    showToast("请输入公告内容");
                    return;
                }
                Net net = Net.url(API.Chat.groupAnnouncementSend);
                net.param("groupid", group_id);
                net.param("announcement", text);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            showToast("发布成功");
                            // The EventBus comes from Ioc, so any screen registered for
                            // announcementSend gets the new text; this screen registers no
                            // listener of its own.
                            Ioc.get(EventBus.class).fireEvent("announcementSend", text);
                            finish();
                        } else {
                            showToast(result.msg());
                        }
                    }
                });
            }
        });
    }
}
