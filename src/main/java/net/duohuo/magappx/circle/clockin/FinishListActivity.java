/*
 * Shows the taskRank list for the circle in the circleId extra, reusing the forum member model and
 * row view for each entry.
 */
package net.duohuo.magappx.circle.clockin;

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
 * Who finished the clock-in task of a circle.
 */
@SchemeName("finisList")
public class FinishListActivity extends MagBaseActivity {
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle("完成榜");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Clock.taskRank, ForumMemberItem.class, ForumMemeberDataView.class);
        // circle_id is the only parameter, so no task is chosen here; it is set before next(), so
        // the first page carries it.
        adapter.param("circle_id", circleId);
        listView.setAdapter(adapter);
        adapter.next();
    }
}
