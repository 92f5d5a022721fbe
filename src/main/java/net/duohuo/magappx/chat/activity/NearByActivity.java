/*
 * Shows a nearby screen that puts two lists in one ListView: nearby posts and nearby users, picked
 * by a header tab. onCreate either asks for location permission or goes straight on. initLocation
 * then gets a Baidu location fix, and each fix calls init, which builds both paged adapters with
 * the coordinates, plus the list headers and their callbacks. Tab changes pass through handler,
 * which swaps the adapter and the header state; the shared tab field then decides which list the
 * sex filter applies to. A floating post button slides out while the list scrolls and back when it
 * stops, guarded by three flags.
 */
package net.duohuo.magappx.chat.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.bean.LocationBean;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearPeopleDataView;
import net.duohuo.magappx.chat.util.CustomerDialog;
import net.duohuo.magappx.chat.util.PermissionsChecker;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

@SchemeName("nearby")
public class NearByActivity extends MagBaseActivity implements ShowListHeadTab.OnTabChangeListener, AbsListView.OnScrollListener {

    @Inject
    EventBus bus;

    /**
     * Fetched from Ioc in onCreate rather than injected like bus.
     */
    AppPreference appPreference;

    @BindView(R.id.location_item)
    View locationVtem;

    @BindView(R.id.listview)
    MagListView listview;

    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;

    @BindView(R.id.float_ad)
    FrescoImageView floatAdV;

    @BindView(R.id.floatButton)
    ImageView floatAd;

    DataPageAdapter dynamicAdapter;

    DataPageAdapter userAdapter;

    /**
     * Starts empty; each location fix fills it before init reads it for the lng/lat parameters.
     */
    private LocationBean locationBean = new LocationBean();

    ShowListHeadTab tabs;

    View toastBox;//提示内容框

    View toastItem;//提示内容框

    LinearLayout topLayout;

    /**
     * Holds the last channel_info received with the posts list; loadAd, the tab switch and the
     * button click read it. It stays an empty object until then, so getString returns null and the
     * "1" tests fail, which keeps the button hidden.
     */
    JSONObject channelInfo = new JSONObject();

    /**
     * 0 for posts, 1 for users; set by handler and read by the sex dialog callback to pick the
     * adapter to filter.
     */
    int tab = 0;

    View paddingView;

    private LocationClient mLocationClient;

    LocationClientOption option;

    private CustomerDialog mDialog;

    TextView openLocation;

    ViewGroup emptyView;

    ImageView listEmptyImage;

    TextView listEmptyText;

    View listEmptyView;

    private NearByBottomDialog dialog;

    /**
     * isSwitchining and isSwitchOuting mark an animation in progress and isSwitchShow whether the
     * button is at its shown place; switchIn and switchOut check all three so only one animation
     * runs at a time.
     */
    boolean isSwitchining = false;//是否在动画效果中

    boolean isSwitchOuting = false;//是否在动画效果中

    boolean isSwitchShow = true;//是否处于显示状态

    /**
     * True while the list moves; the animation end callbacks read it to catch a scroll change that
     * happened mid-animation.
     */
    boolean isScrolling = false;

    /**
     * Stays true until the posts adapter's first refresh, so only the initial page-1 load sets up
     * the button and the top header.
     */
    boolean isLocation = true;

    /**
     * Stops the users-tab load callback from being added again on every switch to that tab.
     */
    boolean userLoadCallBackAdded = false;

