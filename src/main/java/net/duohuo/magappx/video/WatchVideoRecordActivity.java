/*
 * Builds a history screen without any network call. It parses the browse records cached under
 * BrowseRecords.key and keeps the entries whose link is a video or column-video page. Their titles
 * go into a plain list with refresh and load-more turned off. titles and links are filled in step,
 * so a row position maps to its link once header rows are subtracted.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The videos the user watched ("watchVideoRecordActivity"): the video pages of the browse history,
 * newest first; a tap opens one again.
 */
public class WatchVideoRecordActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("观看记录");
        // When parsing yields null, the loop below runs zero times and the empty view shows.
        JSONArray records = JSON.parseArray(CacheUtils.getString(this, BrowseRecords.key));
        List<String> titles = new ArrayList<>();
        final List<String> links = new ArrayList<>();
        for (int i = 0; records != null && i < records.size(); i++) {
            JSONObject record = records.getJSONObject(i);
            String link = record.getString("link");
            // Only video page links are kept: a record whose link contains videoContent is listed,
            // while links to other pages are dropped.
            if (link.contains("videoContent") || link.contains("columnVideoView")) {
                titles.add(record.getString("title"));
                links.add(link);
            }
        }
        MagListView listView = (MagListView) findViewById(R.id.listview);
        listView.hideMoreView();
        listView.isRefreshAble(false);
        // The empty view is inflated from its stub so it shows when no video record was found.
        listView.setEmptyView(((ViewStub) findViewById(R.id.empty_box)).inflate());
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows count in position, so they are subtracted to index into links.
                UrlScheme.toUrl(getActivity(), links.get(position - ((ListView) parent).getHeaderViewsCount()));
            }
        });
    }
}
