/*
 * Binds one ForumDataItem into the friends-style row and handles its taps. bindView derives each
 * part's visibility from the item, and the click handlers read the bound item back through
 * getData. The constructor gives each picture view its list index as a tag, and picClick uses that
 * tag as the viewer's start index. Comment rows come from a fixed array of five TextViews, filled
 * from the item's comments JSON in order.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.TextFaceUtil;

import java.util.List;

/**
 * A thread in the "friends" style (layout forum_friends_item): author with badges, text, one large
 * or three small pictures, time, applauds and the first five comments. A tap opens the thread,
 * the author opens their home, a picture the picture viewer and "more" the share panel.
 */
public class FroumFriendsDataView extends DataView<ForumDataItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;
    @BindView(R.id.content)
    TextView contentV;
    /**
     * layoutPicBoxV wraps both picture modes: bigPicV's parent holds the single large picture, and
     * picBoxV holds the three-picture strip.
     */
    @BindView(R.id.pic_box)
    LinearLayout layoutPicBoxV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    /**
     * Play mark over the single large picture; videoPlay holds the marks over the small pictures,
     * in the same order as picsV.
     */
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.time)
    TextView timeV;
    @BindView(R.id.applauds_count)
    TextView applaudsCount;
    @BindView(R.id.applauds)
    LinearLayout applaudboxs;
    @BindView(R.id.first_comment)
    TextView firstComment;
    @BindView(R.id.second_comment)
    TextView secondComment;
    @BindView(R.id.third_comment)
    TextView thirdComment;
    @BindView(R.id.forth_comment)
    TextView forthComment;
    @BindView(R.id.fifth_comment)
    TextView fifthComment;
    @BindView(R.id.comment_more)
    TextView commentMore;
    @BindView(R.id.comment_line)
    View commentLineV;
    @BindView(R.id.comment_box)
    LinearLayout commentBox;
    @BindView(R.id.ll_box)
    View llBoxV;
    /**
     * With three slots, at most the first three pictures show in the strip, though picClick still
     * passes every picture to the viewer.
     */
    @BindViews({R.id.pic1, R.id.pic2, R.id.pic3})
    FrescoImageView[] picsV;
    @BindViews({R.id.pic_layout_single_play_1, R.id.pic_layout_single_play_2, R.id.pic_layout_single_play_3})
    ImageView[] videoPlay;

    public FroumFriendsDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.forum_friends_item, null));
        // Tags are set once here and never changed in bindView. The single picture is index 0 and
        // small picture i is index i, matching positions in the item's picture list.
        bigPicV.setTag(0);
        for (int i = 0; i < picsV.length; i++) {
            picsV[i].setTag(i);
        }
    }

    @Override
    public void bindView(ForumDataItem item) {
        headV.loadCircleView(item.getUserHead(), R.drawable.default_avatar, true);
        // An item without a user hides both the cert and medal badges.
        String cert = item.getUser() == null ? null : item.getUser().getCertPicUrl();
        String medal = item.getUser() == null ? null : item.getUser().getMedalPicUrl();
        // An empty cert URL hides headTag, but loadView is still called with it.
        headTag.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
        headTag.loadView(cert, R.color.image_def);
        medalV.setVisibility(TextUtils.isEmpty(medal) ? View.GONE : View.VISIBLE);
        medalV.setImageURI(API.fixUrl(medal));
        nameV.setText(item.getUserName());
        levelV.setImageURI(API.fixUrl(item.getGroup_ico_src()));
        // The description is preferred; the title shows only when the description is null or
        // empty.
        contentV.setText(TextFaceUtil.parseFaceLink(TextUtils.isEmpty(item.getDes()) ? item.getTitle() : item.getDes()));
        timeV.setText(item.getLastpost());
        // Zero applauds shows "赞" in place of a number; 3 applauds shows "3".
        applaudsCount.setText(item.getApplaudCount() == 0 ? "赞" : item.getApplaudCount() + "");
        List<ForumDataItem.PicsData> pics = item.getPics();
        // Example: 0 pictures hides the whole picture box; 1 shows only the large picture. With 2,
        // the strip shows pic1 and pic2, and pic3 is INVISIBLE, which still takes its space.
        int count = pics == null ? 0 : pics.size();
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        ((View) bigPicV.getParent()).setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            // The play mark shows only when that single picture has a video URL.
            imageViewV.setVisibility(TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.GONE : View.VISIBLE);
        }
        // The loop runs only for two or more pictures; otherwise the strip is hidden and its views
        // are left untouched.
        for (int i = 0; i < picsV.length && count > 1; i++) {
            picsV[i].setVisibility(i < count ? View.VISIBLE : View.INVISIBLE);
            // The i < count test comes before pics.get(i), so slots past the end of the list are
            // never read.
            videoPlay[i].setVisibility(i < count && !TextUtils.isEmpty(pics.get(i).getVideoUrl()) ? View.VISIBLE : View.GONE);
            if (i < count) {
                picsV[i].loadView(pics.get(i).getTburl(), R.color.image_def);
            }
        }
        TextView[] comments = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        JSONArray list = item.getComments();
        // Example: 2 comments show the first two rows, hide rows 3–5 and hide "more". With 5 or
        // more comments, all five rows and "more" show; only the first five entries are read.
        int size = list == null ? 0 : list.size();
        commentBox.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        commentLineV.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < comments.length; i++) {
            comments[i].setVisibility(i < size ? View.VISIBLE : View.GONE);
            if (i < size) {
                JSONObject comment = list.getJSONObject(i);
                // Each row reads name, a full-width colon, then content, passed through
                // TextFaceUtil.parseFaceLink like the body text.
                comments[i].setText(TextFaceUtil.parseFaceLink(comment.getString("name") + "：" + comment.getString("content")));
            }
        }
        // The test is size >= 5, so a thread with exactly five comments also shows "more".
        commentMore.setVisibility(size >= comments.length ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.head)
    public void toUserHomeClick(View v) {
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    // the viewer gets every picture, from the tapped one
    @OnClick({R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3})
    public void picClick(View v) {
        // Each picture opens at full size when its URL exists, else at its thumbnail. Example:
        // tapping pic2 of an item with four pictures opens all four at index 1.
        List<ForumDataItem.PicsData> pics = getData().getPics();
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = TextUtils.isEmpty(pics.get(i).getUrl()) ? pics.get(i).getTburl() : pics.get(i).getUrl();
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", (Integer) v.getTag());
        context.startActivity(intent);
    }

    @OnClick(R.id.item_view)
    public void linkClick(View v) {
        // The title and link go to BrowseRecords before the link is opened.
        BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
        UrlScheme.toUrl(context, getData().getLink());
    }

    @OnClick(R.id.more)
    public void moreClick(View v) {
        // Without share info the tap does nothing; only the first share entry is used.
        if (getData().getShareInfo() == null || getData().getShareInfo().isEmpty()) {
            return;
        }
        ForumDataItem.ShareInfo info = getData().getShareInfo().get(0);
        Share share = new Share();
        // The platforms string "ALL" goes to the share panel as is.
        share.platforms = "ALL";
        share.title = info.getTitle();
        share.description = info.getDes();
        share.pic = info.getSharePic();
        share.url = info.getShareUrl();
        // context is cast to Activity, so this view must be built with an Activity context for the
        // panel to open.
        SharePopWindow popWindow = new SharePopWindow((Activity) context);
        popWindow.setShare(share);
        popWindow.show((Activity) context);
    }
}
