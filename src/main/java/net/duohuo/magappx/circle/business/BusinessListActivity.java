/*
 * Shows one business circle: a header filled by a circle-home request, above a paged list of the
 * circle's show posts. Both requests start in onCreate and may finish in either order. head stays
 * null until the first one succeeds, so sharing waits for it and posting falls back to an empty
 * title. The navigation bar is wired by hand: both back views finish the screen, the title comes
 * from the head, and three action icons open merchant search, the share window and circle details.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import android.graphics.drawable.Drawable;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.PostHelper;
import net.duohuo.magappx.circle.business.dataview.BusinessListHeadDataView;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A business circle (extras circleId, fid): its head (Merchant/businessCircleHome) over its posts.
 * The bar searches its merchants, shares it and opens its details; the float button posts in it.
 */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBack;
    @BindView(R.id.navi_back_text)
    TextView naviBackText;
    @BindView(R.id.navi_action)
    ImageView searchV;
    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_bar)
    RelativeLayout naviBar;
    @BindView(R.id.navi_line)
    View naviLine;
    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;
    @BindView(R.id.floatButton)
    ImageView floatAdV;
    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    @BindView(R.id.navi_action_third)
    ImageView detailV;
    @BindDrawable(R.drawable.navi_fade_bg)
    Drawable navi_fade_bg;
    @BindColor(R.color.navigator_action)
    int navigator_action;
    @Extra
    String circleId;
    @Extra
    String fid;

    BusinessListHeadDataView headDataView;
    BusinessListHeadItem head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_list_activity);
        naviBar.setBackground(navi_fade_bg);
        naviBackText.setTextColor(navigator_action);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        iconNaviBack.setOnClickListener(back);
        naviBackText.setOnClickListener(back);
        headDataView = new BusinessListHeadDataView(this);
        // Added before setAdapter, which older Android versions require for list headers; it sits
        // above the posts.
        listView.addHeaderView(headDataView.getRootView());
        Net net = Net.url(API.Business.merchantCircleHome);
        net.param("circle_id", circleId);
        net.param("fid", fid);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    head = JSON.parseObject(result.getData().toJSONString(), BusinessListHeadItem.class);
                    // When the response has no circle id, the extra fills it in, so the header has
                    // one for its own actions.
                    if (head.circleId == null) {
                        head.circleId = circleId;
                    }
                    ((TextView) naviBar.findViewById(R.id.navi_title)).setText(head.getName());
                    headDataView.setData(head);
                }
            }
        });
        // The post list loads independently of the head request above.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessCircle, ShowItem.class, ShowItemDataView.class);
        adapter.param("circle_id", circleId);
        listView.setAdapter(adapter);
        adapter.next();
    }

    @OnClick(R.id.navi_action)
    public void selectClick() {
        UrlSchemeProxy.allBusiness(this).circleId(circleId).go();
    }

    @OnClick(R.id.navi_action_second)
    public void shareClick() {
        // Nothing can be shared until the head has loaded, so the tap is ignored until then.
        if (head == null) {
            return;
        }
        Share share = new Share();
        share.title = head.getName();
        share.description = head.getSimpleDes();
        share.pic = head.getIcon();
        // Deep link back to this screen by its scheme name, for example
        // <appcode>://businessCircle?circleId=12.
        share.url = UrlScheme.appcode + "://businessCircle?circleId=" + circleId;
        SharePopWindow popWindow = new SharePopWindow(this);
        popWindow.setShare(share);
        popWindow.show(this);
    }

    @OnClick(R.id.floatButton)
    public void floatButtonClick() {
        // The post screen opens only after login; UserApi runs the callback once the user is
        // logged in.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // -1 marks a new post; predata is null, and the title is empty while head is still
                // loading.
                new PostHelper(BusinessListActivity.this, null).toShow(circleId, head == null ? "" : head.getName(), -1L);
            }
        });
    }

    @OnClick(R.id.navi_action_third)
    public void detailsClick() {
        // The details screen gets typeShare as the string 1 and the circle id as data under
        // circle_id.
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(this).typeShare("1");
        info.data("circle_id", circleId);
        info.go();
    }
}
