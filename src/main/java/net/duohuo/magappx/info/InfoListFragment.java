/*
 * Builds a paged list of IconName rows for a tab page. The endpoint comes from url(), which
 * subclasses override. Every argument of the fragment is added as a request parameter before the
 * first page loads. The host refreshes the list through refresh() and reaches it through
 * getAdapter().
 */
package net.duohuo.magappx.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * A list of infos (key "infolist"); the link's query (e.g. cat_id) goes with the request.
 */
public class InfoListFragment extends TabFragment {

    DataPageAdapter adapter;

    // the list's endpoint
    public String url() {
        return API.Info.list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        MagListView listview = (MagListView) view.findViewById(R.id.listview);
        // url() is read once, when the view is created, so the endpoint a subclass returns is
        // fixed for this adapter.
        adapter = new DataPageAdapter(getActivity(), url(), IconName.class, IconNameItemLineDataView.class);
        Bundle params = getArguments();
        if (params != null) {
            for (String key : params.keySet()) {
                // Arguments are read as strings; a value stored under another type yields null.
                adapter.param(key, params.getString(key));
            }
        }
        listview.setAdapter(adapter);
        adapter.next();
        return view;
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void refresh() {
        // refresh() can arrive before onCreateView, while adapter is still null.
        if (adapter != null) {
            adapter.refresh();
        }
    }
}
