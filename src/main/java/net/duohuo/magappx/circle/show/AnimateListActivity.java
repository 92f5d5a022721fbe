/*
 * Shows a topic's ranked active users under a header view. The adapter pages through the list with
 * topic_id taken from the extra. A load callback fills the header from the initiator object in the
 * first page's response, and later pages leave the header alone.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.AnimateDataView;
import net.duohuo.magappx.circle.show.dataview.AnimateHeadDataView;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The most active users of a topic (extra topicId), ranked, under the topic's initiator (top-level
 * initiator of the first page).
 */
@SchemeName("animateList")
public class AnimateListActivity extends MagBaseActivity {
    @Extra
    String topicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle("活跃榜");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        final AnimateHeadDataView headDataView = new AnimateHeadDataView(this);
        listView.addHeaderView(headDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.topicAnimateList, AnimateItem.class, AnimateDataView.class);
        adapter.param("topic_id", topicId);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only a successful page 1 touches the header, so further pages or a failed load
                // keep what it already shows.
                if (page == 1 && task.getResult().success()) {
                    JSONObject initiator = task.getResult().json().getJSONObject("initiator");
                    // An absent initiator sets the header to null. Otherwise the object is written
                    // back to JSON text and parsed into InitiatorItem.
                    headDataView.setData(initiator == null ? null : JSON.parseObject(initiator.toJSONString(), InitiatorItem.class));
                }
            }
        });
        listView.setAdapter(adapter);
        // Requests the first page. The callback is registered above so that it is in place when
        // page 1 arrives.
        adapter.next();
    }
}
