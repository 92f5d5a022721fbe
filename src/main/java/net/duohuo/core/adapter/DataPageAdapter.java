package net.duohuo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list that loads its items page by page from url (GET with its params and the paging
 * parameters p and step). An answer's "list" is parsed into the bean class, or into TypeBeans when
 * no bean class is given, unless a DataBuilder makes the items. Each item is shown by a row
 * DataView made with its (Context) constructor: the row class given, else the DataView registered
 * for the item's type (TypeBean.register).
 */
public class DataPageAdapter extends BeanAdapter {

    private final Context context;
    private String url;
    private String type;
    private Class<?> beanClass;
    private Class<? extends DataView> viewClass;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, Object> extras = new HashMap<>();
    private final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    private final DataPage page = new DataPage();
    private DataPage.DataBuilder dataBuilder;
    private boolean singlePage;
    private boolean cache;
    private boolean showProgress = true;
    private boolean loading;
    private int loads;
    private int wrapLayout;
    private int wrapContainer;

    public DataPageAdapter(Context context, String url) {
        this(context, url, (String) null);
    }

    // items without "_type" are of the given type
    public DataPageAdapter(Context context, String url, String type) {
        this.context = context;
        this.url = url;
        this.type = type;
    }

    public DataPageAdapter(Context context, String url, Class<?> beanClass, Class<? extends DataView> viewClass) {
        this(context, url);
        this.beanClass = beanClass;
        this.viewClass = viewClass;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void param(String key, Object value) {
        params.put(key, value);
    }

    // a value the rows read with DataView.get(key)
    public void set(String key, Object value) {
        extras.put(key, value);
    }

    public Object get(String key) {
        return extras.get(key);
    }

    public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    // only page 1 is loaded
    public void singlePage() {
        singlePage = true;
    }

    public void cache() {
        cache = true;
    }

    // no progress dialog while page 1 loads
    public void hideProgress() {
        showProgress = false;
    }

    // each row is put in the view containerId of a new layoutRes; (0, 0) puts rows alone
    public void setWrapLayout(int layoutRes, int containerId) {
        wrapLayout = layoutRes;
        wrapContainer = containerId;
    }

    public void next() {
        if (!loading && !page.end) {
            load(page.page + 1);
        }
    }

    public void refresh() {
        load(1);
    }

    private void load(final int p) {
        final int id = ++loads;
        loading = true;
        Net net = Net.url(url);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            net.param(entry.getKey(), entry.getValue());
        }
        net.param("p", p);
        net.param("step", page.step);
        if (cache) {
            net.cache();
        }
        net.showProgress(showProgress && p == 1);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // an older load that a refresh overtook
                if (id != loads) {
                    return;
                }
                loading = false;
                // a refused answer gives no items
                List<?> list = !result.success() ? null : dataBuilder != null ? dataBuilder.buildList(result, p) : parse(result);
                if (list != null) {
                    if (p == 1) {
                        values.clear();
                    }
                    values.addAll(list);
                    page.page = p;
                }
                page.end = singlePage || list == null || list.isEmpty();
                notifyDataSetChanged();
                for (DataPage.OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
                    callBack.onLoadSuccess(this, p);
                }
            }

            @Override
            public void onError() {
                if (id == loads) {
                    loading = false;
                }
            }
        });
    }

    private List<?> parse(Result result) {
        JSONArray list = result.getList();
        if (list == null) {
            return null;
        }
        return beanClass != null ? JSON.parseArray(list.toJSONString(), beanClass) : TypeBean.parseList(list, null, type);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object value = values.get(position);
        String itemType = value instanceof TypeBean && ((TypeBean) value).type != null ? ((TypeBean) value).type : type;
        Class<? extends DataView> rowClass = itemType != null && TypeBean.viewClass(itemType) != null ? TypeBean.viewClass(itemType) : viewClass;
        if (rowClass == null) {
            // an item of a type with no DataView shows nothing
            return new View(context);
        }
        DataView row = convertView != null && convertView.getTag() != null && convertView.getTag().getClass() == rowClass
                && (convertView != ((DataView) convertView.getTag()).getRootView()) == (wrapLayout != 0) ? (DataView) convertView.getTag() : null;
        if (row == null) {
            row = create(rowClass);
            convertView = row.getRootView();
            if (wrapLayout != 0) {
                convertView = LayoutInflater.from(context).inflate(wrapLayout, parent, false);
                ((ViewGroup) convertView.findViewById(wrapContainer)).addView(row.getRootView());
            }
            convertView.setTag(row);
        }
        row.setAdapter(this, position);
        row.setOnItemClickListener(onItemClickListener);
        row.setData(value instanceof TypeBean ? ((TypeBean) value).data : value);
        return convertView;
    }

    private DataView create(Class<? extends DataView> rowClass) {
        try {
            Constructor<? extends DataView> constructor = rowClass.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            return constructor.newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't make the row " + rowClass.getName(), e);
        }
    }
}
