/*
 * Shows the detail screen for a business circle and picks one of two layouts depending on whether
 * a fid extra is present. With a fid, the thread box is shown and a DataPageAdapter loads the
 * forum detail. buildList turns its children array into the child list, and onLoadSuccess parses
 * the same response again for the top view and the join bar. Without a fid, a show-style header
 * and a join bar are added to showTopV and filled from one circle-view request. The share card
 * feeds both paths, while the display type reaches only the no-fid header.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

/**
 * Opened through the businessInfo scheme. It reads shareCardData, circle_id, fid and typeShare
 * from the launching intent.
 */
@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

    /**
     * An optional binding: if the layout lacks this view the field stays null rather than the bind
     * failing. It is used only on the fid path.
     */
    @Nullable
    @BindView(R.id.childs)
    LinearListView childsV;

    @Nullable
    @BindView(R.id.child_title)
    TextView childTitle;

    String circleId;

    String fid;

    DataPageAdapter adapter;

    ThreadInfoTopView circleInfoTopView;

    CircleJoinBottomView joinBottomView;

    Share share;

    /**
     * Display type handed only to ShowInfoDataView; it stays 0 unless typeShare is set.
     */
    int type = 0;
    @Extra
    String typeShare;

    @BindView(R.id.show_box)
    View showBoxV;

    @BindView(R.id.thread_box)
    View threadBoxV;

    /**
     * Decides both the layout chosen in onCreate and the third JoinInfo argument sent to the join
     * bar.
     */
    private boolean hasFid;//是否有版块

    @Nullable
    @BindView(R.id.show_top)
    LinearLayout showTopV;

    ShowInfoDataView showInfoDataView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        Intent intent = getIntent();
        share = JSON.parseObject(intent.getStringExtra("shareCardData"), Share.class);
        circleId = intent.getStringExtra("circle_id");
        fid = intent.getStringExtra("fid");
        // typeShare (extra typeShare, else type_share) arrives as text, so "2" gives type 2; without
        // it the type stays 0. A non-numeric value throws NumberFormatException here.
        if (!TextUtils.isEmpty(typeShare)) {
            type = Integer.parseInt(typeShare);
        }
        setDataNavi();
        // Set before either path starts, since the request callbacks read it.
        hasFid = !TextUtils.isEmpty(fid);
        if (hasFid) {
            threadBoxV.setVisibility(View.VISIBLE);
            showBoxV.setVisibility(View.GONE);
            setDataList();
        } else {
            setDataTop();
        }
    }

    private void setDataNavi() {
        getNavigator().setTitle("详情");
    }

    private void setDataTop() {
        // Header and join bar are added to showTopV in this order, header first. showTopV is used
        // only on this path.
        showInfoDataView = new ShowInfoDataView(this, type, share);
        showTopV.addView(showInfoDataView.getRootView());

        joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());

        Net net = Net.url("http://www.sitehost.example/mag/circle/v1/show/circleView");
        net.param("circle_id", circleId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On a failed response neither view receives data.
                if (result.success()) {
                    ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                    showInfo.setBusiness(true);
                    // hasFid is false on this path, so the third JoinInfo argument is 4; the
                    // joined state comes from the parsed ShowInfo.
                    joinBottomView.setData(new JoinInfo(showInfo.isjoined(), circleId, hasFid ? 1 : 4));
                    showInfoDataView.setData(showInfo);
                }
            }
        });
    }

    private void setDataList() {
        circleInfoTopView = new ThreadInfoTopView(this, getRootView(), 2, share);
        joinBottomView = new CircleJoinBottomView(this, getRootView());

        adapter = new DataPageAdapter(getActivity(), "http://www.sitehost.example/mag/circle/v1/forum/forumDetail", "circle_sort_item");
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        // The builder and the success callback are registered before next(), so they are in place
        // for the load it starts.
        adapter.setDataBuilder(this);
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();

        childsV.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int page) {
        // The page number is not used; the whole children array inside the data element becomes
        // the list, one CircleSortItem per entry.
        return JSON.parseArray(result.getData().getJSONArray("children").toJSONString(), CircleSortItem.class);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only the first page's response fills the title and header. The child title shows only
        // when the children list produced at least one row; with zero rows it is hidden.
        if (page == 1) {
            childTitle.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);

            // The data element already read by buildList is parsed again, this time as a
            // ThreadInfoModel; hasFid is true here, so JoinInfo gets 1.
            ThreadInfoModel businessInfo = JSON.parseObject(task.getResult().getData().toJSONString(), ThreadInfoModel.class);
            businessInfo.setBusiness(true);
            joinBottomView.setData(new JoinInfo(businessInfo.isjoined(), circleId, hasFid ? 1 : 4));
            circleInfoTopView.setData(businessInfo);
        }
    }
}
