/*
 * Shows a single banner picture whose height follows a style code in the BannerItem, and opens the
 * first item's link on tap. The constructor fixes the width to the display width and sets a
 * default height of a quarter of it. bindView recomputes the height, sizes the image view and
 * loads the first item's picture, while picClick, wired by the generated binding, reads the same
 * first item. A TopBlankDataView attached to the top_blank view receives the item's top-blank
 * setting on each bind.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.BannerItem;

public class BannerDataView extends DataView<BannerItem> {
    @BindView(R.id.pic)
    FrescoImageView frescoImageView;
    private int width;
    /**
     * Held as a field, so a style that sets no height (an unknown code, or style 6 with a blank
     * ratio) reuses the height from the previous bind or the constructor's width / 4.
     */
    private int height;
    TopBlankDataView topBlankDataView;

    public BannerDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.banner_item, null));
        View view = getRootView();
        topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));
        // The title/more header inside banner_item is never shown for this view.
        view.findViewById(R.id.title_more_box).setVisibility(View.GONE);
        width = IUtil.getDisplayWidth();
        height = width / 4;
    }

    @Override
    public void bindView(BannerItem item) {
        // Null data or an empty item list leaves the view exactly as the last bind left it, top
        // blank included.
        if (item == null) {
            return;
        }
        if (item.getItems() == null || item.getItems().isEmpty()) {
            return;
        }

        topBlankDataView.setData(item.getTop_blank());

        //获取图片的style，并且获取相应的宽和高
        String style = item.getStyle();

        // Heights use integer math on the full width: for a 1080 px width, style 1 gives 1080, 2
        // gives 810, 3 gives 607, 4 gives 270 and 5 gives 216.
        if ("1".equals(style)) {
            height = width * 1 / 1;
        } else if ("2".equals(style)) {
            height = width * 3 / 4;
        } else if ("3".equals(style)) {
            height = (width * 9 / 16);
        } else if ("4".equals(style)) {
            height = width * 1 / 4;
        } else if ("5".equals(style)) {
            height = width * 1 / 5;
        } else if ("6".equals(style)) {
            String custom_width_ratio = item.getCustom_width_ratio();
            String custom_height_ratio = item.getCustom_height_ratio();
            if (!TextUtils.isEmpty(custom_width_ratio) && !TextUtils.isEmpty(custom_height_ratio)) {

                try {
                    // Ratios are scaled by 100 and truncated so that decimal ratios survive
                    // integer division: width "16" and height "9" become 1600 and 900, so a 1080
                    // px width gives 1080 * 900 / 1600 = 607.
                    Double double_width = new Double(custom_width_ratio) * 100;
                    Double double_height = new Double(custom_height_ratio) * 100;

                    height = width * double_height.intValue() / double_width.intValue();
                } catch (Exception e) {
                    height = width * 1 / 4;
                }
            }

        }

        // The cast requires the pic view's parent in banner_item to give it LinearLayout params;
        // the size is also handed to the FrescoImageView itself before loading.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frescoImageView.getLayoutParams();
        params.height = height;
        params.width = width;
        frescoImageView.setLayoutParams(params);
        frescoImageView.setWidthAndHeight(width,height);
        //获取图片的URL
        BannerItem.ItemBean itemBean = item.getItems().get(0);
        // A null first item passes an empty URL to the loader instead of failing.
        String picUrl = itemBean == null ? "" : itemBean.getPic();
        frescoImageView.loadView(picUrl, R.color.image_def);

    }

    @OnClick(R.id.pic)
    public void picClick() {
        BannerItem data = getData();
        // These are the same guards as in bindView. Only the first item's link is ever opened, and
        // a null item passes an empty link to UrlScheme.
        if (data == null || data.getItems() == null || data.getItems().isEmpty()) {
            return;
        }
        BannerItem.ItemBean itemBean = data.getItems().get(0);
        String link = itemBean == null ? "" : itemBean.getLink();
        UrlScheme.toUrl(context, link);
    }
}
