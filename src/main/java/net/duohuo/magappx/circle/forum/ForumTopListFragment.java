/*
 * Replaces ForumColumnFragment's adapter with one that loads a forum's top threads, drawn by
 * ForumItemDataView; view setup and paging are inherited.
 */
package net.duohuo.magappx.circle.forum;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;

/**
 * The top threads of a forum (arguments fid, circle_id).
 */
@FragmentSchemeName("forumToplist")
public class ForumTopListFragment extends ForumColumnFragment {

    @Override
    protected DataPageAdapter newAdapter() {
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Forum.threadTopList, ForumDataItem.class, ForumItemDataView.class);
        // Both values come from the arguments bundle; a missing one is sent as null.
        adapter.param("fid", getArguments().getString("fid"));
        adapter.param("circle_id", getArguments().getString("circle_id"));
        return adapter;
    }
}
