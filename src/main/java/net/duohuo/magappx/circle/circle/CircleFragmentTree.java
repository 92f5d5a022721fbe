/*
 * Builds a one-page list that flattens the server's category tree into a single run of rows.
 * onCreateView turns the "type" argument into the isChoose and isDirectPost flags of a catObj that
 * the adapter carries for its row views. It then installs a data builder that emits each category
 * as a title row followed by its circles, and starts the load. A "circle_tree_change" event on the
 * shared EventBus refreshes the adapter; the listener is keyed by the class's simple name, and
 * onDestroy unregisters that same key.
 */
package net.duohuo.magappx.circle.circle;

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
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleListRightDataView;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

import java.util.List;

/**
 * All circles by category (Circle/circleTree): a title row for each category, then its circles.
 * Argument type "1" is choose mode for posting: a tap opens the post screen of that circle;
 * otherwise a tap opens the circle and the rows join or leave.
 */
@FragmentSchemeName("groupTree")
public class CircleFragmentTree extends TabFragment {
    MagListView listView;
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        listView = (MagListView) view.findViewById(R.id.listview);
        // Missing arguments, or any type other than "1", leave choose false, so both flags below
        // are false.
        boolean choose = getArguments() != null && "1".equals(getArguments().getString("type"));
        JSONObject catObj = new JSONObject();
        catObj.put("isChoose", choose);
        catObj.put("isDirectPost", choose);
        adapter = new DataPageAdapter(getActivity(), API.Circle.circleTree, CircleListRightItem.class, CircleListRightDataView.class);
        adapter.set("catObj", catObj);
        // Loaded as one page; the builder below ignores its page number.
        adapter.singlePage();
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A failed call or an absent list yields null rather than an empty list.
                if (!result.success() || result.getList() == null) {
                    return null;
                }
                // Titles and circles are gathered in one JSON array and parsed together at the
                // end; e.g. two categories with 3 and 0 circles give 1+3+1+0 = 5 rows.
                JSONArray rows = new JSONArray();
                for (int i = 0; i < result.getList().size(); i++) {
                    JSONObject cat = result.getList().getJSONObject(i);
                    JSONObject title = new JSONObject();
                    // A title row holds only title and catid, so its other CircleListRightItem
                    // fields keep their defaults.
                    title.put("title", cat.getString("name"));
                    title.put("catid", cat.getString("catid"));
                    rows.add(title);
                    JSONArray circles = cat.getJSONArray("circle_list");
                    // A category with no circle_list still gets its title row.
                    for (int j = 0; circles != null && j < circles.size(); j++) {
                        // The category's catid is written into the server's own circle object
                        // before that object is added.
                        circles.getJSONObject(j).put("catid", cat.getString("catid"));
                        rows.add(circles.getJSONObject(j));
                    }
                }
                // Round-trips through a JSON string so that every row, title or circle, maps onto
                // CircleListRightItem fields.
                return JSON.parseArray(rows.toJSONString(), CircleListRightItem.class);
            }
        });
        listView.setAdapter(adapter);
        // next() starts the first load once the adapter is attached to the list.
        adapter.next();
        OnEventListener reload = new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        };
        // Registered after the adapter exists, because the listener calls refresh on it.
        Ioc.get(EventBus.class).registerListener("circle_tree_change", getClass().getSimpleName(), reload);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same event name and key used in onCreateView.
        Ioc.get(EventBus.class).unregisterListener("circle_tree_change", getClass().getSimpleName());
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }
}
