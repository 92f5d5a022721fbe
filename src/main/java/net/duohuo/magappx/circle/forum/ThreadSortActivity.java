/*
 * Loads a forum's thread sorts and turns each into a link row drawn by TopicItemDataView. The data
 * builder copies each sort's name and builds a threadPost scheme link carrying the screen's fid
 * and circleId plus the sort's sortid. Only fid goes with the request; circleId appears only
 * inside the built links.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.dataview.TopicItemDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the sort of a new thread in a forum (extras fid, circleId; Forum/listSortByFid): each
 * sort opens the thread post screen with its sortId.
 */
@SchemeName("threadSort")
public class ThreadSortActivity extends MagBaseActivity {
    @Extra
    String fid;
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle("选择分类");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.listSortByFid, IconName.class, TopicItemDataView.class);
        adapter.param("fid", fid);
        adapter.singlePage();
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A response without a list yields null, not an empty list.
                if (result.getList() == null) {
                    return null;
                }
                List<IconName> sorts = new ArrayList<>();
                for (int i = 0; i < result.getList().size(); i++) {
                    JSONObject sort = result.getList().getJSONObject(i);
                    IconName item = new IconName();
                    item.setName(sort.getString("name"));
                    // Example: fid "7", circleId "3" and sortid "15" give appcode +
                    // "://threadPost?fid=7&circleId=3&sortId=15", which reaches ThreadPostActivity
                    // as its fid, circleId and sortId extras. No typeId is set, so that post sends
                    // a null type_id.
                    item.setLink(UrlScheme.appcode + "://threadPost?fid=" + fid + "&circleId=" + circleId + "&sortId=" + sort.getString("sortid"));
                    sorts.add(item);
                }
                return sorts;
            }
        });
        listView.setAdapter(adapter);
        adapter.next();
    }
}
