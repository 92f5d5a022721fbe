/*
 * Joins two JSON array extras into one flat list of choices, the first array's entries ahead of
 * the second's. Each entry's name is shown as a plain row, and a tap returns that entry's sortid
 * and name before closing. The options array is shared by the row labels and the click handler, so
 * a row position indexes the same entry in both.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a filter of a forum's threads from extras firstJsonStr and secondJsonStr (arrays of
 * {name, sortid}); the pick is the result, extras sortid and name.
 */
@SchemeName("filter_activity")
public class FilterActivity extends MagBaseActivity {
    @Extra
    String firstJsonStr;
    @Extra
    String secondJsonStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        getNavigator().setTitle("筛选");
        final JSONArray options = new JSONArray();
        // An extra whose parse yields null adds nothing, so either extra may be absent. Example:
        // with 2 entries in the first and 3 in the second, rows 0–1 come from the first, and
        // tapping row 3 returns the second array's entry at index 1.
        for (String json : new String[]{firstJsonStr, secondJsonStr}) {
            JSONArray array = SafeJsonUtil.parseJSONArray(json);
            if (array != null) {
                options.addAll(array);
            }
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            names.add(options.getJSONObject(i).getString("name"));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent result = new Intent();
                // The position maps straight to options because names was filled in the same order
                // and the ListView has no header rows.
                result.putExtra("sortid", options.getJSONObject(position).getString("sortid"));
                result.putExtra("name", options.getJSONObject(position).getString("name"));
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
