/*
 * Shows one special-column entry as a row with a cover image, title, click count, an optional
 * duration badge, and a paid or free tag. The constructor sizes the image and row from the screen
 * width and the saved font size. bindView fills the views from a ColumnInfoItem, and tapping the
 * row records the visit and opens the item's link.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

public class ColumnInfoDataView extends DataView<ColumnInfoItem> {

    @BindView(R.id.box)
    @ClickAlpha
    LinearLayout boxV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.click)
    TextView clickV;
    @BindView(R.id.duration)
    TextView durationV;
    @BindView(R.id.pay_tag)
    ImageView payTagV;
    @BindView(R.id.free_tag)
    TextView freeTagV;
    @BindView(R.id.duration_box)
    View durationBoxV;
    @BindView(R.id.type_icon)
    ImageView typeIconV;


    public ColumnInfoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_column_info, null));

        // Three images fit across the screen after 30dp is taken off: on a 1080px-wide display at
        // density 3, 30dp is 90px, so (1080 − 90) / 3 = 330.
        int picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        // picture aspect ratio 47:34
        int picHeight = (int) (picWidth / 47.f * 34.f);
        // Continuing the example, the height is 330 / 47 × 34 = 238.7, which is cut to 238.
        layoutPic(picV, picWidth, picHeight);
        // A font index above the default 1 makes the row taller: index 2 gives a factor of 0.9 +
        // 0.2 = 1.1, so the height is 238 × 1.1 = 261.8, cut to 261; at index 1 the inflated
        // height is left as it is.
        if (CacheUtils.getInt(context, CacheUtils.fontCurrentIndex, 1) > 1) {
            ViewGroup.LayoutParams layoutParams = boxV.getLayoutParams();
            layoutParams.height = (int) (picHeight * (0.9f + CacheUtils.getInt(context, CacheUtils.fontCurrentIndex, 1) * 0.1f));
            boxV.setLayoutParams(layoutParams);
        }
        // The same size is also passed to the image view itself, separately from its layout
        // params.
        picV.setWidthAndHeight(picWidth, picHeight);
        picV.setControllerListener(new GifsControllerListener(picV, context));
        //背景灰色
        ShapeUtil.shapeRect(durationBoxV, IUtil.dip2px(context, 10), "#80000000");
        ShapeUtil.shapeRectStroke(freeTagV, IUtil.dip2px(context, 2), "#fd2840");

    }

    public void layoutPic(FrescoImageView pic, int w, int h) {
        ViewGroup.LayoutParams layoutParams = pic.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        pic.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(ColumnInfoItem item) {
        // The cover URL goes through API.fixUrl before loading, and R.color.image_def is shown
        // until the image arrives.
        picV.loadView(API.fixUrl(item.getPicCover()), R.color.image_def);
        //分类 1=文章 2=视频 3 音频
        switch (item.getType()) {
            case 1:
                durationBoxV.setVisibility(View.GONE);
                break;
            case 2:
                durationBoxV.setVisibility(View.VISIBLE);
                typeIconV.setImageResource(R.drawable.paycolumn_list_label_video);
                durationV.setText(item.getDurationStr());
                break;
            case 3:
                durationBoxV.setVisibility(View.VISIBLE);
                typeIconV.setImageResource(R.drawable.paycolumn_list_label_audio);
                durationV.setText(item.getDurationStr());
                break;
            default:
                durationBoxV.setVisibility(View.GONE);

        }
        titleV.setText(TextFaceUtil.parseTopicLink(item.getTitle()));
        clickV.setText(item.getClickStr());
        // needBuy with canView hides both tags; needBuy without canView shows only the pay tag; no
        // needBuy shows only the free tag.
        if (item.getNeedBuy()) {
            if (item.getCanView()) {
                this.payTagV.setVisibility(View.GONE);
                freeTagV.setVisibility(View.GONE);
            } else {
                this.payTagV.setVisibility(View.VISIBLE);
                freeTagV.setVisibility(View.GONE);
            }
        } else {
            freeTagV.setVisibility(View.VISIBLE);
            this.payTagV.setVisibility(View.GONE);

        }
        // This adapter flag is checked after the tag logic so it overrides it: when pageBuyContent
        // is "1", both tags are hidden and the author name replaces the click count.
        if (getAdapter() != null && "1".equals(getAdapter().get("pageBuyContent"))) {
            payTagV.setVisibility(View.GONE);
            freeTagV.setVisibility(View.GONE);

            clickV.setText(item.getUserName());
        }

    }


    @OnClick(R.id.box)
    public void infoItemClick(View v) {
        // The visit is recorded before navigating, using the title and link of the item bound
        // last.
        BrowseRecords.browseRecords(getData().getTitle(), (getData().getLink()));
        UrlScheme.toUrl(getContext(), getData().getLink());
    }
}
