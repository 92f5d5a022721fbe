/*
 * Inflates coupon_item once in the constructor, keeps its three text views and sends root taps to
 * itemClick. bindView copies a CouponItem into the views and reset blanks them. itemClick reads
 * the bound item through getData() and opens its link only when both the item and the link exist.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.CouponItem;

/**
 * One coupon: value, name and terms. A tap opens the coupon's link.
 */
public class CouponDataView extends DataView<CouponItem> {
    /**
     * These are found once in the constructor, so bindView and reset need no lookups.
     */
    TextView priceV;
    TextView nameV;
    TextView desV;

    public CouponDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.coupon_item, null));
        priceV = (TextView) getRootView().findViewById(R.id.price);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        desV = (TextView) getRootView().findViewById(R.id.des);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick();
            }
        });
    }

    @Override
    public void bindView(CouponItem item) {
        // The price is a string and is shown exactly as stored, with no formatting.
        priceV.setText(item.getPrice());
        nameV.setText(item.getName());
        desV.setText(item.getDes());
    }

    // a view taken out of the coupon box shows nothing of its last coupon
    public void reset() {
        priceV.setText("");
        nameV.setText("");
        desV.setText("");
    }

    public void itemClick() {
        // Does nothing before a coupon is bound or when its link is empty.
        if (getData() != null && !TextUtils.isEmpty(getData().getLink())) {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }
}
