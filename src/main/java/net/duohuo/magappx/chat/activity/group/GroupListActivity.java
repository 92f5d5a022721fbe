/*
 * Loads the user's groups once into a single list. A DataPageAdapter fetches API.Chat.groupList
 * and draws each GroupListBean with GroupListMemberDataView.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.openimui.group.dataview.GroupListMemberDataView;

/**
 * The groups the user is in; a tap opens the group's chat.
 */
@SchemeName("groupChatlist")
public class GroupListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("我的群聊");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.groupList, GroupListBean.class, GroupListMemberDataView.class);
        // singlePage() is called before next(), so it is already in force when the first load
        // starts.
        adapter.singlePage();
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
