/*
 * Renders the header of a business list. The constructor inflates the header layout, makes it this
 * DataView's root and builds two child data views inside it. bindView pushes a
 * BusinessListHeadItem into the bound views and shows or hides the icon navigator, the
 * recommended-merchant block and the coupon block according to the data. Coupon rows are kept in a
 * reusable pool. Click handlers read the last bound item back through getData to open pages, and
 * addClick toggles membership over the network after login, updating the item and the join button
 * only on success. The annotated fields and colors are filled by
 * BusinessListHeadDataView_ViewBinding.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class BusinessListHeadDataView extends DataView<BusinessListHeadItem> {

    @BindView(R.id.cover_img)
    FrescoImageView coverImgV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.join)
    TextView joinV;
    @BindView(R.id.head_tag)
    FrescoImageView headTagV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.merchantTitle)
    TextView merchantTitleV;
    @BindView(R.id.bussiness_layout)
    View bussinessLayoutV;
    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;
    @BindView(R.id.merchant_name)
    TextView merchantNameV;
    @BindView(R.id.merchant_group_icon)
    FrescoImageView merchantGroupIconV;
    @BindView(R.id.merchant_des)
    TextView merchantDesV;
    @BindView(R.id.merchant_phone)
    TextView merchantPhoneV;

    @BindView(R.id.pic_scroll_item)
    View picScrollItemV;
    @BindView(R.id.merchant_address)
    TextView merchantAddressV;
    @BindView(R.id.merchant_title_layout)
    View merchantTitleLayoutV;
    @BindView(R.id.merchantHead)
    FrescoImageView merchantHeadV;
    @BindView(R.id.coupon_title_layout)
    View couponTitleLayoutV;
    @BindView(R.id.couponBox)
    LinearLayout couponBoxV;
    @BindView(R.id.coupon_line)
    View couponLineV;
    @BindView(R.id.merchant_line)
    View merchantLineV;

    /**
     * gridIconDataView wraps the icon_box view. merchantRecommendDataView wraps pic_scroll_item,
     * the same view bound as picScrollItemV, so hiding picScrollItemV hides the whole
     * recommendation list.
     */
    GridIconDataView gridIconDataView;
    MerchantRecommendDataView merchantRecommendDataView;



    /**
     * Pool of coupon rows; the row at index i is the child that bindCoupon added to couponBoxV for
     * the i-th coupon, and the two stay in step.
     */
    private List<CouponDataView> couponDataViews = new ArrayList<>();

    public BusinessListHeadDataView(Context context) {
        super(context);
        // The layout is inflated without a parent and set as the root before the child data views
        // are built, because they look up their containers inside rootView.
        View rootView = View.inflate(context, R.layout.business_list_head_view, null);
        setView(rootView);

        gridIconDataView = new GridIconDataView(context, rootView.findViewById(R.id.icon_box));
        merchantRecommendDataView = new MerchantRecommendDataView(context, rootView.findViewById(R.id.pic_scroll_item));
    }


    @Override
    public void bindView(BusinessListHeadItem data) {
        // Null data returns early and leaves every view as the previous bind left it.
        if(data == null) {
            return ;
        }
        coverImgV.loadView(data.getCoverPic(), R.color.grey_bg);  //背景图
        headV.loadView(data.getIcon(), R.color.grey_bg);          //头像
        setJoin(data);                                                 //是否关注
        merchantTitleV.setText(data.getName());                             //名字
        FrescoResizeUtil.loadPic(headTagV, data.getGroupIcon());
        desV.setText(data.getSimpleDes());                                 //des
        // The description line is hidden when the simple description is null or empty.
        desV.setVisibility(TextUtils.isEmpty(data.getSimpleDes())?View.GONE:View.VISIBLE);

        //icon导航栏
        if(data.getNaviicons() == null || data.getNaviicons().getDisplay() != 1) {
            gridIconDataView.getRootView().setVisibility(View.GONE);
        }else {
            IconNavigatorScrollItem item = new IconNavigatorScrollItem();
            BusinessListHeadItem.NaviiconsBean bean = data.getNaviicons();
            item.setLineItemCount(bean.getLineItemCount());
            item.setLine(bean.getLine());
            item.setItems(bean.getItems());
            gridIconDataView.setData(item);
        }


        //动态判断是否显示推荐商家
        if (data.getBusiness() == null || data.getBusiness().size() == 0) {
            bussinessLayoutV.setVisibility(View.GONE);
            merchantTitleLayoutV.setVisibility(View.GONE);
            picScrollItemV.setVisibility(View.GONE);
            merchantLineV.setVisibility(View.GONE);
        } else {
            merchantLineV.setVisibility(View.VISIBLE);
            if ((data.getBusiness() != null && data.getBusiness().size() == 1)) {    //判断是否是1个商家  ui效果不一样
                bussinessLayoutV.setVisibility(View.VISIBLE);
                picScrollItemV.setVisibility(View.GONE);
                merchantTitleLayoutV.setVisibility(View.GONE);
                BusinessListHeadItem.BusinessBean businessBean = data.getBusiness().get(0);
                bussinessLayoutV.setVisibility(View.VISIBLE);
                cardPicV.loadView(businessBean.card_pic, R.color.image_def);
                merchantNameV.setText(businessBean.getName());
                FrescoResizeUtil.loadPic(merchantGroupIconV, businessBean.group_icon);
                merchantDesV.setText(businessBean.des);
                merchantPhoneV.setText(businessBean.phone);
                merchantHeadV.loadView(businessBean.getHead(), R.color.image_def);
                // With an empty distance only the shop address is shown. Otherwise the distance is
                // prefixed with a separator: distance "1.2km" and address "A" give "1.2km | A".
                merchantAddressV.setText(TextUtils.isEmpty(businessBean.distance)?businessBean.shop_address : businessBean.distance + " | " + businessBean.shop_address);
            } else {          //多个商家 判断是否显示
                bussinessLayoutV.setVisibility(View.GONE);
                picScrollItemV.setVisibility(View.VISIBLE);
                merchantTitleLayoutV.setVisibility(View.VISIBLE);
                merchantRecommendDataView.setData(data.getBusiness());
            }
        }

        //动态判断是否显示推荐优惠券
        if (data.getCouponItems() == null || data.getCouponItems().size() == 0) {
            couponTitleLayoutV.setVisibility(View.GONE);
            couponLineV.setVisibility(View.GONE);
        } else {
            couponTitleLayoutV.setVisibility(View.VISIBLE);
            couponLineV.setVisibility(View.VISIBLE);
            bindCoupon(data.getCouponItems());
        }
    }

    /**
     * Both colors are resolved by the binding class and read by setJoin, so setJoin relies on that
     * binding having run.
     */
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.white)
    int white;
    /**
     * A joined item gets the grey-bordered background with grey_light text. An item that is not
     * joined gets the link background with white text.
     */
    private void setJoin(BusinessListHeadItem item){
        joinV.setText(item.isjoined()?"已加入":"加入");
        joinV.setBackgroundResource(item.isjoined() ? R.drawable.btn_round_grey_border :R.drawable.bg_round_link);
        joinV.setTextColor(item.isjoined() ? grey_light :white);
    }


    /**
     * Reuses pooled rows for the first items, appends a new row for each extra item, then trims
     * leftovers. With a pool of 1 and 3 coupons, row 0 is rebound and rows 1 and 2 are created.
     * With a pool of 4 and 2 coupons, rows 0 and 1 are rebound and rows 3 and 2 are removed.
     */
    private void bindCoupon(List<CouponItem> data) {
        CouponDataView dataView;
        for (int i = 0; i < data.size(); i++) {
            CouponItem item = data.get(i);
            if (couponDataViews.size() > i) {
                dataView = couponDataViews.get(i);
            } else {
                dataView = new CouponDataView(context);
                couponDataViews.add(dataView);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                couponBoxV.addView(dataView.getRootView(), params);

            }
            dataView.setData(item);
        }


        // The loop walks from the end so each removal leaves the indices still to visit unchanged.
        // Each row is reset and its root is detached from couponBoxV, which keeps the box and the
        // pool the same length.
        for (int i = couponDataViews.size() - 1; i > data.size() - 1; i--) {
            CouponDataView couponView = couponDataViews.get(i);
            couponDataViews.remove(couponView);
            couponView.reset();
            couponBoxV.removeView(couponView.getRootView());
        }

    }

    @OnClick(R.id.all_coupon)
    public void allCouponClick(){
        // Uses the circleId of the item most recently passed to setData.
        UrlSchemeProxy.allCoupon(context).circleId(getData().circleId).go();
    }
    @OnClick(R.id.all_merchant)   //全部商家
    public void allMerchantClick(){
        UrlSchemeProxy.allBusiness(context).circleId(getData().circleId).go();
    }


    @OnClick(R.id.bussiness_layout)   //跳转商家
    public void bussinessLayoutClick(){
        // Opens the user home of the first merchant; this layout is visible only when the list
        // holds exactly one merchant.
        UrlSchemeProxy.userHome(context).userId(getData().getBusiness().get(0).getUserId()).go();
    }

    @OnClick(R.id.join)    //关注
    public void addClick(){
        // The login callback runs once the user is logged in, and the context must be an Activity
        // for this cast.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint is chosen from the current joined flag: the cancel call when
                // joined, the attention call when not.
                Net net =  Net.url(getData().isjoined()?"http://www.app.example/mag/circle/v1/show/circleCancleAttention": "http://www.app.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", getData().getCircleId());
                net.post(new Task<Result>(){
                    @Override
                    public void onResult(Result result) {
                        // Only a successful result fires the change event, flips the joined flag
                        // and redraws the button; a failure leaves the item and the button
                        // unchanged.
                        if (result.success()) {
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            getData().setIsjoined(!getData().isjoined());
                            setJoin(getData());
                        }
                    }
                });
            }
        });
    }

}
