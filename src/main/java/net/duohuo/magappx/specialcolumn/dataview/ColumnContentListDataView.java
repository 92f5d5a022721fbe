/*
 * Shows a preview of special-column contents: up to three ColumnInfoDataView rows inside one
 * container, plus a "more" button. Each bind rebuilds the rows from the given list. The "more"
 * link is read from the data view's extra values, not from the list.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

public class ColumnContentListDataView extends DataView<List<ColumnInfoItem>> {

    @BindView(R.id.container)
    LinearLayout containerV;

    public ColumnContentListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_specialcolumn_contents, null));
    }

    @Override
    public void bindView(List<ColumnInfoItem> columnInfoItems) {
        // Clearing the container first stops rows from piling up when the same view is bound
        // again.
        containerV.removeAllViews();
        // The list is capped at three rows: with 5 items, rows 0–2 are added; with 2 items, the
        // loop breaks at i = 2; an empty list leaves the container empty.
        for (int i = 0; i < 3; i++) {
            if (i < columnInfoItems.size()) {
                ColumnInfoDataView dataView = new ColumnInfoDataView(getContext());
                dataView.setData(columnInfoItems.get(i));
                containerV.addView(dataView.getRootView());
            } else {
                break;
            }
        }
    }

    @OnClick(R.id.more)
    public void toMore() {
        // Navigation happens only when a column_link value is set and its text is not empty;
        // otherwise the tap does nothing.
        if (get("column_link") != null && !TextUtils.isEmpty(get("column_link").toString())) {
            UrlScheme.toUrl(getContext(), get("column_link").toString());
        }
    }
}
