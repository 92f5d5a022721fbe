/*
 * Lists a merchant's stores through a paging adapter bound to the business store endpoint and
 * filtered by the userId extra. The first page is requested once the adapter is attached to the
 * list view.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.StoreDataView;
import net.duohuo.magappx.circle.business.model.StoreItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The stores of a merchant; a tap shows one on the map.
 */
@SchemeName("storeActivity")
public class StoreActivity extends MagBaseActivity {
    /**
     * Sent to the store endpoint as the user_id parameter.
     */
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle("门店");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessStore, StoreItem.class, StoreDataView.class);
        adapter.param("user_id", userId);
        listView.setAdapter(adapter);
        // Only the first page is requested here.
        adapter.next();
    }
}
