/*
 * Shows a block of two icon-and-text tiles, left and right, under an optional title bar with a
 * more link and a top spacer. bindView fills the tiles from the first two items, and each side's
 * click handler opens the link of the item at the same index.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconTextItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class IconTextDataView extends DataView<IconTextItem> {

    @BindViews({R.id.icon_left, R.id.icon_right,})
    FrescoImageView[] icons;

    @BindViews({R.id.content_left, R.id.content_right,})
    TextView[] contents;

    @BindViews({R.id.des_left, R.id.des_right,})
    TextView[] dess;

    @BindView(R.id.box)
    View boxV;

    /**
     * Icon side length and corner radius in pixels, converted from 36 dp and 5 dp once in the
     * constructor.
     */
    int width;
    int radius;

    public IconTextDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.icon_text_item, null));
        getRootView().setVisibility(View.VISIBLE);
        width = IUtil.dip2px(context, 36);
        radius = IUtil.dip2px(context, 5f);
        topBlankDataView = new TopBlankDataView(context, getRootView().findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context, getRootView().findViewById(R.id.title_more_box));
    }

    private TopBlankDataView topBlankDataView;
    TitleMoreDataView titleMoreDataView;

    @Override
    public void bindView(IconTextItem data) {
        // Box visibility follows isShow before the empty check, so a bean without items still
        // hides or shows the box.
        boxV.setVisibility(data.isShow() ? View.VISIBLE : View.GONE);

        if (isEmpty(data)) return;
        topBlankDataView.setData(data.getTop_blank());
        titleMoreDataView.setData(new TitleMoreItem(data.getTitle(), data.getMore_link(), data.isMore_show(), data.isTitle_show(), false));

        // Caps the count at the two view slots: five items fill both tiles, one item fills only
        // the left.
        int size = data.getItems().size() > 2 ? 2 : data.getItems().size();
        for (int i = 0; i < size; i++) {
            IconTextItem.ItemsBean itemsBean = data.getItems().get(i);
            // A null entry leaves its tile unchanged.
            if (itemsBean == null)
                continue;
            icons[i].setWidthAndHeight(width, width);
            icons[i].loadView(itemsBean.getPic(), R.color.image_def);
            contents[i].setText(itemsBean.getTitle());
            dess[i].setText(itemsBean.getDes());
        }
    }

    @OnClick(R.id.left_box)
    public void leftBoxClick(View view) {
        if (isEmpty(getData())) return;

        // The left tile uses item 0's link; an empty list gives a null url.
        IconTextItem.ItemsBean first = getData().getItems().size() > 0 ? getData().getItems().get(0) : null;

        String url = first == null ? null : first.getLink();
        UrlScheme.toUrl(context, url);
    }

    @OnClick(R.id.right_box)
    public void rightBoxClick(View view) {
        if (isEmpty(getData())) return;
        IconTextItem.ItemsBean second = getData().getItems().size() > 1 ? getData().getItems().get(1) : null;
        String url = second == null ? null : second.getLink();
        UrlScheme.toUrl(context, url);
    }

    /**
     * True when there is no bean or it has no item list; bindView and both click handlers stop
     * early on it.
     */
    public boolean isEmpty(IconTextItem data) {
        return data == null || data.getItems() == null;
    }
}
