package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * The top of the search home: what can be searched.
 */
public class IndexSearchDataViewTop extends DataView<Object> {

    public IndexSearchDataViewTop(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.index_search_top, null));
    }

    @Override
    public void bindView(Object data) {
    }
}
