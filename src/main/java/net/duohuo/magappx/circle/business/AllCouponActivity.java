/*
 * Lists coupons page by page from one endpoint, filtered by both extras: circleId as circle_id and
 * userId as user_id. The same screen thus serves a whole circle or a single merchant, depending on
 * what the caller passes.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.CouponDataView;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * All coupons of a business circle or of a merchant.
 */
@SchemeName("allCoupon")
public class AllCouponActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle("全部优惠券");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessAllCoupon, CouponItem.class, CouponDataView.class);
        adapter.param("circle_id", circleId);
        adapter.param("user_id", userId);
        listView.setAdapter(adapter);
        // Both params are set by now, so the first request already carries them.
        adapter.next();
    }
}
