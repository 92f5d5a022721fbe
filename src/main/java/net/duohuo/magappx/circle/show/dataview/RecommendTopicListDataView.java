/*
 * Renders a recommended-topic IconName as a card with its name, participation and picture counts,
 * an open-activity badge and up to three thumbnails from its new_content_pics. The constructor
 * sizes the three thumbnail slots from the display width. bindView fills slot i from picture i,
 * hides slots that have no picture, and shows a play icon when that picture has a video URL.
 * Tapping the card passes the item to onItemClickListener when one is set, and otherwise opens the
 * item's link through UrlScheme.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.NewsContentPics;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class RecommendTopicListDataView extends DataView<IconName> {
    /**
     * 2dp converted to pixels once in the constructor and reused for the thumbnail corners on
     * every bind.
     */
    private int cornerRadius;


    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.pic_layout)
    LinearLayout picLayout;
    @BindView(R.id.participation_count)
    TextView participationCountV;
    @BindView(R.id.pic_count)
    TextView picCountV;
    @BindView(R.id.openParticipation)
    TextView openPartivipationV;
    /**
     * iconTopics, picLayoutSinglePlays and layouts line up by index: entry i of each belongs to
     * one slot, and the loops index all three with the iconTopics length.
     */
    @BindViews({R.id.icon_topic1, R.id.icon_topic2, R.id.icon_topic3})
    FrescoImageView[] iconTopics;
    @BindViews({R.id.pic_layout_single_play1, R.id.pic_layout_single_play2, R.id.pic_layout_single_play3})
    ImageView[] picLayoutSinglePlays;
    /**
     * Scratch references reassigned for each slot inside the bindView loop; they hold no state
     * between binds.
     */
    private FrescoImageView iconTopic;
    private ImageView picLayoutSinglePlay;
    @BindViews({R.id.layout1, R.id.layout2, R.id.layout3})
    RelativeLayout[] layouts;

    public RecommendTopicListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_recommend_topic_view, null));
        for (int i = 0; i < iconTopics.length; i++) {
            // A GifsControllerListener is attached to each image once here, not on every bind.
            iconTopics[i].setControllerListener(new GifsControllerListener(iconTopics[i], context));
        }
        // Example: a 1080px display at density 3 gives 16*2dp = 96px, so each slot is (1080 - 96)
        // / 3 = 328px wide.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 16 * 2)) / 3;
        setWidth(width);
        cornerRadius = IUtil.dip2px(context, 2);
    }

    @Override
    public void bindView(IconName data) {
        nameV.setText(TextFaceUtil.parseNoticeLink(data.getName()));
        List<NewsContentPics> pics = data.getNew_content_pics();
        // Appending "" passes a String, so the CharSequence overload of setText is used and never
        // setText(int), which looks up a resource id.
        participationCountV.setText(data.getParticipation_count() + "");
        picCountV.setText(data.getPost_pic_count() + "");
        // The badge shows only when is_open_activity is exactly "1"; null or any other value hides
        // it.
        openPartivipationV.setVisibility("1".equals(data.getIs_open_activity()) ? View.VISIBLE : View.GONE);
        ShapeUtil.shapeRect(openPartivipationV, IUtil.dip2px(context, 2), "#FF2301");
        for (int i = 0; i < iconTopics.length; i++) {
            iconTopic = iconTopics[i];
            picLayoutSinglePlay = picLayoutSinglePlays[i];
            // Slot i is filled only when pics has more than i entries; with 2 pictures, slots 0
            // and 1 are shown and slot 2 is blanked.
            if (pics != null && pics.size() > i) {
                String videoUrl = pics.get(i).getVideo_url();
                String pic = pics.get(i).getPic();
                iconTopic.asCircle(cornerRadius);
                iconTopic.loadView(pic, R.color.image_def);
                // The play overlay appears only when this picture has a non-empty video URL.
                boolean singlePlay = !TextUtils.isEmpty(videoUrl);
                picLayoutSinglePlay.setVisibility(singlePlay ? View.VISIBLE : View.GONE);
                iconTopic.setVisibility(View.VISIBLE);
                iconTopic.setTag(pics.get(i));
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the filled
                // thumbnails stay in their positions.
                iconTopic.setVisibility(View.INVISIBLE);
                picLayoutSinglePlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each slot container gets the given width and a height of width * 75 / 96, so 328px gives
     * 24600 / 96 = 256px after integer division. The image itself is set to width by width.
     */
    public void setWidth(int width) {
        for (int i = 0; i < layouts.length; i++) {
            RelativeLayout layout = layouts[i];
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width * 75 / 96;
            iconTopics[i].setWidthAndHeight(width, width);
            layout.setLayoutParams(layoutParams);
        }
    }

    @OnClick(R.id.item_view)
    public void onClick() {
        // A set listener takes over the tap completely; the return skips opening the link.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
    }
}
