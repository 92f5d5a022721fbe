/*
 * Shows one clock-in record in a scroll screen. A ShowItemDataView is added to the box layout at
 * once and filled when the clockIncontentList call returns. The id and comment_id extras go to
 * that call under the same names. On a failed call the view is never given data.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A clock-in record (extra id; PunchCard/contentView) with its first comments.
 */
@SchemeName("punchCardContentView")
public class ClockInContentDetailActivity extends MagBaseActivity {
    @Extra
    String id;
    @Extra
    String comment_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_scroll_activity);
        getNavigator().setTitle("打卡详情");
        // The data view is added before the request starts, so it is already in the layout when
        // the result arrives.
        final ShowItemDataView itemDataView = new ShowItemDataView(this);
        ((LinearLayout) findViewById(R.id.box)).addView(itemDataView.getRootView());
        Net net = Net.url(API.Clock.clockIncontentList);
        net.param("id", id);
        net.param("comment_id", comment_id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The data object is serialised and parsed again into ShowItem, so the view
                    // gets a typed model.
                    itemDataView.setData(JSON.parseObject(result.getData().toJSONString(), ShowItem.class));
                }
            }
        });
    }
}
