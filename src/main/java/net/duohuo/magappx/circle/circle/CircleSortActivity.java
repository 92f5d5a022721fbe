/*
 * Shows one server list of circles, circleNormalList filtered by the cateId and type extras, in a
 * plain list screen with a CircleDataView for each row.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The circles of a category (extras cateId, type), titled with extra title.
 */
@SchemeName("grouplist")
public class CircleSortActivity extends MagBaseActivity {
    @Extra
    String cateId;
    @Extra
    String type;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // A missing title extra falls back to the fixed label "圈子".
        getNavigator().setTitle(title == null ? "圈子" : title);
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleNormalList, CircleItem.class, CircleDataView.class);
        // cat_id and type are set before next(), so the first request already carries them.
        adapter.param("cat_id", cateId);
        adapter.param("type", type);
        listView.setAdapter(adapter);
        adapter.next();
    }
}
