/*
 * Lists a group's muted members page by page. A DataPageAdapter fetches API.Chat.groupBlackList
 * and builds each GroupBlackBean row with BlackListDataView. The values copied into the adapter
 * with set are the shared values every row reads. next() starts the first page load before the
 * adapter is attached to the list.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupBlackBean;
import net.duohuo.magappx.chat.dataview.BlackListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The muted members of a group: chat group id in groupId, server group id in id, the viewer's
 * roles in isManager and is_master; the rows read them all.
 */
@SchemeName("groupBlack")
public class GroupBlackListActivity extends MagBaseActivity {

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("禁言名单");
        Intent intent = getIntent();
        adapter = new DataPageAdapter(this, API.Chat.groupBlackList, GroupBlackBean.class, BlackListDataView.class);
        // The groupId extra is used twice: as the request's groupid and as the rows' group_id.
        adapter.param("groupid", intent.getStringExtra("groupId"));
        adapter.set("group_id", intent.getStringExtra("groupId"));
        adapter.set("id", intent.getStringExtra("id"));
        // Missing role extras default to false, so the rows then see a viewer with neither role.
        adapter.set("isManager", intent.getBooleanExtra("isManager", false));
        adapter.set("is_master", intent.getBooleanExtra("is_master", false));
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
