/*
 * Lists the contents the user has bought, page by page, using the same item bean and row view as a
 * column's content list. onCreate attaches an empty view taken from a ViewStub, stores the
 * "pageBuyContent" flag on the adapter and requests the first page.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.view.ViewStub;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.ColumnInfoDataView;

/**
 * The contents the user bought ("columnPurchased"), each with its author's name (pageBuyContent).
 */
public class PurchasedColumnActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("已购");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        // inflate replaces the stub in the layout, so it can run only once. The inflated view
        // shows while the list has no rows.
        listView.setEmptyView(((ViewStub) findViewById(R.id.empty_box)).inflate());
        DataPageAdapter adapter = new DataPageAdapter(this, API.SpecialColumn.pageBuyContent, ColumnInfoItem.class, ColumnInfoDataView.class);
        // Stored with set, the same way the course pages store column_link for their row views,
        // rather than with param as request parameters are.
        adapter.set("pageBuyContent", "1");
        listView.setAdapter(adapter);
        adapter.next();
    }
}
