/*
 * Rebuilds the given LinearLayout from an IconNavigatorScrollItem on each bind. It clears the box
 * and starts a horizontal row every count icons. Each cell is inflated from circle_icon_name_item
 * and gets equal weight. The last row is padded with blank weighted views.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;

/**
 * Grid of navigation icons in the given box: lineItemCount icons a line, at most line lines. A tap
 * opens the icon's link.
 */
public class GridIconDataView extends DataView<IconNavigatorScrollItem> {

    public GridIconDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(IconNavigatorScrollItem item) {
        // The root view must be a LinearLayout, or this cast fails.
        LinearLayout box = (LinearLayout) getRootView();
        // Clearing first keeps a rebind from stacking new rows under the old ones.
        box.removeAllViews();
        // The box is shown even when there are no items and so no rows.
        box.setVisibility(View.VISIBLE);
        // A lineItemCount of 0 or less is treated as 1, which also keeps the modulo below from
        // dividing by zero.
        int count = Math.max(item.getLineItemCount(), 1);
        int size = item.getItems() == null ? 0 : item.getItems().size();
        if (item.getLine() > 0) {
            size = Math.min(size, item.getLine() * count);
        }
        LinearLayout line = null;
        for (int i = 0; i < size; i++) {
            // Rows start at indexes 0, count, 2 × count and so on. Index 0 always creates the
            // first row, so line is set before any cell is added.
            if (i % count == 0) {
                line = new LinearLayout(context);
                box.addView(line);
            }
            final JSONObject icon = item.getItems().getJSONObject(i);
            View cell = View.inflate(context, R.layout.circle_icon_name_item, null);
            ((FrescoImageView) cell.findViewById(R.id.icon)).loadView(SafeJsonUtil.getString(icon, "icon"), R.color.image_def);
            ((TextView) cell.findViewById(R.id.name)).setText(SafeJsonUtil.getString(icon, "name"));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link = SafeJsonUtil.getString(icon, "link");
                    if (!TextUtils.isEmpty(link)) {
                        UrlScheme.toUrl(context, link);
                    }
                }
            });
            // A width of 0 with weight 1 gives every cell in a row the same share.
            line.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // the last line keeps the cell width of a full one
        for (int i = size; line != null && i % count != 0; i++) {
            // For example, 6 icons at 4 per row add spacers at i = 6 and 7, so the second row's
            // two icons stay a quarter wide each.
            line.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        }
    }
}
