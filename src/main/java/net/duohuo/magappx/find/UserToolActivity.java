/*
 * Shows the user's own tools in the shared list layout. A DataPageAdapter reads IconName rows from
 * API.Common.defaulttools and renders each one with IconNameItemLineDataView in the MagListView.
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
 * The user's tools (key "user_tools"): a list, a row opens its link.
 */
public class UserToolActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("我的工具");
        MagListView listview = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Common.defaulttools, IconName.class, IconNameItemLineDataView.class);
        listview.setAdapter(adapter);
        // Loading starts only here, after the adapter is attached; later pages come through the
        // same adapter.
        adapter.next();
    }
}
