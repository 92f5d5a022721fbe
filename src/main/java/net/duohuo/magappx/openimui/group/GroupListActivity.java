/*
 * Shows the groups the user has joined in a single-page list and passes share details from the
 * launching intent to each row. The share object is parsed from the "shareInfo" JSON extra and
 * handed to the adapter under the same key, where GroupListMemberDataView rows can reach it. An
 * inflated empty-state box with its own image and text is shown when the list has no items.
 */
package net.duohuo.magappx.openimui.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.openimui.group.dataview.GroupListMemberDataView;

@SchemeName("grouplistActivity")
public class GroupListActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    ListView listView;

    DataPageAdapter adapter;

    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        setTitle("选择一个群");
        share = JSON.parseObject(getIntent().getStringExtra("shareInfo"), Share.class);
        // A ViewStub can be inflated only once, because it replaces itself in the layout with the
        // inflated view.
        View emptyBox = ((ViewStub)findViewById(R.id.empty_box)).inflate();
        ImageView listEmptyImage = (ImageView) emptyBox.findViewById(R.id.list_empty_image);
        TextView listEmptyText = (TextView) emptyBox.findViewById(R.id.list_empty_text);
        listEmptyImage.setImageResource(R.drawable.defaultpage_groupchat);
        listEmptyText.setText("报名活动后可加入群聊哦");
        // The list shows this box in its place whenever the adapter reports no items.
        listView.setEmptyView(emptyBox);
        adapter = new DataPageAdapter(this, "http://www.app.example/mag/easemob/ChatGroups/listJoinedChatGroups", GroupListBean.class, GroupListMemberDataView.class);
        // The share object goes into the adapter and not into the request, so the rows can use it.
        adapter.set("shareInfo", share);
        adapter.cache();
        // The adapter is set up before next() starts loading, so the first request already runs
        // with caching and single-page mode.
        adapter.singlePage();
        adapter.next();
        listView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
