/*
 * Shows the review status of a group's profile as one line of text. It fetches
 * API.Chat.getGroupAudit with the id and displays the reply's message.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Where the review of a group's profile (id) stands, as the server words it.
 */
@SchemeName("groupInfoCheck")
public class GroupInfoCheckActivity extends MagBaseActivity {

    @Extra
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declared final because the anonymous callback below reads it.
        final TextView statusV = new TextView(this);
        setContentView(statusV);
        setTitle("群资料审核");
        Net net = Net.url(API.Chat.getGroupAudit);
        net.param("id", id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The message is shown whether or not the request succeeded, so a failure's
                // message looks the same as a status.
                statusV.setText(result.msg());
            }
        });
    }
}
