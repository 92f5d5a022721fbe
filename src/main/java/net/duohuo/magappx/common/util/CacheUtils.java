/*
 * Reads and writes single strings, booleans and ints in the "mag_cache" preferences file. The keys
 * are chosen by callers, such as the three constants here or the "page_" and "ad_" keys of
 * ConfigService.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept on the device between runs (one preferences file).
 */
public class CacheUtils {

    // 最近@过的人，JSON数组
    public static final String addAtUsers = "addAtUsers";
    // 字体大小档位
    public static final String fontCurrentIndex = "fontCurrentIndex";
    // 有赞链接是否用有赞页面打开
    public static final String youzanConfigKey = "youzanConfigKey";

    private static SharedPreferences prefs(Context context) {
        // Going through the application context lets any Context, an Activity included, reach the
        // same file.
        return context.getApplicationContext().getSharedPreferences("mag_cache", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key yields the empty string rather than null.
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // getString right after this call already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
