/*
 * Keeps the history as one JSON array string under the key browseRecords in CacheUtils, and
 * rewrites the whole array on each visit.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.util.CacheUtils;

/**
 * The browse history: the contents the user opened, newest first, at most 100, each link once.
 */
public class BrowseRecords {

    public static final String key = "browseRecords";

    public static void browseRecords(String title, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Context context = Ioc.getApplicationContext();
        JSONArray records = JSON.parseArray(CacheUtils.getString(context, key));
        // When the parse gives null, the history starts empty.
        if (records == null) {
            records = new JSONArray();
        }
        // Walks backwards so that removing an entry doesn't skip the next one; a link seen before
        // thus moves to the front.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (link.equals(records.getJSONObject(i).getString("link"))) {
                records.remove(i);
            }
        }
        JSONObject record = new JSONObject();
        record.put("title", title);
        record.put("link", link);
        // Stored in seconds.
        record.put("time", System.currentTimeMillis() / 1000);
        records.add(0, record);
        // Trims the oldest entries from the end: adding a 101st entry drops the last one.
        while (records.size() > 100) {
            records.remove(records.size() - 1);
        }
        CacheUtils.putString(context, key, records.toJSONString());
    }
}