    /**
     * Runs tab switches on the main thread: what 1 shows users and any other value shows posts.
     * Both branches hide the empty view first, then refresh and install the chosen adapter.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideListEmptyView();
            if(msg.what==1){
                userAdapter.refresh();
                listview.setAdapter(userAdapter);
                floatAdV.setVisibility(View.GONE);
                tab=1;
                // The users tab hides the location toast and the location bar whatever the
                // permission state.
                toastItem.setVisibility(View.GONE);
                toastBox.setVisibility(View.GONE);
                openLocation.setVisibility(View.GONE);
                paddingView.setVisibility(View.GONE);
                locationVtem.setVisibility(View.GONE);
                if(!userLoadCallBackAdded){
                userLoadCallBackAdded = true;
                userAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                    @Override
                    public void onLoadSuccess(Task task, int page) {
                        if(task.getResult().success()){
                            if(page==1){
                                if(task.getResult().getList().size()>0){
                                    hideListEmptyView();
                                }else{
                                    setListEmptyView("没有发现附近的人，邀请好友一起玩吧");
                                }
                            }
                        }else{
                            setListEmptyView("没有发现附近的人，邀请好友一起玩吧");
                        }
                    }
                });
                }
            } else {
                dynamicAdapter.refresh();
                listview.setAdapter(dynamicAdapter);
                // Switching back to posts restores the button from the stored channelInfo.
                if("1".equals(channelInfo.getString("is_open_post"))){
                    floatAdV.setVisibility(View.VISIBLE);
                }else{
                    floatAdV.setVisibility(View.GONE);
                }
                tab=0;
            }
            // init adds five headers, so position 4 is the last of them (the empty-state view);
            // the list jumps there after each switch.
            listview.setSelection(4);
        }
    };


    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Both fine and coarse location; PermissionsChecker is asked about the pair as one set.
     */
    static final String[] PERMISSIONS = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_list_tab_activity);
        setTitle("附近");
        appPreference = Ioc.get(AppPreference.class);
        // Sets both near flags in the shared preference and saves them.
        appPreference.hasNear = true;
        appPreference.hasNearbyDynamic = true;
        appPreference.commit();
        // Clears pending near_post events before onResume registers its listener.
        bus.clearEvents("near_post");
        floatAd.setVisibility(View.GONE);
        mDialog = new CustomerDialog(getActivity(), "加载中...");
        dialog = new NearByBottomDialog(getActivity());
        listview.setBackgroundResource(R.color.grey_bg);
        // Nothing else loads here; init, and so both adapters, run only from the location
        // callback.
        getPermission();
    }

    public void init(){
        // Every refresh clears isLocation and updates the permission toast before reloading.
        dynamicAdapter = new DataPageAdapter(getActivity(), "https://www.forum-site.example/mag/user/v1/User/catNearActivityPage", ShowItem.class, ShowItemDataView.class){
            @Override
            public void refresh() {
                isLocation=false;
                isShowLocation();
                super.refresh();
            }
        };
        dynamicAdapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int pageNO) {
                // Returns null on a failed result; the load callback below then shows the empty
                // view.
                if(result.success()){
                    JSONArray arr = result.json().getJSONArray("list");
                    // channel_info is stored only when present. A page without it leaves the
                    // previous settings in channelInfo for loadAd and the tab switch.
                    if(((JSONObject) result.get("channel_info"))!=null){
                        channelInfo = (JSONObject) result.get("channel_info");
                    }
                    return TypeBean.parseList(arr.toJSONString(), ShowItem.class);
                }
                return null;
            }
        });
        // Double.MIN_VALUE is the no-fix value that onReceiveLocation also checks; it is sent as
        // an empty string. A fix at 116.4, 39.9 sends lng 116.4 and lat 39.9.
        dynamicAdapter.param("lng",locationBean.getLongitude()==Double.MIN_VALUE?"":locationBean.getLongitude());
        dynamicAdapter.param("lat",locationBean.getLatitude()==Double.MIN_VALUE?"":locationBean.getLatitude());
        dynamicAdapter.param("sex",0);
        dynamicAdapter.next();
        dynamicAdapter.set("isShowLine","true");
        dynamicAdapter.hideProgress();
        topLayout = new LinearLayout(getActivity());
        topLayout.setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dataview_wrap_layout_q,null);
        tabs = new ShowListHeadTab(getActivity());
        tabs.setVisible(View.INVISIBLE);
        tabs.setOnTabChangeListener(this);
        tabs.setVisible(View.VISIBLE);
        // The toast header holds the open-location button, its box and a padding view;
        // isShowLocation toggles them together with locationVtem.
        toastLocationView = View.inflate(getActivity(), R.layout.list_head_nearby_toast,null);
        openLocation = (TextView)toastLocationView.findViewById(R.id.open_location);
        toastItem = toastLocationView.findViewById(R.id.toast_item);
        toastBox = toastLocationView.findViewById(R.id.toast_box);
        paddingView = toastLocationView.findViewById(R.id.padding_view);
        openLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLocationClick();
            }
        });
        listEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.include_list_empty, null);
        emptyView = (ViewGroup)listEmptyView.findViewById(R.id.listview_empty);
        listEmptyImage = (ImageView)listEmptyView.findViewById(R.id.list_empty_image);
        listEmptyText = (TextView)listEmptyView.findViewById(R.id.list_empty_text);
        // Starts hidden; the load callbacks show it for an empty or failed page 1.
        hideListEmptyView();
        // Header order matters: onScroll compares the first visible position with the header
        // count, and handler's setSelection(4) lands on the fifth header.
        listview.addHeaderView(topLayout);
        listview.addHeaderView(view);
        listview.addHeaderView(tabs.getRootView());
        listview.addHeaderView(toastLocationView);
        listview.addHeaderView(listEmptyView);
        userAdapter = new DataPageAdapter(this, "https://www.forum-site.example/mag/user/v1/UserNotify/userNearbyList", NearByUserInfo.class, NearPeopleDataView.class);
        userAdapter.hideProgress();
        userAdapter.param("lng",locationBean.getLongitude()==Double.MIN_VALUE?"":locationBean.getLongitude());
        userAdapter.param("lat",locationBean.getLatitude()==Double.MIN_VALUE?"":locationBean.getLatitude());
        userAdapter.param("sex",0);
        userAdapter.param("step",20);
        userAdapter.next();
        listview.setAdapter(dynamicAdapter);
        listview.setOnScrollListener(this);
        // On page 1 an empty list shows the empty text, and the loading dialog opened by
        // initLocation is closed. Only while isLocation is still true, that is before any refresh,
        // does it also set up the button and fill topLayout from operate_config_info.
        dynamicAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if(task.getResult().success()){
                    if(page==1){
                        if(task.getResult().getList().size()>0){
                            hideListEmptyView();
                        }else{
                            setListEmptyView("暂无更多附近动态");
                        }
                        mDialog.dismiss();
                        if(isLocation){
                            loadAd();
                            DataViewUtil.addView(topLayout, task.getResult().json().getJSONArray("operate_config_info"));
                        }
                    }
                }else{
                    setListEmptyView("暂无更多附近动态");
                    mDialog.dismiss();
                }
            }
        });
        isShowLocation();
        tabs.setOnScreenListener(new ShowListHeadTab.OnScreenListener() {
            @Override
            public void onScreen() {
                dialog.show();
            }
        });
        // The sex picked in the bottom dialog goes to the current tab's adapter, which then
        // reloads; the other tab keeps its old filter until a sex is picked there.
        dialog.getSex(new NearByBottomDialog.onSexChosen() {
            @Override
            public void setSex(int sex) {
                if(tab==0&&dynamicAdapter!=null){
                    dynamicAdapter.param("sex",sex);
                    dynamicAdapter.refresh();
                } else {
                    if(userAdapter!=null){
                        userAdapter.param("sex",sex);
                        userAdapter.refresh();
                    }
                }
            }
        });
    }

    // the button is in a list header made later (init), not in the screen's layout
    @Optional
    @OnClick(R.id.open_location)
    public void openLocationClick(){
        // Opens this app's system details page so the user can grant location; the return arrives
        // in onActivityResult.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package",
                    getPackageName(), null));
            startActivityForResult(intent, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true when the checker reports the pair; getPermission uses the same test to decide
     * to request them, so true means permission is still missing.
     */
    private boolean lacksLocationPermission(){
        PermissionsChecker mPermissionsChecker = new PermissionsChecker(this);
        if(mPermissionsChecker.judgePermissions(PERMISSIONS)){
            return true;
        }else{
            return false;
        }
    }


    public void loadAd(){
        // Shown only when is_open_post is "1"; any other value, or none, hides it.
        if("1".equals(channelInfo.getString("is_open_post"))){
            floatAdV.setVisibility(View.VISIBLE);
            floatAdV.loadView(channelInfo.getString("post_thumb_src")
                    , R.color.transparent);
            floatAdV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            // A to_circle_id of "0" or empty opens the circle picker; otherwise
                            // the post composer opens for that circle with type near and the
                            // current coordinates, returning with code 4102.
                            if("0".equals(channelInfo.getString("to_circle_id")) || TextUtils.isEmpty(channelInfo.getString("to_circle_id"))){
                                UrlScheme.toUrl(getActivity(),UrlScheme.appcode+"://groupTree?type=1");
                            } else {
                                UrlSchemeProxy.showPost(getActivity())
                                        .addPicFromPick(false).circle_id(channelInfo.getString("to_circle_id"))
                                        .circleTitle(channelInfo.getString("to_circle_name")).
                                        type("near").
                                        latitude(locationBean.getLatitude()).
                                        longitude(locationBean.getLongitude()).
                                        goForResult(4102);
                            }
                        }
                    });
                }
            });
        }else{
            floatAdV.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the placeholder inside its header and turns the list grey; hideListEmptyView reverses
     * both and sets white.
     */
    private void setListEmptyView(String emptyText){
        emptyView.setVisibility(View.VISIBLE);
        listEmptyImage.setVisibility(View.VISIBLE);
        listEmptyText.setVisibility(View.VISIBLE);
        listEmptyImage.setImageResource(R.drawable.icon_nearby_default);
        listEmptyText.setText(emptyText);
        listview.setBackgroundResource(R.color.grey_bg);
    }

    private void hideListEmptyView(){
        emptyView.setVisibility(View.GONE);
        listEmptyImage.setVisibility(View.GONE);
        listEmptyText.setVisibility(View.GONE);
        listview.setBackgroundResource(R.color.white);
    }

    private void initLocation(){
        mDialog.show();
        // Each fix is one-shot: the callback calls init and then stops the client.
        mLocationClient =  new LocationClient(this);
        option = new LocationClientOption();
        option.setOpenGps(true);
        // Requests Baidu bd09ll coordinates, the pair the server receives as lng/lat.
        option.setCoorType("bd09ll");
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location==null) {
                    return;
                }
                // A failed fix only shows a toast; the coordinates are still stored and init still
                // runs, so both adapters send empty lng/lat.
                if(location.getLatitude() == Double.MIN_VALUE || (location.getLongitude() == Double.MIN_VALUE)){
                    showToast("位置获取失败，请重试");
                }
                locationBean.setLatitude(location.getLatitude());
                locationBean.setLongitude(location.getLongitude());
                init();
                mLocationClient.stop();
            }
        });
        mLocationClient.start();
    }

    private void getPermission(){
        PermissionsChecker mPermissionsChecker = new PermissionsChecker(this);
        if(mPermissionsChecker.judgePermissions(PERMISSIONS)){
            // The answer arrives in onRequestPermissionsResult, which starts location either way.
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
        } else {
            initLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings page: the posts list reloads only if permission is now granted.
        if(lacksLocationPermission()==false){
            dynamicAdapter.refresh();
        }
    }

    /**
     * Each line asks the checker again, five times per call; all five views follow the same
     * answer.
     */
    private void isShowLocation(){
        toastItem.setVisibility(lacksLocationPermission()?View.VISIBLE:View.GONE);
        toastBox.setVisibility(lacksLocationPermission()?View.VISIBLE:View.GONE);
        openLocation.setVisibility(lacksLocationPermission()?View.VISIBLE:View.GONE);
        paddingView.setVisibility(lacksLocationPermission()?View.VISIBLE:View.GONE);
        locationVtem.setVisibility(lacksLocationPermission()?View.VISIBLE:View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial or another request code only shows a toast; initLocation still runs, so the
        // screen loads with whatever fix it gets.
        if (requestCode != PERMISSION_REQUEST_CODE || !hasAllPermissionsGranted(grantResults)) {
            showToast("位置权限已被禁止");
        }
        initLocation();
    }

    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // An empty result array counts as all granted.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    /**
     * 显示
     */
    public void switchIn() {
        if(isSwitchShow||isSwitchOuting||isSwitchining){
            return;
        }
        isSwitchining = true;
        // Animates from -50dp in pixels to 0, and each update sets translationX to -3 times the
        // value. At density 2, 50dp is 100px, so the button moves from 300px to the right back to
        // 0.
        ValueAnimator animator = ValueAnimator.ofFloat(-IUtil.dip2px(getActivity(), 50), 0);
        animator.setTarget(floatAdV);
        animator.setDuration(300).start();
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isSwitchShow = true;
                isSwitchining = false;
                // If scrolling started again during the show, hide again at once.
                if (isScrolling) {
                    switchOut();
                }
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float offset = (Float) animation.getAnimatedValue();  //动画当前值
                ViewHelper.setTranslationX(floatAdV, (-offset) * 3);
            }
        });
    }

    /**
     * 隐藏
     */
    public void switchOut() {
        //  防止重复触发
        if(!isSwitchShow||isSwitchOuting||isSwitchining){
            return;
        }
        isSwitchOuting = true;
        // The reverse of switchIn: translationX goes from 0 to three times 50dp in pixels, to the
        // right.
        ValueAnimator animator = ValueAnimator.ofFloat(0, -IUtil.dip2px(getActivity(), 50));
        animator.setTarget(floatAdV);
        animator.setDuration(300).start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isSwitchShow = false;
                isSwitchOuting = false;
                // If the list stopped while hiding, bring the button back.
                if (!isScrolling) {
                    switchIn();
                }
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float offset = (Float) animation.getAnimatedValue();  //动画当前值
                ViewHelper.setTranslationX(floatAdV, (-offset) * 3);
            }
        });
    }


    View toastLocationView;

    @Override
    public void onTabChange(int position) {
      // Passes the tab index to handler as msg.what; 1 shows users and 0 posts.
      handler.sendEmptyMessageAtTime(position,100);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // With five headers, a firstVisibleItem from 0 to 4 keeps the tabs inside the list and
        // hides the location bar. From 5 on, the tabs move into tabsLayout and the bar follows the
        // permission state.
        if (!tabs.isOutParent() && firstVisibleItem + 1 <= listview.getHeaderViewsCount()) {
            tabs.nearResetTabs();
            locationVtem.setVisibility(View.GONE);
        }else{
            tabs.nearTabsAddTo(tabsLayout);
            locationVtem.setVisibility(lacksLocationPermission()?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Idle shows the button and any other state hides it; switchIn runs before isScrolling
        // changes, but the end callbacks read the flag only 300 ms later.
        if(scrollState==SCROLL_STATE_IDLE){
            switchIn();
            isScrolling = false;
        }else{
            switchOut();
            isScrolling = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is keyed by class simple name and onStop removes it with the same key, so
        // near_post events refresh the posts list only between onResume and onStop.
        bus.registerListener("near_post", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                    dynamicAdapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        bus.unregisterListener("near_post", getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        // The client exists only once initLocation has run.
        if(mLocationClient!=null){
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}
