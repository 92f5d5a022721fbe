/*
 * Reuses RecordActivity's screen, empty-text check and posted() result handling. It changes only
 * the title bar, shows the title field and builds a different request in net().
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.clockin.RecordActivity;

/**
 * Posts a thread in a forum (extras fid, circleId, name, sortId, typeId): title and text, sent to Forum/threadAdd.
 */
@SchemeName("threadPost")
public class ThreadPostActivity extends RecordActivity {
    @Extra
    String name;
    @Extra
    String fid;
    @Extra
    String sortId;
    @Extra
    String typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNavigator().setTitle(TextUtils.isEmpty(name) ? "发帖" : name);
        // The parent hides the title field in its onCreate, so it must be shown again after
        // super.onCreate.
        titleV.setVisibility(View.VISIBLE);
    }

    @Override
    protected Net net() {
        // A blank title is still sent, since only the text is checked before posting; sortId and
        // typeId are sent as null when their extras are absent.
        Net net = Net.url(API.Forum.thread_post);
        net.param("fid", fid);
        net.param("circle_id", circleId);
        net.param("title", titleV.getText().toString());
        net.param("content", contentV.getText().toString());
        net.param("sort_id", sortId);
        net.param("type_id", typeId);
        return net;
    }
}
