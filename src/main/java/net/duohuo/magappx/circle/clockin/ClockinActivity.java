/*
 * Lists the clock-in records of one task: ShowItem rows come from clockIncontentNew with circle_id
 * and task_id taken from the extras, and each row is drawn by ShowItemDataView. The navigator
 * action opens the record-post screen for the same circle.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The clock-in records of a circle's task (extras circleId, taskId; PunchCard/contentNew). "打卡"
 * posts one.
 */
@SchemeName("punchCardList")
public class ClockinActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle("打卡");
        getNavigator().setActionText("打卡", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post screen receives circleId alone.
                UrlSchemeProxy.recordPost(ClockinActivity.this).circleId(circleId).go();
            }
        });
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Clock.clockIncontentNew, ShowItem.class, ShowItemDataView.class);
        // Both filters are set before next(), so the first page is already limited to this circle
        // and task.
        adapter.param("circle_id", circleId);
        adapter.param("task_id", taskId);
        listView.setAdapter(adapter);
        adapter.next();
    }
}
