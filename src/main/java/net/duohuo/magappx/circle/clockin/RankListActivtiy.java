/*
 * Shows a paged ranking of a circle's clock-in members. A header row built with
 * CircleTitleDataView shows the user's own clock-in day count. Below it, a DataPageAdapter loads
 * ForumMemberItem rows, drawn by ForumMemeberDataView, from the clock rank request filtered by
 * circle_id.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.forum.dataview.ForumMemeberDataView;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The clock-in ranking of a circle (extra circleId; PunchCard/habitAllRank) under the user's own
 * count, extra pushCardNum.
 */
@SchemeName("rankList")
public class RankListActivtiy extends MagBaseActivity {
    @Extra
    String circleId;
    /**
     * Defaults to "0", so with no extra the header reads "已打卡0天" and never contains "null".
     */
    @Extra(def = "0")
    String pushCardNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle("排行榜");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        CircleTitleDataView titleDataView = new CircleTitleDataView(this);
        Title title = new Title();
        // The count is inserted as received, not parsed as a number; for example pushCardNum "12"
        // gives the title "已打卡12天".
        title.setTitle("已打卡" + pushCardNum + "天");
        titleDataView.setData(title);
        listView.addHeaderView(titleDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Clock.habitRank, ForumMemberItem.class, ForumMemeberDataView.class);
        adapter.param("circle_id", circleId);
        listView.setAdapter(adapter);
        adapter.next();
    }
}
