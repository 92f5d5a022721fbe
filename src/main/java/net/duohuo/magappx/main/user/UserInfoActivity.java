/*
 * Shows the signed-in user's own center: a list whose header view displays a UserInfo read from
 * one cached, single-page request. onCreate adds the header, starts the load and registers bus
 * listeners. Account events then either refresh the list or close the screen, and onDestroy
 * removes all seven listeners. A successful return from the screen opened with code_start_userinfo
 * also refreshes the list.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserInfoHeadView;
import net.duohuo.magappx.main.user.model.DraftBean;
import net.duohuo.magappx.main.user.model.UserInfo;

@SchemeName("userInfo")
public class UserInfoActivity extends MagBaseActivity {

    @Inject
    UserPreference preference;
    @Inject
    EventBus bus;
    @BindView(R.id.listview)
    MagListView listView;

    UserInfoHeadView userInfoHeadView;

    DataPageAdapter adapter;

    @Inject
    DhDB db;

    boolean isShowTiped = false;
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        setTitle("我的");
        getNavigator().hideLineV();
        getNavigator().setNaviBackTitle("首页");
        userInfoHeadView = new UserInfoHeadView(this);
        loadData();
        setEventBus();
    }

    private void loadData() {
        // The header is added before the adapter is set, so it sits above whatever the adapter
        // loads.
        listView.addHeaderView(userInfoHeadView.getRootView());
        adapter = new DataPageAdapter(getActivity(), "http://www.magforum.example/mag/user/v1/user/myCenter");
        adapter.cache();
        // singlePage is paired with hideMoreView after next(), so the list shows one page with its
        // more view hidden.
        adapter.singlePage();
        listView.setAdapter(adapter);
        // Registered before next(), so the first load's result reaches it too. Only loadType 1 is
        // handled. A failed result returns early and leaves the header as it was. A null parse
        // still gives the header an empty UserInfo instead of nothing.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {

            @Override
            public void onLoadSuccess(Task task, int loadType) {
                if (loadType == 1) {
                    if(!task.getResult().success()){
                        return ;
                    }
                    // The result data is turned back into JSON text so fastjson can map it onto
                    // UserInfo's fields.
                    UserInfo userInfo = JSON.parseObject(task.getResult().getData().toJSONString(), UserInfo.class);
                    if (userInfo != null) {
                        userInfoHeadView.setData(userInfo);
                    } else {
                        userInfoHeadView.setData(new UserInfo());
                    }
                }
            }
        });
        adapter.next();
        listView.hideMoreView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserApi.checkLogin()) {
            DhDB dh = Ioc.get(DhDB.class);
            // Only for a signed-in user: drafts are queried by user id, so an id of 42 gives the
            // clause userid='42'.
            int userId = preference.getUserId();
            String where = "userid='" + userId + "'";
            dh.queryList(DraftBean.class, where).size();
        }
    }

    private void setEventBus() {
        // Every listener is keyed by the event name plus this class's simple name, and onDestroy
        // unregisters the same pairs. change_sign, changeUserHead, switchAcccount, addAccount and
        // loginSuccess reload the user data, while loginOut and change_pwd close the screen.
        bus.registerListener("change_sign", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        bus.clearEvents("loginOut");
        bus.registerListener("loginOut", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
        bus.registerListener("changeUserHead", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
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
        bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Returns early when no bus was injected, since every call below needs it.
        if (bus == null) {
            return;
        }
        // These names must match the ones registered in setEventBus exactly, including the
        // spelling of switchAcccount.
        bus.unregisterListener("change_sign", getClass().getSimpleName());
        bus.unregisterListener("loginOut", getClass().getSimpleName());
        bus.unregisterListener("changeUserHead", getClass().getSimpleName());
        bus.unregisterListener("change_pwd", getClass().getSimpleName());
        bus.unregisterListener("switchAcccount", getClass().getSimpleName());
        bus.unregisterListener("addAccount", getClass().getSimpleName());
        bus.unregisterListener("loginSuccess", getClass().getSimpleName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored. Of the OK results, only the one for
        // code_start_userinfo triggers a reload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == IntentUtils.code_start_userinfo) {
            adapter.refresh();
        }
    }
}
