/*
 * Lists a circle's clock-in tasks from getTaskLists as IconName rows drawn by TopicItemDataView,
 * sending the circleId and typeV extras as circle_id and type.
 */
package net.duohuo.magappx.circle.clockin;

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
 * The clock-in tasks of a circle (extras circleId, typeV).
 */
@SchemeName("clockInTask")
public class ClockInTaskActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String typeV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle("打卡任务");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Clock.getTaskLists, IconName.class, TopicItemDataView.class);
        // Both parameters are set before next(), so the first request already carries them.
        adapter.param("circle_id", circleId);
        adapter.param("type", typeV);
        listView.setAdapter(adapter);
        // next() starts loading the first page once the adapter is attached.
        adapter.next();
    }
}
