/*
 * Adapts a list of RecommendItem to CheckBox rows and writes each box's checked state back into
 * its item's isChecked, so the caller's list holds the user's choices.
 */
package net.duohuo.magappx.circle.circle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import net.duohuo.magappx.circle.circle.model.RecommendItem;

import java.util.List;

/**
 * One check box a recommended circle, named after it; checking sets the item's isChecked.
 */
public class CheckBoxAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference, so the adapter reads and writes the caller's own item objects.
     */
    List<RecommendItem> items;

    public CheckBoxAdapter(Context context, List<RecommendItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RecommendItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused view is cast to CheckBox, so only boxes made here may come back as convertView.
        CheckBox box = convertView == null ? new CheckBox(context) : (CheckBox) convertView;
        final RecommendItem item = getItem(position);
        // The old listener is cleared before setChecked; otherwise restoring a recycled box's
        // state would fire the previous row's listener and overwrite that item's isChecked.
        box.setOnCheckedChangeListener(null);
        box.setText(item.getName());
        box.setChecked(item.isChecked);
        // The new listener captures this row's item, so later taps change only that item.
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.isChecked = isChecked;
            }
        });
        return box;
    }
}
