/*
 * Lists a forum's members page by page, sending the circle_id and fid extras to the endpoint that
 * url() returns. A subclass can point the screen at another member list by overriding only url(),
 * since the adapter, parameters and row view stay fixed.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.ForumMemeberDataView;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The fans of a forum (extras circle_id, fid).
 */
@SchemeName("threadMember")
public class ThreadMemberActivity extends MagBaseActivity {
    @Extra
    String circle_id;
    @Extra
    String fid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle("成员");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, url(), ForumMemberItem.class, ForumMemeberDataView.class);
        adapter.param("circle_id", circle_id);
        adapter.param("fid", fid);
        listView.setAdapter(adapter);
        adapter.next();
    }

    /**
     * Called once from onCreate while building the adapter; the endpoint is not read again
     * afterwards.
     */
    protected String url() {
        return API.Forum.forumMember;
    }
}
