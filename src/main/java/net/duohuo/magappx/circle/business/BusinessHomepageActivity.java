/*
 * Fetches one merchant's home data and hands it, with userId added under user_id, to a
 * BusinessHomeDataView built on the root layout. The activity keeps no page state of its own; its
 * bound views mostly mirror the layout's ids. Each click handler forwards to the same-named method
 * of homeDataView, which does the work. Clicks that come before the data arrives still go to the
 * data view.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * A merchant's home (extra userId): Merchant/businessHome fills the page, which a
 * BusinessHomeDataView shows and handles; the screen's handlers hand on to it.
 */
@SchemeName("userBussinessHome")
public class BusinessHomepageActivity extends MagBaseActivity {
    /**
     * Root of the page; the data view is built on it and fills its children.
     */
    @BindView(R.id.layout)
    ViewGroup layoutV;
    @BindView(R.id.webView)
    WebView bottomWebView;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.leav)
    FrescoImageView leavPic;
    @BindView(R.id.like_pic)
    ImageView likePic;
    @BindView(R.id.click_count)
    TextView clickCount;
    @BindView(R.id.shop_time)
    TextView shopTime;
    @BindView(R.id.youhui_layout)
    LinearLayout youhuiView;
    @BindView(R.id.youhui_card)
    LinearLayout youhuiCardView;
    @BindView(R.id.pic_view)
    LinearLayout pivView;
    @BindView(R.id.phone)
    TextView phoneTextView;
    @BindView(R.id.title)
    TextView titleText;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.shop_count)
    TextView shopCount;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.shop_circle)
    View shopCircle;
    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @Extra
    String userId;

    BusinessHomeDataView homeDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_homepage);
        getNavigator().setTitle("商家主页");
        // Created before the request, so both the result and any early click find it non-null.
        homeDataView = new BusinessHomeDataView(this, layoutV);
        Net net = Net.url(API.Business.businessHomePage);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the page stays as the layout draws it.
                if (result.success()) {
                    // Copies the merchant id into the response data, so the data view has it next
                    // to the fetched fields.
                    result.getData().put("user_id", userId);
                    homeDataView.setData(result.getData());
                }
            }
        });
    }

    @OnClick(R.id.pic)
    public void clickPic() {
        homeDataView.clickPic();
    }

    @OnClick(R.id.like_view)
    public void lickClick() {
        homeDataView.lickClick();
    }

    @OnClick(R.id.youhui_text)
    public void YouhuiClick() {
        homeDataView.YouhuiClick();
    }

    /**
     * Six areas share one handler; the tapped view is passed on so the data view can tell them
     * apart.
     */
    @OnClick({R.id.shop_circle, R.id.photo_layout, R.id.phone_layout, R.id.address_layout, R.id.guanzhu_layout, R.id.consultation})
    public void onClick(View v) {
        homeDataView.onClick(v);
    }
}
