package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleWeiBo;
import net.duohuo.magappx.circle.forum.dataview.FroumFriendsDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

import java.util.List;
import java.util.Map;

/**
 * A forum's threads in the style of argument style_type: "weibo", "friends", "grid" (two a row) or
 * normal. The request takes the entries of argument multiple_params (forum/forumViewV2).
 */
@FragmentSchemeName("forumMultiplelist")
public class ForumMultipleFragment extends TabFragment {
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        String style = getArguments().getString("style_type");
        if ("grid".equals(style)) {
            adapter = new DataPageAdapter(getActivity(), API.Forum.threadMultiple, ShowItem.class, FroumDataView.class);
            adapter.setDataBuilder(new DataPage.DataBuilder() {
                @Override
                public List buildList(Result result, int page) {
                    if (result.getList() == null) {
                        return null;
                    }
                    JSONArray rows = new JSONArray();
                    for (int i = 0; i < result.getList().size(); i += 2) {
                        JSONObject row = new JSONObject();
                        row.put("show_item", result.getList().subList(i, Math.min(i + 2, result.getList().size())));
                        rows.add(row);
                    }
                    return JSON.parseArray(rows.toJSONString(), ShowItem.class);
                }
            });
        } else {
            adapter = new DataPageAdapter(getActivity(), API.Forum.threadMultiple, ForumDataItem.class,
                    "weibo".equals(style) ? FroumDataViewStyleWeiBo.class : "friends".equals(style) ? FroumFriendsDataView.class : FroumDataViewStyleNormal.class);
        }
        JSONObject params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                adapter.param(entry.getKey(), entry.getValue());
            }
        }
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        adapter.next();
        return view;
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }
}
