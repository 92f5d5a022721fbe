/*
 * Pages the posts of one topic from API.Show.contentTopicNew as ShowItemDataView rows; the
 * "topicId" argument is sent as topic_id.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.ForumColumnFragment;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;

/**
 * The posts of a topic (argument topicId).
 */
@FragmentSchemeName("topicContentList")
public class ShowTopicContentFragment extends ForumColumnFragment {

    @Override
    protected DataPageAdapter newAdapter() {
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Show.contentTopicNew, ShowItem.class, ShowItemDataView.class);
        // getArguments() must be non-null when newAdapter() runs.
        adapter.param("topic_id", getArguments().getString("topicId"));
        return adapter;
    }
}
