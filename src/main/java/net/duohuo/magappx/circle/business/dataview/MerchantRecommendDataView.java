/*
 * Fills the given LinearLayout with one equally weighted card per merchant bean on each bind. Each
 * card is inflated from circle_icon_name_item to show the head and name, and a tap opens the user
 * home for that bean's userId.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;

import java.util.List;

/**
 * The recommended merchants of a business circle, one card each (head and name) in the given box.
 * A tap opens the merchant's home.
 */
public class MerchantRecommendDataView extends DataView<List<BusinessListHeadItem.BusinessBean>> {

    public MerchantRecommendDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(List<BusinessListHeadItem.BusinessBean> business) {
        // The root view must be a LinearLayout. It is cleared first so a rebind replaces the old
        // cards.
        LinearLayout box = (LinearLayout) getRootView();
        box.removeAllViews();
        // The list must not be null, because a for-each over null throws.
        for (final BusinessListHeadItem.BusinessBean bean : business) {
            View card = View.inflate(context, R.layout.circle_icon_name_item, null);
            ((FrescoImageView) card.findViewById(R.id.icon)).loadView(bean.getHead(), R.color.image_def);
            ((TextView) card.findViewById(R.id.name)).setText(bean.getName());
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlSchemeProxy.userHome(context).userId(bean.getUserId()).go();
                }
            });
            // The cards share the row width equally. For example, four merchants take a quarter
            // each.
            box.addView(card, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
