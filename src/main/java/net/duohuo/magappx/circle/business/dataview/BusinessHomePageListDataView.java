/*
 * Binds one merchant JSON object to the home page layout and handles its taps. bindView fills the
 * cover, contact block, tags and optional shop card. The click handlers read the same object back
 * through getData(), so user_id, name, phone, pic and shop.link must be in it at tap time. The
 * like toggle changes is_like and click only in that object, and setLike redraws from it.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * A merchant's home page (Merchant/businessHome data): cover, name, level, likes, opening time,
 * phone, address and stores, description, tags and the shop card. Its taps open the photo, the
 * coupons, the album, the stores, the dialler and the order link.
 */
public class BusinessHomePageListDataView extends DataView<JSONObject> {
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
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.padding_view)
    View paddingView;
    @BindView(R.id.business_shop)
    View businessShopV;
    @BindView(R.id.shop_img)
    FrescoImageView shopImg;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.score)
    TextView scoreV;
    @BindView(R.id.starting_price)
    TextView startingPrice;
    @BindView(R.id.distribution_price)
    TextView distributionPrice;
    @BindView(R.id.discount)
    View discountView;
    @BindView(R.id.shop_view)
    ViewGroup shopView;
    /**
     * These five views are filled in order by the score loop in bindView.
     */
    @BindViews({R.id.score_img1, R.id.score_img2, R.id.score_img3, R.id.score_img4, R.id.score_img5})
    ImageView[] scoreImgs;
    /**
     * These views are matched by index with the keys array in bindView: coupon, promotion, then
     * pay.
     */
    @BindViews({R.id.coupon, R.id.promotion, R.id.pay})
    TextView[] labels;

    /**
     * Inflates business_homepage itself. The two-argument constructor instead takes a view that is
     * already built, as BusinessHomeDataView passes in.
     */
    public BusinessHomePageListDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.business_homepage, null));
    }

    public BusinessHomePageListDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(JSONObject data) {
        picV.loadView(data.getString("pic"), R.color.image_def);
        storeName.setText(data.getString("name"));
        leavPic.loadView(data.getString("group_icon"), R.color.white);
        // setLike reads the click count from getData(), not from the argument.
        setLike(data.getBooleanValue("is_like"));
        shopTime.setText(data.getString("shop_time"));
        phoneTextView.setText(data.getString("phone"));
        titleText.setText(data.getString("shop_address"));
        // A missing shop_count reads as 0 and still shows a store count.
        shopCount.setText(data.getIntValue("shop_count") + "家门店");
        contentV.setText(data.getString("des"));
        // The old tags are cleared first, so binding again does not add tags twice.
        topicFlowLayoutV.removeAllViews();
        JSONArray tags = data.getJSONArray("tags");
        // A null tags array leaves the flow layout empty.
        for (int i = 0; tags != null && i < tags.size(); i++) {
            TextView tag = (TextView) View.inflate(context, R.layout.text_merchant, null);
            tag.setText(SafeJsonUtil.getString(tags.getJSONObject(i), "name"));
            topicFlowLayoutV.addView(tag);
        }
        JSONObject shop = data.getJSONObject("shop");
        // When there is no shop object the card is hidden, and its child views keep their previous
        // content.
        shopView.setVisibility(shop == null ? View.GONE : View.VISIBLE);
        if (shop != null) {
            shopImg.loadView(shop.getString("pic"), R.color.image_def);
            shopName.setText(shop.getString("name"));
            scoreV.setText(shop.getString("score"));
            // one star a whole point of the score, e.g. 3.5 lights three
            for (int i = 0; i < scoreImgs.length; i++) {
                // A missing score reads as 0 and lights no star. A score of 5 or more lights all
                // five.
                scoreImgs[i].setImageResource(i < (int) shop.getDoubleValue("score") ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
            }
            startingPrice.setText("起送价 " + SafeJsonUtil.getString(shop, "starting_price"));
            distributionPrice.setText("配送费 " + SafeJsonUtil.getString(shop, "distribution_price"));
            // The key order must match the labels array, because each key shows or hides the label
            // at the same index.
            String[] keys = {"has_coupon", "has_promotion", "has_pay"};
            for (int i = 0; i < labels.length; i++) {
                labels[i].setVisibility(SafeJsonUtil.getBoolean(shop, keys[i]) ? View.VISIBLE : View.GONE);
            }
        }
    }

    void setLike(boolean like) {
        likePic.setImageResource(like ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        // The count comes from the bound data, so it is only current if callers update click
        // before calling, as lickClick does.
        clickCount.setText(getData().getIntValue("click") + "喜欢");
    }

    /**
     * Shared by the navigation handlers here and in BusinessHomeDataView.
     */
    String userId() {
        return getData().getString("user_id");
    }

    @OnClick(R.id.pic)
    public void clickPic() {
        // Opens the full-screen viewer with the cover picture as its single url extra.
        context.startActivity(new Intent(context, LookPictureActivity.class).putExtra("url", getData().getString("pic")));
    }

    // liked on this screen: the count follows
    @OnClick(R.id.like_view)
    public void lickClick() {
        // The change stays in the bound object. For example, with click 10 and not liked, a tap
        // sets liked and 11, and a second tap returns to 10.
        boolean like = !getData().getBooleanValue("is_like");
        getData().put("is_like", like);
        getData().put("click", getData().getIntValue("click") + (like ? 1 : -1));
        setLike(like);
    }

    @OnClick(R.id.youhui_text)
    public void YouhuiClick() {
        // Opens the coupon list for this merchant's user id.
        UrlSchemeProxy.allCoupon(context).userId(userId()).go();
    }

    @OnClick({R.id.business_shop, R.id.order})
    public void orderClick() {
        // The shop card and the order button share this handler. An empty or missing link ignores
        // the tap.
        String link = SafeJsonUtil.getString(getData(), "shop.link");
        if (!TextUtils.isEmpty(link)) {
            UrlScheme.toUrl(context, link);
        }
    }

    @OnClick(R.id.photo_layout)
    public void photoClick() {
        // The merchant name becomes the album title. When the name is null, PhotoShopActivity
        // falls back to its default title.
        UrlSchemeProxy.photoActivity(context).title(getData().getString("name")).userId(userId()).go();
    }

    @OnClick(R.id.phone_layout)
    public void callClick() {
        // ACTION_DIAL opens the dialler with the number filled in and leaves placing the call to
        // the user.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getData().getString("phone"))));
    }

    @OnClick(R.id.address_layout)
    public void addressClick() {
        // Opens the store list filtered by this merchant's user id.
        UrlSchemeProxy.storeActivity(context).userId(userId()).go();
    }
}
