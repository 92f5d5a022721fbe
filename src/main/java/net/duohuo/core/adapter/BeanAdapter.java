package net.duohuo.core.adapter;

import android.widget.BaseAdapter;

import net.duohuo.core.dataview.TypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over beans (or TypeBeans, whose data is the item).
 */
public abstract class BeanAdapter extends BaseAdapter {

    /**
     * Told by a row of a tap on its item.
     */
    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }

    protected final List<Object> values = new ArrayList<>();
    protected OnItemClickListener onItemClickListener;

    public List<Object> getValues() {
        return values;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    // the item as stored (a TypeBean stays one)
    public Object getTItem(int position) {
        return values.get(position);
    }

    @Override
    public Object getItem(int position) {
        Object value = values.get(position);
        return value instanceof TypeBean ? ((TypeBean) value).data : value;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void remove(int position) {
        values.remove(position);
        notifyDataSetChanged();
    }

    // handed to each row (DataView.onItemClickListener)
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }
}
