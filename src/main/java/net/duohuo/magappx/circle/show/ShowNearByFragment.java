/*
 * Shows a paged list of nearby posts around the device's position. onActivityCreated builds the
 * loading dialog and the empty-state header, then getPermission either asks for location
 * permission or goes straight to initLocation. The permission answer also leads to initLocation,
 * so both paths end up starting a location lookup. The location listener stores the coordinates in
 * locationBean and calls init, which builds the DataPageAdapter with lng, lat and sex parameters
 * and asks for the first page. The load callback switches between the list and the empty header
 * and dismisses the loading dialog that initLocation opened.
 */
package net.duohuo.magappx.circle.show;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LocationBean;
import net.duohuo.magappx.chat.util.CustomerDialog;
import net.duohuo.magappx.chat.util.PermissionsChecker;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

public class ShowNearByFragment extends TabFragment {


    @BindView(R.id.listview)
    MagListView listview;

    AppPreference appPreference;
    DataPageAdapter dynamicAdapter;

    ImageView listEmptyImage;
    TextView listEmptyText;
    ViewGroup emptyView;
    View listEmptyView;
    private CustomerDialog mDialog;
    private NearByBottomDialog dialog; // 附近动态筛选框

    private static final int PERMISSION_REQUEST_CODE = 1;

    static final String[] PERMISSIONS = new String[]{
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    };
    private LocationBean locationBean = new LocationBean();      // 位置

    JSONObject obj = new JSONObject(); //存储渠道信息
    /**
     * Cleared by the adapter's refresh override, so it stays true only until that refresh runs for
     * the first time.
     */
    boolean isLocation = true;


    /**
     * Built anew on each initLocation call; onDestroyView stops it only when one has been created.
     */
    private LocationClient mLocationClient;
    LocationClientOption option;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDialog = new CustomerDialog(getActivity(), "加载中...");
        dialog = new NearByBottomDialog(getActivity());
        // getArguments() is read without a null check, so the fragment must be given an arguments
        // bundle; a missing "refreshable" key leaves refreshing on.
        listview.isRefreshAble(getArguments().getBoolean("refreshable", true));
        listview.setBackgroundResource(R.color.grey_bg);

        listEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.include_list_empty, null);
        emptyView = (ViewGroup) listEmptyView.findViewById(R.id.listview_empty);
        listEmptyImage = (ImageView) listEmptyView.findViewById(R.id.list_empty_image);
        listEmptyText = (TextView) listEmptyView.findViewById(R.id.list_empty_text);
        // The empty-state layout is a list header rather than a separate view, so it is shown or
        // collapsed by visibility while the list stays attached.
        listview.addHeaderView(listEmptyView);

        getPermission();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code or any denied entry shows the toast, yet initLocation still runs
        // on the next line, so a lookup starts in every case.
        if (requestCode != PERMISSION_REQUEST_CODE || !hasAllPermissionsGranted(grantResults)) {
            Ioc.get(IDialog.class).showToastShort(getContext(), "位置权限已被禁止");
        }
        initLocation();
    }


    /**
     * 检测是否说有的权限都已经授权
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty results array makes the loop run zero times, so it counts as all granted.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    private void getPermission() {
        PermissionsChecker mPermissionsChecker = new PermissionsChecker(getActivity());
        // When judgePermissions reports true, the system request is made and the lookup waits for
        // onRequestPermissionsResult; otherwise the lookup starts at once.
        if (mPermissionsChecker.judgePermissions(PERMISSIONS)) {
            //启动权限查询页面
            requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE);
        } else {
            initLocation();
        }

    }


    private void initLocation() {
        // This loading dialog is dismissed by the first page's answer in init().
        mDialog.show();
        // A new client and option are made per call; "bd09ll" asks the Baidu SDK for coordinates
        // in its BD-09 latitude/longitude system, which init then sends unchanged.
        mLocationClient = new LocationClient(getContext());
        option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                // A null fix returns without calling init or stopping the client, so the loading
                // dialog stays open until a later callback.
                if (location == null) {
                    return;
                }
                // Double.MIN_VALUE marks a failed fix; the toast is shown but the values are still
                // stored and init still runs, turning them into empty lng/lat parameters.
                if (location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
                    Ioc.get(IDialog.class).showToastLong(getContext(), "位置获取失败，请重试");
                }
                locationBean.setLatitude(location.getLatitude());
                locationBean.setLongitude(location.getLongitude());

                /**
                 * 获取数据
                 */
                init();
                // Stopping after the first handled fix makes this a one-shot lookup, so init is
                // not rebuilt on each later update.
                mLocationClient.stop();

            }
        });
        mLocationClient.start();
    }


    /**
     * Each call builds a fresh adapter and hands it to the list, replacing any earlier adapter and
     * its pages.
     */
    public void init() {

        dynamicAdapter = new DataPageAdapter(getActivity(), "https://www.app-host.example/mag/user/v1/User/catNearActivityPage", ShowItem.class, ShowItemDataView.class) {
            @Override
            public void refresh() {
                // Cleared before the base refresh so the isLocation branch in the load callback is
                // skipped for every load that follows.
                isLocation = false;
                super.refresh();
            }
        };

        dynamicAdapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int currentPage) {
                // A failed result yields null instead of a list.
                if (result.success()) {
                    JSONArray jsonArray = result.json().getJSONArray("list");
                    JSONObject channelInfo = (JSONObject) result.get("channel_info");
                    // channel_info is optional: obj keeps the last non-null value, so a page
                    // without it leaves the earlier one in place.
                    if (channelInfo != null) {
                        obj = channelInfo;
                    }
                    return TypeBean.parseList(jsonArray.toJSONString(), ShowItem.class);
                }

                return null;
            }
        });


        //标记是附近动态
        dynamicAdapter.param("lng", locationBean.getLongitude() == Double.MIN_VALUE ? "" : locationBean.getLongitude());
        // Example: lat 30.5 with longitude Double.MIN_VALUE sends lat=30.5 and an empty lng.
        dynamicAdapter.param("lat", locationBean.getLatitude() == Double.MIN_VALUE ? "" : locationBean.getLatitude());
        dynamicAdapter.param("sex", 0);
        // next() comes after every param call so the first request carries lng, lat and sex.
        dynamicAdapter.next();
        dynamicAdapter.set("isShowLine", "true");
        dynamicAdapter.hideProgress();
        hideListEmptyView();
        listview.setAdapter(dynamicAdapter);

        // The callback is added after next(); only page 1 updates the empty header and dismisses
        // the dialog, while a failure on any page shows the empty text and dismisses it.
        dynamicAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int currentPage) {
                if (task.getResult().success()) {
                    if (currentPage == 1) {
                        if (task.getResult().getList().size() > 0) {
                            hideListEmptyView();
                        } else {
                            setListEmptyView("暂无更多附近动态");
                        }
                        mDialog.dismiss();
                        if (isLocation) {
                            task.getResult().json().getJSONArray("operate_config_info");
                        }


                    }
                } else {
                    setListEmptyView("暂无更多附近动态");
                    mDialog.dismiss();
                }
            }
        });
    }


    /**
     * Also sets the list background back to grey, as onActivityCreated does; hideListEmptyView
     * switches it to white.
     */
    private void setListEmptyView(String txt) {
        emptyView.setVisibility(View.VISIBLE);
        listEmptyImage.setVisibility(View.VISIBLE);
        listEmptyText.setVisibility(View.VISIBLE);
        listEmptyImage.setImageResource(R.drawable.icon_nearby_default);
        listEmptyText.setText(txt);
        listview.setBackgroundResource(R.color.grey_bg);
    }

    private void hideListEmptyView() {
        emptyView.setVisibility(View.GONE);
        listEmptyImage.setVisibility(View.GONE);
        listEmptyText.setVisibility(View.GONE);
        listview.setBackgroundResource(R.color.white);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // a fix that comes after the view is gone loads nothing; a new view starts a lookup again
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    @Override
    public DataPageAdapter getAdapter() {
        return dynamicAdapter;
    }

    @Override
    public void refresh() {
        super.refresh();
        // The list counts as at the top only when position 0 is first and its row starts exactly
        // at the top edge; a partly scrolled first row fails the getTop() == 0 test.
        boolean onTop = listview.getFirstVisiblePosition() == 0 && listview.getChildAt(0) != null &&
                listview.getChildAt(0).getTop() == 0;
        if (onTop) {
            listview.autoRefresh();
        } else {
            // Otherwise the smooth scroll runs first and, 900 ms later, setSelection(0) jumps to
            // the top in case the animation stopped short; this branch does not start a refresh.
            listview.smoothScrollToPosition(0);
            listview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listview.setSelection(0);
                }
            }, 900);
        }
    }

}
