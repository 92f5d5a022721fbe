/*
 * Tab fragment that lists circles grouped by category, two circles per list row, with optional top
 * blocks in a header above the list. onActivityCreated picks which navigation bar to show, builds
 * a DataPageAdapter whose data builder flattens each group's circle list into paired rows, fills
 * the header from the response's tops array after a successful first page, and starts loading.
 * Four EventBus listeners (circle join change, login success, sign-out, account switch) each
 * refresh the adapter, and onDestroy removes them under the same keys. The action button runs only
 * from the login callback and opens either a configured forum or the group tree.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.dataview.CircleGroupDataView;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.NavibarView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

public class CircleFragmentGroup extends TabFragment {

    @BindView(R.id.navi_tabs)
    LinearLayout naviTabs;
    @BindView(R.id.navi_title)
    TextView naviTitle;
    @BindView(R.id.navi_action)
    ImageView naviActionV;
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.navibar)
    NavibarView navibarView;

    @BindView(R.id.navigator_bar)
    View normalNaviV;

    LinearLayout topLayout;

    DataPageAdapter adapter;

    private EventBus bus;

    SiteConfig config;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the inflater does not apply the root's layout params
        // from the XML; ButterKnife then fills the bound fields.
        View v = inflater.inflate(R.layout.circle_index_style_four, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A non-negative homePosition shows NavibarView with that index in place of the normal
        // navigator bar; a missing value defaults to -1 and keeps the normal bar.
        int homePosition = getArguments().getInt("homePosition", -1);
        if (homePosition >= 0) {
            navibarView.setData(homePosition);
            navibarView.setVisibility(View.VISIBLE);
            normalNaviV.setVisibility(View.GONE);
        } else {
            navibarView.setVisibility(View.GONE);
            normalNaviV.setVisibility(View.VISIBLE);
        }

        naviTitle.setText(getResources().getString(R.string.tab_circle));
        config=Ioc.get(SiteConfig.class);
        naviActionV.setImageResource("FFFFFF".equals(getResources().getString(R.string.navigator_bg)) ? R.drawable.fb_f : R.drawable.fb_n);
        adapter = new DataPageAdapter(getActivity(), "http://www.site.example/mag/circle/v1/circle/circleClassifyList", CircleGroupItem.class, CircleGroupDataView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result r, int current_page) {
                // On a failed result the builder returns null rather than an empty list.
                if (r.success()) {
                    JSONArray rows = new JSONArray();
                    // Each group becomes consecutive rows, and only the first row of a group
                    // carries the group name as its title.
                    for(int i=0;i<r.getList().size();i++){
                        JSONObject group = r.getList().getJSONObject(i);
                        JSONArray circleList = group.getJSONArray("circle_list");
                        JSONArray groupList = new JSONArray();
                        // pair the circles two per row
                        for(int j=0;j<circleList.size()+ circleList.size() % 2;j+=2){
                            JSONObject wrapper = new JSONObject();
                            JSONArray pair = new JSONArray();
                            pair.add(circleList.getJSONObject(j));
                            wrapper.put("item",pair);
                            if(j==0){
                                wrapper.put("title", group.getString("name"));
                            }
                            groupList.add(wrapper);
                            // The second slot is filled only when it exists; adding to pair after
                            // it was put into wrapper still works because wrapper holds that same
                            // array object.
                            if((j+1)<circleList.size()){
                                pair.add(circleList.getJSONObject(j+1));
                            }
                        }
                        rows.addAll(groupList);
                    }
                    // The rows are serialized and parsed again so TypeBean.parseList wraps each
                    // one as a CircleGroupItem for CircleGroupDataView.
                    return TypeBean.parseList(rows.toJSONString(), CircleGroupItem.class);
                }
                return null;
            }
        });
        topLayout = new LinearLayout(getContext());
        topLayout.setOrientation(LinearLayout.VERTICAL);
        // The header is added before setAdapter, which ListView required for header views before
        // API 19.
        listView.addHeaderView(topLayout);
        adapter.cache();
        adapter.singlePage();
        listView.setAdapter(adapter);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Top blocks are rebuilt only for page 1 and cleared only when that load
                // succeeded; a success without tops leaves the header empty.
                if(page == 1){
                    Result result = task.getResult();
                    if(!result.success()){
                        return;
                    }
                    topLayout.removeAllViews();
                    JSONArray tops = result.json().getJSONArray("tops");
                    if(tops==null||tops.size()==0){
                        return;
                    }
                    DataViewUtil.addView(topLayout,tops);
                }

            }
        });
        // Starts the first load, after the data builder and success callback are in place so they
        // apply to it.
        adapter.next();
        bus=Ioc.get(EventBus.class);
        // Each listener is keyed by the class's simple name and an event string; onDestroy
        // unregisters with the same pairs, so the two lists must stay in step.
        bus.registerListener("circle_join_change", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }

        });
        //注册登录成功的EventBus
        bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }

        });

        bus.registerListener("sign_out", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }

        });
        bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }

        });

    }

    @OnClick(R.id.navi_action)
    public void onNavActionClick(View v){
    // Navigation happens inside the onLogin callback handed to UserApi.afterLogin, not directly in
    // the click handler.
    UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {

                // jump_to_forum holds a JSON string: when it parses to null or an empty object the
                // tap opens the group tree with type=1, otherwise it opens a thread post in the
                // forum given by its id, fid and name.
                JSONObject jumpToForum=SafeJsonUtil.parseJSONObject(config.jump_to_forum);
                if(jumpToForum==null||jumpToForum.isEmpty()){
                    UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://groupTree?type=1");
                }else {
                    // Any exception while building or running the post route is caught and
                    // dropped, so the tap then has no visible effect.
                    try {
                        UrlSchemeProxy.threadPost(getContext())
                                .circleId(jumpToForum.getString("id"))
                                .fid(jumpToForum.getString("fid"))
                                .name(jumpToForum.getString("name"))
                                .go();
                    }catch (Exception e){
                        e.getMessage();
                    }
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These event names and the key must match the registrations in onActivityCreated.
        bus.unregisterListener("circle_join_change", getClass().getSimpleName());
        bus.unregisterListener("loginSuccess", getClass().getSimpleName());
        bus.unregisterListener("sign_out", getClass().getSimpleName());
        bus.unregisterListener("switchAcccount", getClass().getSimpleName());
    }

}
