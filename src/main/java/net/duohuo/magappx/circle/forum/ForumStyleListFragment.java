/*
 * Lists a forum's threads in the normal row style beneath a FroumListHeadDataView. The same paged
 * request that returns the threads also carries the forum's head data. A load-success callback
 * parses that data into a ThreadCircle and binds it only for page one. Parameters come from the
 * fragment's arguments or, when there are none, from the hosting activity's intent extras.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.dataview.FroumListHeadDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * A forum's threads (arguments fid, circleId, else the activity's extras; forum/forumView) under
 * the forum's head, which the first page's data fills.
 */
@FragmentSchemeName("forumThreadList")
public class ForumStyleListFragment extends TabFragment {
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        // The two sources are not merged: if an arguments bundle exists but lacks fid, fid is sent
        // as null even when the intent has one.
        Bundle args = getArguments() == null ? getActivity().getIntent().getExtras() : getArguments();
        final FroumListHeadDataView headDataView = new FroumListHeadDataView(getActivity());
        listView.addHeaderView(headDataView.getRootView());
        adapter = new DataPageAdapter(getActivity(), API.Forum.thread_list, ForumDataItem.class, FroumDataViewStyleNormal.class);
        // When neither source exists, both fid and circle_id are sent as null.
        adapter.param("fid", args == null ? null : args.getString("fid"));
        adapter.param("circle_id", args == null ? null : args.getString("circleId"));
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                JSONObject data = task.getResult().getData();
                // Later pages skip this, so paging on never rebinds the head, and a failed or
                // data-less first page leaves it as it was. The data object is serialised and
                // parsed again to map it onto ThreadCircle.
                if (page == 1 && task.getResult().success() && data != null) {
                    headDataView.setData(JSON.parseObject(data.toJSONString(), ThreadCircle.class));
                }
            }
        });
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
