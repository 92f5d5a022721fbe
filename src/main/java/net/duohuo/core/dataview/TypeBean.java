package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list item of a given type (the item's "_type"), whose DataView is chosen by that type. The
 * app registers each type's bean and DataView class (register).
 */
public class TypeBean {

    private static final Map<String, Class<?>> beans = new HashMap<>();
    private static final Map<String, Class<? extends DataView>> views = new HashMap<>();

    public String type;
    public Object data;

    public TypeBean(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public static void register(String type, Class<?> beanClass, Class<? extends DataView> viewClass) {
        beans.put(type, beanClass);
        views.put(type, viewClass);
    }

    public static Class<? extends DataView> viewClass(String type) {
        return views.get(type);
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    // each item's data parsed into beanClass
    public static List<TypeBean> parseList(String json, Class<?> beanClass) {
        return parseList(JSON.parseArray(json), beanClass, null);
    }

    // an item without "_type" has defaultType; a null beanClass takes the type's registered bean
    // class, else the item stays a JSONObject
    public static List<TypeBean> parseList(JSONArray array, Class<?> beanClass, String defaultType) {
        List<TypeBean> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            String type = item.containsKey("_type") ? item.getString("_type") : defaultType;
            Class<?> bean = beanClass != null ? beanClass : beans.get(type);
            list.add(new TypeBean(type, bean == null ? item : item.toJavaObject(bean)));
        }
        return list;
    }
}
