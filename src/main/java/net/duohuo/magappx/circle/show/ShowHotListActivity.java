/*
 * Shows a circle's hottest posts. The adapter reads the hot-content endpoint with circle_id. Its
 * data builder regroups each page's TopicApplaudItem entries under flowItem before
 * TopicApplaudDataView draws them. The page title is the title extra, or "热门" when the extra is
 * absent.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The hottest posts of a circle (extras circleId, title), two cards a row.
 */
@SchemeName("groupContentRank")
public class ShowHotListActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle(title == null ? "热门" : title);
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.contentHot2, TopicApplaudItem.class, TopicApplaudDataView.class);
        adapter.param("circle_id", circleId);
        // the posts of a page are paired into rows {flowItem: [a, b]}
        adapter.setDataBuilder(ShowStaggeredVideoFragment.pairs("flowItem", TopicApplaudItem.class));
        listView.setAdapter(adapter);
        adapter.next();
    }
}
