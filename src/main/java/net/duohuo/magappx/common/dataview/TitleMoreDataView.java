/*
 * Shows or hides a block's title line from a TitleMoreItem, and opens its more_link when more is
 * tapped. The whole root is hidden when neither part is shown.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

/**
 * The title line of an operative block: title, "more" opening more_link, a line under it. Hidden
 * when neither title nor more is shown.
 */
public class TitleMoreDataView extends DataView<TitleMoreItem> {

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.more)
    View moreV;
    @BindView(R.id.line)
    View lineV;

    public TitleMoreDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(TitleMoreItem item) {
        // A null item hides the line as well.
        boolean show = item != null && (item.isTitle_show() || item.isMore_show());
        getRootView().setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            return;
        }
        titleV.setText(item.getTitle());
        // INVISIBLE rather than GONE keeps the title's space, so "more" stays in place when the
        // title is off.
        titleV.setVisibility(item.isTitle_show() ? View.VISIBLE : View.INVISIBLE);
        moreV.setVisibility(item.isMore_show() ? View.VISIBLE : View.GONE);
        lineV.setVisibility(item.isShowLine() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.more)
    public void toMore() {
        // A tap does nothing without data or with an empty more_link.
        if (getData() != null && !TextUtils.isEmpty(getData().getMore_link())) {
            UrlScheme.toUrl(context, getData().getMore_link());
        }
    }
}
