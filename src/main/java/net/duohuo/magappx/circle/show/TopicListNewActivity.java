/*
 * Lists the recommended topics of the kind in the extra type, paging API.Show.recommendTopic into
 * TopicItemDataView rows as IconName items under the title "话题".
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicItemDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The recommended topics of a kind (extra type).
 */
@SchemeName("topiclistnew")
public class TopicListNewActivity extends MagBaseActivity {
    /**
     * Filled from the intent extra and sent as the request's only parameter, type.
     */
    @Extra
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle("话题");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.recommendTopic, IconName.class, TopicItemDataView.class);
        adapter.param("type", type);
        listView.setAdapter(adapter);
        // next() starts the load once the adapter is attached.
        adapter.next();
    }
}
