/*
 * Lists topics in a paged list with four filter parameters taken straight from the extras:
 * circle_id, user_id, is_all_topic and is_my_topic. The endpoint comes from url(), which onCreate
 * calls while building the adapter. A subclass can therefore change the source list by overriding
 * url() while keeping the same parameters and rows.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicItemDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The topics of a circle (extras circleId, userId, isAllTopic, isMyTopic).
 */
@SchemeName("topiclist")
public class ShowAllTopicActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String userId;
    @Extra
    String isAllTopic;
    @Extra
    String isMyTopic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle("话题");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        // url() is called here during onCreate, so an override in a subclass already applies when
        // the adapter is made.
        DataPageAdapter adapter = new DataPageAdapter(this, url(), IconName.class, TopicItemDataView.class);
        adapter.param("circle_id", circleId);
        adapter.param("user_id", userId);
        adapter.param("is_all_topic", isAllTopic);
        adapter.param("is_my_topic", isMyTopic);
        listView.setAdapter(adapter);
        adapter.next();
    }

    /**
     * Package-private hook; ShowAllTopicsActivity overrides it to return the all-topics endpoint.
     */
    String url() {
        return API.Show.topicAll;
    }
}
