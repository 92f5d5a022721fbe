/*
 * Reads values through get, which walks dotted paths one key at a time, and converts them with
 * fallbacks: null for strings and parses, 0 for integers and false for booleans.
 */
package net.duohuo.core.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;

/**
 * JSON reads that never throw. A key may be a dotted path ("user.name").
 */
public class SafeJsonUtil {

    private static Object get(JSONObject json, String path) {
        Object value = json;
        for (String key : path.split("\\.")) {
            // A missing key, a non-object in the middle of the path or a null json ends the walk
            // with null.
            if (!(value instanceof JSONObject)) {
                return null;
            }
            value = ((JSONObject) value).get(key);
        }
        return value;
    }

    public static String getString(JSONObject json, String path) {
        Object value = get(json, path);
        return value == null ? null : value.toString();
    }

    public static int getInteger(JSONObject json, String path) {
        try {
            // A value castToInt can't convert throws and, like a missing one, gives 0.
            Integer value = TypeUtils.castToInt(get(json, path));
            return value == null ? 0 : value;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static boolean getBoolean(JSONObject json, String path) {
        Object value = get(json, path);
        // True for Boolean true, the string "true", or anything that prints as "1", such as the
        // number 1; a missing value prints as "null" and gives false.
        return Boolean.TRUE.equals(value) || "true".equals(value) || "1".equals(String.valueOf(value));
    }

    public static JSONObject parseJSONObject(String text) {
        try {
            return JSON.parseObject(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static JSONArray parseJSONArray(String text) {
        try {
            return JSON.parseArray(text);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
