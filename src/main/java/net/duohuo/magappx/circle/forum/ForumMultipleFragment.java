/*
 * Reuses ForumColumnFragment's list setup but supplies an adapter for a forum's threads. The
 * style_type argument picks both the item model and the row view, and every key of the
 * multiple_params JSON argument is passed on as a request parameter. The grid style builds rows
 * with ShowStaggeredVideoFragment.pairs, and FroumDataView reads each row as item(0) and item(1).
 */
package net.duohuo.magappx.circle.forum;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleWeiBo;
import net.duohuo.magappx.circle.forum.dataview.FroumFriendsDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment;
import net.duohuo.magappx.circle.show.model.ShowItem;

import java.util.Map;

/**
 * A forum's threads in the style of argument style_type: "weibo", "friends", "grid" (two a row) or
 * normal. The request takes the entries of argument multiple_params (forum/forumViewV2).
 */
@FragmentSchemeName("forumMultiplelist")
public class ForumMultipleFragment extends ForumColumnFragment {

    @Override
    protected DataPageAdapter newAdapter() {
        DataPageAdapter adapter;
        String style = getArguments().getString("style_type");
        if ("grid".equals(style)) {
            adapter = new DataPageAdapter(getActivity(), API.Forum.threadMultiple, ShowItem.class, FroumDataView.class);
            adapter.setDataBuilder(ShowStaggeredVideoFragment.pairs("show_item", ShowItem.class));
        } else {
            // Any style other than "grid", "weibo" or "friends", including a missing style_type,
            // uses FroumDataViewStyleNormal.
            adapter = new DataPageAdapter(getActivity(), API.Forum.threadMultiple, ForumDataItem.class,
                    "weibo".equals(style) ? FroumDataViewStyleWeiBo.class : "friends".equals(style) ? FroumFriendsDataView.class : FroumDataViewStyleNormal.class);
        }
        // Values go on with their JSON types unchanged; for example {"fid":"12","order":"new"}
        // adds the params fid and order. When parsing yields null, no extra parameters are added.
        JSONObject params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                adapter.param(entry.getKey(), entry.getValue());
            }
        }
        return adapter;
    }
}
