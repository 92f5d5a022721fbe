/*
 * Shows a list titled with the activities label. A DataPageAdapter loads IconName rows from
 * API.Find.find_act_all_list into the layout's MagListView, and IconNameItemLineDataView draws
 * each row.
 */
package net.duohuo.magappx.find;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * All activities (key "activitylist"): a list, a row opens its link.
 */
public class AllFindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("活动");
        MagListView listview = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Find.find_act_all_list, IconName.class, IconNameItemLineDataView.class);
        listview.setAdapter(adapter);
        // next() requests the first page; the list stays empty until it is called.
        adapter.next();
    }
}
