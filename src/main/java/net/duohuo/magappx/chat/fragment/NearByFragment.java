/*
 * Builds the nearby-people list only after one location fix arrives. onCreateView returns an empty
 * MagListView at once and starts a Baidu LocationClient. The listener then creates the paging
 * adapter with the position, requests the first page and attaches it. Until that callback runs,
 * adapter is null, so refresh does nothing and getAdapter returns null.
 */
package net.duohuo.magappx.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearPeopleDataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The nearby people as a tab page: one location fix, then the list around it (no fix: the
 * server's own choice, lng and lat empty).
 */
public class NearByFragment extends TabFragment {

    MagListView listView;

    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new MagListView(getActivity());
        final LocationClient client = new LocationClient(getActivity());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        client.setLocOption(option);
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopped at the first callback, so only one fix is ever taken per view.
                client.stop();
                // The fragment may be detached by the time the fix arrives; getActivity() is then
                // null and no adapter can be built.
                if (location == null || getActivity() == null) {
                    return;
                }
                // Double.MIN_VALUE in either coordinate counts as no fix, and both coordinates are
                // then sent as empty strings.
                boolean fix = location.getLatitude() != Double.MIN_VALUE && location.getLongitude() != Double.MIN_VALUE;
                adapter = new DataPageAdapter(getActivity(), API.Chat.nearByList, NearByUserInfo.class, NearPeopleDataView.class);
                adapter.param("lng", fix ? location.getLongitude() : "");
                adapter.param("lat", fix ? location.getLatitude() : "");
                // Every request from this page sends sex as 0.
                adapter.param("sex", 0);
                adapter.next();
                listView.setAdapter(adapter);
            }
        });
        client.start();
        return listView;
    }

    @Override
    public void refresh() {
        // Before the first fix there is no adapter to reload.
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }
}
