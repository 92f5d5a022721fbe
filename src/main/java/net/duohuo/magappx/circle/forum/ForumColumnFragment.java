/*
 * Loads a circle's forum sorts into an auto-loading list. onCreateView builds the adapter through
 * newAdapter, attaches it and requests the first page, and getAdapter exposes that same adapter.
 * Subclasses replace only newAdapter, so they keep this view setup and paging.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleSortView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The forums of a circle (argument circle_id); a tap opens one.
 */
@FragmentSchemeName("forumColumn")
public class ForumColumnFragment extends TabFragment {
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        // newAdapter is called once per view creation, so a recreated view gets a fresh adapter
        // and getAdapter returns the latest one.
        adapter = newAdapter();
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        adapter.next();
        return view;
    }

    // the list's request and rows; the other lists of a circle override it
    protected DataPageAdapter newAdapter() {
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Forum.forumClassified, CircleSortItem.class, CircleSortView.class);
        // A fragment created without arguments has a null getArguments() and fails here with a
        // NullPointerException; a missing circle_id is sent as null.
        adapter.param("circle_id", getArguments().getString("circle_id"));
        return adapter;
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }
}
