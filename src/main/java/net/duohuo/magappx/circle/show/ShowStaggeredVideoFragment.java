/*
 * Pages a circle's video posts and regroups each page into rows of two items, so that
 * ShowCircleVideoDataView draws two cards per row. ShowStaggeredVideoListFragment changes the
 * source only by overriding url().
 */
package net.duohuo.magappx.circle.show;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.ForumColumnFragment;
import net.duohuo.magappx.circle.show.dataview.ShowCircleVideoDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;

import java.util.List;

/**
 * The video posts of a circle (argument circle_id), two a row.
 */
@FragmentSchemeName("showStaggeredVideolist")
public class ShowStaggeredVideoFragment extends ForumColumnFragment {

    @Override
    protected DataPageAdapter newAdapter() {
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), url(), ShowItem.class, ShowCircleVideoDataView.class);
        // getArguments() must be non-null here and carry circle_id.
        adapter.param("circle_id", getArguments().getString("circle_id"));
        // two videos a row: {show_item: [a, b]}
        adapter.setDataBuilder(pairs("show_item", ShowItem.class));
        return adapter;
    }

    String url() {
        return API.Show.showListVideo;
    }

    // the items of a page two a row, each row {key: [a, b]} parsed into type
    public static DataPage.DataBuilder pairs(final String key, final Class<?> type) {
        return new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // With no list, no rows are built.
                if (result.getList() == null) {
                    return null;
                }
                JSONArray rows = new JSONArray();
                // Steps by two: five items become the rows {key:[0,1]}, {key:[2,3]} and {key:[4]},
                // so only the last row can be short.
                for (int i = 0; i < result.getList().size(); i += 2) {
                    JSONObject row = new JSONObject();
                    row.put(key, result.getList().subList(i, Math.min(i + 2, result.getList().size())));
                    rows.add(row);
                }
                // The rows are written to JSON text and read back, so that fastjson builds each
                // row as an instance of type.
                return JSON.parseArray(rows.toJSONString(), type);
            }
        };
    }
}
