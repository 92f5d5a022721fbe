/*
 * Builds a mention picker from two sources. Recent mentions are read from CacheUtils as a JSON
 * array of AtFansData and become fixed header rows. Fans come from the paged API.Chat.fansList
 * request for user_id. Both kinds of row are drawn by AtFansShowDataView.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.AtFansShowDataView;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Picks a user to mention: the recently mentioned ones first, then the user's fans. A tap returns
 * atName and atUerId to the caller (AtFansShowDataView).
 */
@SchemeName("atFans")
public class AtFansActivity extends MagBaseActivity {

    @Extra
    String user_id;

    MagListView listView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_listview);
        setTitle("选择提醒的人");
        listView = (MagListView) findViewById(R.id.listview);
        String recentJson = CacheUtils.getString(this, CacheUtils.addAtUsers);
        // An empty or missing cache string skips parsing and gives null, so no header rows appear,
        // not even the fans label.
        List<AtFansData> recent = TextUtils.isEmpty(recentJson) ? null : JSON.parseArray(recentJson, AtFansData.class);
        if (recent != null && !recent.isEmpty()) {
            // Headers are added before the adapter, each recent user as its own view; they are not
            // paged and sit above every fan row.
            listView.addHeaderView(label("最近@的人"));
            for (AtFansData user : recent) {
                AtFansShowDataView row = new AtFansShowDataView(this);
                row.setData(user);
                listView.addHeaderView(row.getRootView());
            }
            listView.addHeaderView(label("我的粉丝"));
        }
        adapter = new DataPageAdapter(this, API.Chat.fansList, AtFansData.class, AtFansShowDataView.class);
        adapter.param("user_id", user_id);
        listView.setAdapter(adapter);
        adapter.next();
    }

    /**
     * Builds a section title on a grey background; no padding or text size is set here.
     */
    private TextView label(String text) {
        TextView label = new TextView(this);
        label.setText(text);
        label.setBackgroundResource(R.color.grey_bg);
        return label;
    }
}
