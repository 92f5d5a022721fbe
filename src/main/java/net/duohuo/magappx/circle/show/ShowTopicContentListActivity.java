/*
 * Shows one topic. A header made of the basic-info view and a flow of winner tiles, filled from
 * API.Show.topicInfo, sits above the topic's posts, which are paged from API.Show.contentTopicNew.
 * Both requests start in onCreate, and nothing orders them, so the list may load before the header
 * is filled.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.TopicWinUserDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.TopicUser;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A topic (extra topicId): its head (show/topicInfo: icon, name, des and the winners, win_users,
 * two tiles a line) over its posts.
 */
@SchemeName("topicContentList")
public class ShowTopicContentListActivity extends MagBaseActivity {
    @Extra
    String topicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle("话题");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        // Both header parts go into one vertical LinearLayout, so a single header view holds them;
        // it is added before the adapter is set.
        LinearLayout head = new LinearLayout(this);
        head.setOrientation(LinearLayout.VERTICAL);
        final CircleBasicInfomationDataView infoDataView = new CircleBasicInfomationDataView(this);
        final FlowLayout winnersV = new FlowLayout(this);
        head.addView(infoDataView.getRootView());
        head.addView(winnersV);
        listView.addHeaderView(head);
        Net net = Net.url(API.Show.topicInfo);
        net.param("topic_id", topicId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the title stays "话题" and the header stays empty.
                if (!result.success()) {
                    return;
                }
                JSONObject topic = result.getData();
                getNavigator().setTitle(topic.getString("name"));
                infoDataView.setData(topic);
                JSONArray winners = topic.getJSONArray("win_users");
                // With no win_users, no tiles are added.
                for (int i = 0; winners != null && i < winners.size(); i++) {
                    // A lone winner gets a tile built with 1 as its second argument; otherwise
                    // every tile gets 2, so three winners give three tiles built with 2.
                    TopicWinUserDataView tile = new TopicWinUserDataView(ShowTopicContentListActivity.this, winners.size() == 1 ? 1 : 2);
                    // Each winner becomes a TopicUser by being written to JSON text and read back.
                    tile.setData(JSON.parseObject(winners.getJSONObject(i).toJSONString(), TopicUser.class));
                    winnersV.addView(tile.getRootView());
                }
            }
        });
        // The topic id is the only filter; auto-load is switched on before the adapter is set, and
        // next() starts the load.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.contentTopicNew, ShowItem.class, ShowItemDataView.class);
        adapter.param("topic_id", topicId);
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        adapter.next();
    }
}
