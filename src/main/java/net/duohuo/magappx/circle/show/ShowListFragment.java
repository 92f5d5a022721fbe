/*
 * Builds a circle's show feed. onCreateView works out the circle id and puts a basic-info header
 * above the list. It fills that header and the bar title from API.Show.circleInfo, and pages posts
 * from API.Show.contentNew through a DataPageAdapter. The click handlers later read the shared
 * fields circleId and name. Posting and opening the detail both use circleId, and posting also
 * passes name, which stays "" until the info request succeeds.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.PostHelper;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A circle's show posts (argument circleId, else the activity's extra circleId) under its basic
 * information (show/circleInfo), with its own bar: the action posts in the circle, the third
 * action opens the circle's detail, a tap on the bar scrolls to the top.
 */
public class ShowListFragment extends TabFragment {
    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    @BindView(R.id.navi_action)
    ImageView naviAction;
    @BindView(R.id.floatButton)
    ImageView floatAdV;
    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_action_third)
    ImageView details;

    /**
     * Set once in onCreateView, from the arguments, or else from the activity's intent extra.
     */
    String circleId;
    String name = "";
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bind must follow the inflate, because each @BindView field and each @OnClick handler
        // below refers to a view of this layout.
        final View view = inflater.inflate(R.layout.include_list_tab_activity, null);
        ButterKnife.bind(this, view);
        view.findViewById(R.id.navigator_bar).setVisibility(View.VISIBLE);
        view.findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        naviAction.setImageResource(R.drawable.fb_n);
        details.setImageResource(R.drawable.icon_down_n);
        // Arguments win: the intent extra is read only when the argument is missing or empty, for
        // example when the fragment was created with no arguments.
        circleId = getArguments() == null ? null : getArguments().getString("circleId");
        if (TextUtils.isEmpty(circleId)) {
            circleId = getActivity().getIntent().getStringExtra("circleId");
        }
        final CircleBasicInfomationDataView infoDataView = new CircleBasicInfomationDataView(getActivity());
        listview.addHeaderView(infoDataView.getRootView());
        Net net = Net.url(API.Show.circleInfo);
        net.param("circle_id", circleId);
        // On failure the header stays unfilled, and name keeps "", which onNavActionClick then
        // passes on as the circle name.
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject info = result.getData();
                    name = info.getString("name");
                    ((TextView) view.findViewById(R.id.navi_title)).setText(name);
                    infoDataView.setData(info);
                }
            }
        });
        // The list is paged by circle_id; next() starts the load once the adapter is attached.
        adapter = new DataPageAdapter(getActivity(), API.Show.contentNew, ShowItem.class, ShowItemDataView.class);
        adapter.param("circle_id", circleId);
        listview.setAutoLoad();
        listview.setAdapter(adapter);
        adapter.next();
        return view;
    }

    /**
     * Posting needs a login: afterLogin runs the callback, which opens the show editor for this
     * circle with the current name.
     */
    @OnClick(R.id.navi_action)
    public void onNavActionClick(View v) {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                new PostHelper(getActivity(), null).toShow(circleId, name, -1L);
            }
        });
    }

    /**
     * The floating button posts just like the bar action.
     */
    @OnClick(R.id.floatButton)
    public void floatButtonClick() {
        onNavActionClick(floatAdV);
    }

    @OnClick(R.id.navi_action_third)
    public void detail() {
        // Opens the circle's detail screen (scheme showInfodetail) with share type "0" and the
        // circle id as circle_id.
        UrlSchemeProxy.ShowInfodetail info = UrlSchemeProxy.showInfodetail(getActivity()).typeShare("0");
        info.data("circle_id", circleId);
        info.go();
    }

    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        listview.smoothScrollToPosition(0);
    }

    /**
     * Null until onCreateView has run.
     */
    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }
}
