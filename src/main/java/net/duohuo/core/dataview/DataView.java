package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;

import butterknife.ButterKnife;

/**
 * A view of one item (a list row or a part of a screen): setView(view) binds its views, then
 * setData(item) shows the item through bindView. In a DataPageAdapter the row knows its adapter,
 * its position and the adapter's set(key, value) values (get(key)).
 */
public abstract class DataView<T> {

    public Context context;
    public BeanAdapter.OnItemClickListener onItemClickListener;
    private View rootView;
    private T data;
    private DataPageAdapter adapter;
    private int position;

    public DataView(Context context) {
        this.context = context;
    }

    public DataView(Context context, View view) {
        this(context);
        setView(view);
    }

    // binds the ButterKnife fields and runs the injection (ProxyTool)
    public void setView(View view) {
        rootView = view;
        ButterKnife.bind(this, view);
        ProxyTool.inject(this);
    }

    @SuppressWarnings("unchecked")
    public void setData(Object data) {
        this.data = (T) data;
        bindView(this.data);
    }

    public abstract void bindView(T data);

    public T getData() {
        return data;
    }

    public Context getContext() {
        return context;
    }

    public View getRootView() {
        return rootView;
    }

    public DataPageAdapter getAdapter() {
        return adapter;
    }

    public int getPosition() {
        return position;
    }

    // the adapter's value for key, null outside an adapter
    public Object get(String key) {
        return adapter == null ? null : adapter.get(key);
    }

    public void setOnItemClickListener(BeanAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // shows the changed data again
    public void notifyChange() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            bindView(data);
        }
    }

    // set by the adapter each time it shows the row
    public void setAdapter(DataPageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
