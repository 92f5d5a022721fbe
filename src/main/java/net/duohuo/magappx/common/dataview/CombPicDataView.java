/*
 * Lays out three or four linked pictures in a fixed-height box, in one of three arrangements
 * chosen by CombPicItem's style, and opens a picture's link when tapped. bindView checks the data,
 * picks which containers and dividers show through resetVisible, loads each picture and stores its
 * item as that view's tag. picClick reads the tag back, so within a bind the image and link in a
 * slot come from the same item. The box height is set once in the constructor, and a
 * TopBlankDataView on top_blank gets the top-blank setting on each bind that passes the checks.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

/**
 * 组合图片排版样式
 */
public class CombPicDataView extends DataView<Object> {

    @BindView(R.id.firstPic)
    @ClickAlpha
    FrescoImageView firstPicV;
    @BindView(R.id.secondPic)
    @ClickAlpha
    FrescoImageView secondPicV;

    @BindView(R.id.thirdPic)
    @ClickAlpha
    FrescoImageView thirdPicV;

    @BindView(R.id.fourthPic)
    @ClickAlpha
    FrescoImageView forthPicV;

    /**
     * rlFirstV and rlSeondV are the alternative containers shown by styles 3 and 2; lineFirstV and
     * lineScondV show whenever the matching container is hidden.
     */
    @BindView(R.id.rl_first)
    RelativeLayout rlFirstV;

    @BindView(R.id.rl_second)
    RelativeLayout rlSeondV;

    @BindView(R.id.line_first)
    View lineFirstV;

    @BindView(R.id.line_second)
    View lineScondV;

    @BindView(R.id.rl_second_pic)
    @ClickAlpha
    FrescoImageView rlSecondPic;

    @BindView(R.id.rl_first_pic)
    @ClickAlpha
    FrescoImageView rlFirstPic;

    @BindView(R.id.comb_pic_item)
    View combPicItemV;

    @BindView(R.id.comb_pic_box)
    ViewGroup combPicBoxV;

    TopBlankDataView topBlankDataView;

    public CombPicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.comb_pic_layout, null));
        topBlankDataView = new TopBlankDataView(context, getRootView().findViewById(R.id.top_blank));
        ViewGroup.LayoutParams params = combPicBoxV.getLayoutParams();
        // The box height is 40% of the display width whatever the style, e.g. 1080 / 10 * 4 = 432
        // px.
        params.height = (int) (IUtil.getDisplayWidth() / 10.0F * 4.0F);
        combPicBoxV.setLayoutParams(params);

    }

    @Override
    public void bindView(Object data) {
        CombPicItem combPicItem = null;
        if (data != null && data instanceof CombPicItem) {
            combPicItem = (CombPicItem) data;
        }
        // Null data, data that is not a CombPicItem, a list with no items, or fewer items than
        // the style reads hides the whole block.
        boolean empty = combPicItem == null;
        combPicItemV.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        List<CombPicItem.ItemsBean> items = combPicItem.getItems();
        empty = items == null || items.size() == 0;
        combPicItemV.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        int style = combPicItem.getStyle();
        // Style 1 reads four items and styles 2 and 3 read three, so style 2 with only two items
        // hides the block. Any other style needs none: it passes with the block visible and loads
        // nothing, so the slots keep whatever an earlier bind put there.
        int needed = 1 == style ? 4 : (2 == style || 3 == style) ? 3 : 0;
        if (items.size() < needed) {
            combPicItemV.setVisibility(View.GONE);
            return;
        }

        topBlankDataView.setData(combPicItem.getTopBlank());

        // Style 1 shows four slots with neither extra container. Item 1 goes to thirdPic and item
        // 2 to secondPic, so list order differs from the order the slot names suggest.
        if (1 == style) {
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            secondPicV.loadView(items.get(2).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(3).getPic(), R.color.image_def);
            resetVisible(false, false);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(2));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(3));
        } else if (2 == style) {
            // Style 2 shows rl_second and hides line_second, and its third item goes into
            // rl_second_pic.
            resetVisible(false, true);
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            secondPicV.loadView(items.get(1).getPic(), R.color.image_def);
            rlSecondPic.loadView(items.get(2).getPic(), R.color.image_def);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(1));
            rlSecondPic.setTag(items.get(2));
        } else if (3 == style) {
            // Style 3 shows rl_first and hides line_first. Its first item goes into rl_first_pic,
            // with items 1 and 2 in thirdPic and fourthPic.
            resetVisible(true, false);
            rlFirstPic.loadView(items.get(0).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(2).getPic(), R.color.image_def);
            rlFirstPic.setTag(items.get(0));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(2));
        }

    }


    /**
     * Each flag shows one extra container and hides its paired divider, so a container and its
     * divider are never visible together; false for both shows both dividers.
     */
    public void resetVisible(boolean isVerCenter, boolean isHorCenter) {
        rlFirstV.setVisibility(isVerCenter ? View.VISIBLE : View.GONE);
        rlSeondV.setVisibility(isHorCenter ? View.VISIBLE : View.GONE);
        lineFirstV.setVisibility(isVerCenter ? View.GONE : View.VISIBLE);
        lineScondV.setVisibility(isHorCenter ? View.GONE : View.VISIBLE);
    }


    @OnClick({R.id.firstPic, R.id.thirdPic, R.id.rl_second_pic, R.id.fourthPic, R.id.secondPic, R.id.rl_first_pic})
    public void picClick(View v) {
        // The tag is the ItemsBean set in bindView. A slot that no bind has tagged yet returns
        // null, and the tap is ignored.
        CombPicItem.ItemsBean itemBean = (CombPicItem.ItemsBean) v.getTag();
        if (itemBean == null) {
            return;
        }
        UrlScheme.toUrl(context, itemBean.getLink());
    }
}
