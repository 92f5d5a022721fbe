/*
 * Lists the site's countries from SiteConfig.countryCode and returns the tapped one to the screen
 * that started it for a result. The parsed array is kept for the click listener, so a row's
 * position is also its index in the array. The result carries the entry's "country" and "code"
 * values under the extras "country" and "region".
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one entry of SiteConfig.countryCode; returns its "country" and its code as "region".
 */
public class CountryChoiceActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        listView.setId(android.R.id.list);
        setContentView(listView);
        setTitle("选择国家/地区");
        // If countryCode does not parse to an array, country is null, the loop guard stops at once
        // and the list shows no rows.
        final JSONArray country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        List<String> names = new ArrayList<>();
        for (int i = 0; country != null && i < country.size(); i++) {
            // Each row shows the name, two spaces, then the code. Rows are added in array order,
            // which the click handler relies on.
            names.add(country.getJSONObject(i).getString("country") + "  " + country.getJSONObject(i).getString("code"));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the array directly, because the rows were built one per
                // entry in the same order.
                JSONObject item = country.getJSONObject(position);
                // Callers read these two extras in onActivityResult to fill their country and
                // region fields.
                setResult(RESULT_OK, new Intent().putExtra("country", item.getString("country")).putExtra("region", item.getString("code")));
                finish();
            }
        });
    }
}
