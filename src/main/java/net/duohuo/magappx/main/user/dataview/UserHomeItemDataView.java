/*
 * Binds a FriendDynamicBean into user_home_item and chooses between a single-picture layout (box1)
 * and a three-picture grid (box2) by the number of pictures. Title, forum name and the comment and
 * applaud counts go only to whichever layout is visible. The type_info and time lines are shared
 * by both. A tap records the item as browsed and then opens its link.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

import java.util.List;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

/**
 * One content on a user's home page: up to two pictures in box1 (first picture, its count, play
 * mark for a video), three or more in box2 (three pictures); a tap opens it.
 */
public class UserHomeItemDataView extends DataView<FriendDynamicBean> {

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.box1)
    View box1V;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.theme2)
    TextView theme2V;
    @BindView(R.id.user_name)
    TextView postDesV;
    @BindView(R.id.time)
    TextView timeV;
    @BindView(R.id.numbox)
    View numBoxV;
    @BindView(R.id.num)
    TextView numV;
    @BindView(R.id.commentCount)
    TextView commentCountV;
    @BindView(R.id.comment_count2)
    TextView commentCount2V;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.applauds_count2)
    TextView applaudsCount2V;
    @BindView(R.id.pic_box)
    View picBoxV;
    @BindView(R.id.box2)
    View box2V;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.title2)
    TextView title2V;
    @BindView(R.id.user_home_layout)
    View userHomeItemV;
    @BindView(R.id.pic_layout_single_play)
    View playV;
    @BindViews({R.id.pic1, R.id.pic2, R.id.pic3})
    FrescoImageView[] picVs;

    public UserHomeItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_home_item, null));
    }

    @Override
    public void bindView(FriendDynamicBean item) {
        List<Pic> pics = item.pics;
        // A null list counts as zero pictures, so null and an empty list both give count 0 and the
        // box1 layout.
        int count = pics == null ? 0 : pics.size();
        boolean grid = count >= 3;
        box1V.setVisibility(grid ? View.GONE : View.VISIBLE);
        box2V.setVisibility(grid ? View.VISIBLE : View.GONE);
        postDesV.setText(item.getType_info());
        timeV.setText(item.getCreateTimeStr());
        // A missing comment count shows as "0评论". The applaud count is a primitive and needs no
        // check.
        String comments = (item.getCommentCount() == null ? 0 : item.getCommentCount()) + "评论";
        String applauds = item.getApplaudCount() + "赞";
        if (grid) {
            title2V.setText(item.getTitle());
            theme2V.setText(item.getForumName());
            commentCount2V.setText(comments);
            applaudsCount2V.setText(applauds);
            // picVs holds three views and grid needs count >= 3, so pics.get(0..2) always exist.
            // Pictures past the third are not shown.
            for (int i = 0; i < picVs.length; i++) {
                picVs[i].loadView(pics.get(i).getUrlSmall(), R.color.image_def);
            }
            // Returning here leaves box1's views unchanged, since box1 is hidden.
            return;
        }
        titleV.setText(item.getTitle());
        themeV.setText(item.getForumName());
        commentCountV.setText(comments);
        applaudsCountV.setText(applauds);
        // With no pictures the image is hidden, but the text still shows in box1.
        picV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        if (count > 0) {
            picV.loadView(pics.get(0).getUrlSmall(), R.color.image_def);
        }
        // The count badge appears only for two pictures, e.g. count 2 shows "2图". With one picture
        // the badge is hidden, though its text is still set.
        numBoxV.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        numV.setText(count + "图");
        // The play mark needs both a picture and a non-empty video URL.
        playV.setVisibility(count > 0 && !TextUtils.isEmpty(item.getVideoUrl()) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.user_home_layout)
    public void userHomeItemClick() {
        // The browse record is written before navigation, using the title and link of the item
        // currently bound.
        BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
        UrlScheme.toUrl(getContext(), getData().getLink());
    }
}
