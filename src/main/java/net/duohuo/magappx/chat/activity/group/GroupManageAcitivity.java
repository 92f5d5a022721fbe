/*
 * Lists a group's managers and lets the user add more. The adapter loads
 * API.Chat.getGroupsManagerInfo by the server group id, and "添加" opens GroupMemberActivity with
 * both ids. The list reloads when add_group_manager arrives on the injected EventBus. The screen
 * registers for that event in onCreate under its simple class name and unregisters the same pair
 * in onDestroy.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupSetManagerDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Group management (the master's): the group's managers, each to revoke; "添加" picks a member to
 * make manager (GroupMemberActivity). groupId is the server group id, longGroupId the chat one.
 */
public class GroupManageAcitivity extends MagBaseActivity {

    @Extra
    String groupId;

    @Extra
    String longGroupId;

    @Inject
    EventBus bus;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("群管理");
        // Each GroupMemberBean row is drawn by GroupSetManagerDataView, which reads the shared
        // group_id set below.
        adapter = new DataPageAdapter(this, API.Chat.getGroupsManagerInfo, GroupMemberBean.class, GroupSetManagerDataView.class);
        adapter.param("id", groupId);
        // group_id holds the server group id here (groupId), not the chat one.
        adapter.set("group_id", groupId);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
        getNavigator().setActionText("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GroupMemberActivity.class);
                intent.putExtra("groupId", groupId);
                // The picker needs both ids: it lists members by longGroupId and hands groupId to
                // its rows as group_id.
                intent.putExtra("longGroupId", longGroupId);
                startActivity(intent);
            }
        });
        // The key is the event name plus "GroupManageAcitivity"; onDestroy passes the identical
        // pair to remove it.
        bus.registerListener("add_group_manager", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Reloads the manager list so a manager added from the picker appears without
                // leaving this screen.
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregisterListener("add_group_manager", getClass().getSimpleName());
    }
}
