package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The notices of one category (the rolling notice bar's "all"): icon, name and info a row, a tap
 * opens the notice's link.
 */
@SchemeName("rollingNotice")
public class RollingNoticeActivity extends MagBaseActivity {

    @Extra
    String catId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_listview);
        setTitle("公告");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Common.rolling, IconName.class, IconNameItemLineDataView.class);
        adapter.param("cat_id", catId);
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
        adapter.next();
    }
}
