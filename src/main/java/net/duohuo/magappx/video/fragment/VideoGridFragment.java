/*
 * A tab fragment holding one paged list of VideoSearchItem rows; subclasses change only the
 * endpoint by overriding url(). Every fragment argument is copied into the adapter as a request
 * parameter before the first page is requested. refresh() and getAdapter() let the tab host reload
 * that adapter or reach it.
 */
package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

/**
 * The video home tab ("videoHome"): its videos (videoHome), with the page link's query as
 * parameters. The other video tabs are this list on their own endpoint.
 */
public class VideoGridFragment extends TabFragment {

    DataPageAdapter adapter;

    /**
     * Read once in onCreateView; overriding it picks another endpoint.
     */
    String url() {
        return API.Video.videoHome;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        adapter = new DataPageAdapter(getActivity(), url(), VideoSearchItem.class, VideoSearchDataView.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each argument becomes a query parameter with its value, e.g. an argument id=5 is
            // sent as id=5.
            for (String key : arguments.keySet()) {
                adapter.param(key, arguments.get(key));
            }
        }
        listView.setAdapter(adapter);
        adapter.next();
        return view;
    }

    @Override
    public void refresh() {
        // Reloads the list through the adapter built in onCreateView.
        adapter.refresh();
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }
}
