/*
 * Reads the browse history JSON array cached under BrowseRecords.key, lists each record's title
 * and opens a record's link on tap. The records array and the adapter are filled in the same
 * order, so a list position indexes straight into records. The clear action empties the cache, the
 * array and the adapter together to keep all three in step.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.CacheUtils;

/**
 * The browse history (key "history"), newest first; a tap opens the content again, 清空 forgets it.
 */
@SchemeName("history")
public class BrowseRecordsActivity extends MagBaseActivity {

    JSONArray records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        listView.setId(android.R.id.list);
        setContentView(listView);
        setTitle("浏览记录");
        records = JSON.parseArray(CacheUtils.getString(this, BrowseRecords.key));
        // A null parse result is replaced by an empty array, so the loop below and the click
        // handler need no null checks.
        if (records == null) {
            records = new JSONArray();
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        for (int i = 0; i < records.size(); i++) {
            adapter.add(records.getJSONObject(i).getString("title"));
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UrlScheme.toUrl(getActivity(), records.getJSONObject(position).getString("link"));
            }
        });
        getNavigator().setActionText("清空", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores "[]" rather than dropping the key, so the next parse on opening yields an
                // empty array.
                CacheUtils.putString(getActivity(), BrowseRecords.key, "[]");
                records.clear();
                adapter.clear();
            }
        });
    }
}
