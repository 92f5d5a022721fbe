/*
 * Lists the circles a merchant has joined, reusing the user joinCircle endpoint and the
 * JoinCircleDataView rows. The userId extra is sent as user_id on each page request.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The circles a merchant has joined.
 */
@SchemeName("business_circle")
public class BusinessCircleActivity extends MagBaseActivity {
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle("商家圈子");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        // This is the same endpoint and row view as a user's joined circles; only the title marks
        // the list as a merchant's.
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.joinCircle, CircleItem.class, JoinCircleDataView.class);
        adapter.param("user_id", userId);
        listView.setAdapter(adapter);
        adapter.next();
    }
}
