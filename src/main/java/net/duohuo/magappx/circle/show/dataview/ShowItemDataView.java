/*
 * Draws one show post card. bindView sets every part from the ShowItem on each call, hides what
 * the item lacks, and reads the extra "isShowLine" for the bottom line. The click handlers read
 * the current item through getData(). The card, the text and the long title open the post; the
 * comment parts open it at its comments; the circle name opens the circle's list; and the share
 * button builds a Share from the item's share object. An applaud goes to the server, and the item
 * changes only once the server agrees.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A show post (layout show_item_data_view): author, time, circle, text (six lines, "全文" shows
 * all), long-post title, cover with a video mark, place, goods, the first five comments, share,
 * comments and applauds. A tap opens the post; the adapter's "isShowLine" draws a line under it.
 */
public class ShowItemDataView extends DataView<ShowItem> {
    @BindView(R.id.headView)
    LinearLayout headView;
    @BindView(R.id.connectView)
    LinearLayout connectView;
    @BindView(R.id.view_share)
    View viewShare;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.content_more)
    TextView contentMoreV;
    @BindView(R.id.location_name)
    TextView locationName;
    @BindView(R.id.location_box)
    LinearLayout locationBox;
    @BindView(R.id.time)
    TextView time;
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
    @BindView(R.id.comment_box)
    LinearLayout commentBox;
    @BindView(R.id.ll_box)
    View llBoxV;
    @BindView(R.id.longcontent)
    TextView longcontentV;
    @BindView(R.id.covepic)
    FrescoImageView covepicV;
    @BindView(R.id.item_view)
    LinearLayout itemV;
    @BindView(R.id.comment)
    TextView commentV;
    @BindView(R.id.zan)
    ImageView zanPic;
    @BindView(R.id.video_play)
    ImageView videoPlayV;
    @BindView(R.id.view_long)
    ViewGroup viewLongV;
    @BindView(R.id.line)
    View lineV;
    @BindView(R.id.circle_name)
    TextView circleNameV;
    @BindView(R.id.topic_participation_cover)
    FrescoImageView topicPartivipationCover;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;
    @BindView(R.id.goods_content_box)
    View goodsContentBoxV;
    @BindView(R.id.goods_pic)
    FrescoImageView goodsPicV;
    @BindView(R.id.goods_title)
    TextView goodsTitlev;
    @BindView(R.id.goods_like_num)
    TextView goodsLikeNumV;
    @BindView(R.id.goods_price)
    TextView goodsPriceV;
    @BindView(R.id.purchase)
    View purchaseV;

    public ShowItemDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.show_item_data_view, null));
    }

    @Override
    public void bindView(ShowItem item) {
        // With no user, this bind does not set the head or the name.
        if (item.getUser() != null) {
            ((FrescoImageView) headView.findViewById(R.id.head)).loadCircleView(item.getUser().getHead(), R.drawable.default_avatar, true);
            ((TextView) headView.findViewById(R.id.user_name)).setText(item.getUser().getName());
        }
        time.setText(item.getTime());
        circleNameV.setText(item.getCircleName());
        contentV.setText(TextFaceUtil.parseFaceLink(item.getContent()));
        // Six lines and "全文" are reset on every bind, so an expanded text does not carry over into
        // the next item bound to this view.
        contentV.setMaxLines(6);
        contentMoreV.setText("全文");
        // "全文" depends on the character count, not on drawn lines: a text of 121 characters shows
        // it, and a text of 120 or fewer never does.
        contentMoreV.setVisibility(item.getContent() != null && item.getContent().length() > 120 ? View.VISIBLE : View.GONE);
        // The long-post block shows only when the item has a title.
        viewLongV.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        longcontentV.setText(item.getTitle());
        JSONArray pics = item.getPics();
        // The cover is the thumbnail of the first picture; with no pictures, the cover is hidden
        // and nothing is loaded.
        covepicV.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        if (pics != null && !pics.isEmpty()) {
            covepicV.loadView(pics.getJSONObject(0).getString("tburl"), R.color.image_def);
        }
        videoPlayV.setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.GONE : View.VISIBLE);
        locationBox.setVisibility(TextUtils.isEmpty(item.getLocation()) ? View.GONE : View.VISIBLE);
        locationName.setText(item.getLocation());
        JSONObject goods = item.getGoods();
        // The goods fields are read as strings from the goods object; without goods, the box is
        // hidden.
        goodsContentBoxV.setVisibility(goods == null ? View.GONE : View.VISIBLE);
        if (goods != null) {
            goodsPicV.loadView(goods.getString("pic"), R.color.image_def);
            goodsTitlev.setText(goods.getString("title"));
            goodsLikeNumV.setText(goods.getString("like_num"));
            goodsPriceV.setText(goods.getString("price"));
        }
        zanPic.setImageResource(item.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        // Zero counts show the labels "赞" and "评论" in place of 0.
        applaudsCount.setText(item.getApplaudCount() == 0 ? "赞" : item.getApplaudCount() + "");
        commentV.setText(item.getReplyCount() == 0 ? "评论" : item.getReplyCount() + "");
        TextView[] comments = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        JSONArray list = item.getComments();
        // Up to five comments show, one per row. With 3, the first three rows show "name：content"
        // and the fourth and fifth are hidden; with none, the whole box is hidden.
        int size = list == null ? 0 : list.size();
        commentBox.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < comments.length; i++) {
            comments[i].setVisibility(i < size ? View.VISIBLE : View.GONE);
            if (i < size) {
                JSONObject comment = list.getJSONObject(i);
                comments[i].setText(TextFaceUtil.parseFaceLink(comment.getString("name") + "：" + comment.getString("content")));
            }
        }
        // The "more" line shows when the post's reply count is above five, the number of rows,
        // even if fewer comments came with the item.
        commentMore.setVisibility(item.getReplyCount() > comments.length ? View.VISIBLE : View.GONE);
        // Only the exact string "true" draws the line; a missing value or any other value hides
        // it.
        lineV.setVisibility("true".equals(get("isShowLine")) ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.content, R.id.longcontent, R.id.item_view})
    public void itemClick() {
        UrlSchemeProxy.showView(context).id(getData().getId()).go();
    }

    // 全文 opens the whole text (收起 closes it); more comments open the post at its comments
    @OnClick({R.id.content_more, R.id.comment_more})
    public void onClick(View v) {
        if (v.getId() == R.id.content_more) {
            // Six max lines means collapsed: the tap then lifts the limit and shows "收起". Any
            // other value collapses the text back to six lines and shows "全文".
            boolean all = contentV.getMaxLines() == 6;
            contentV.setMaxLines(all ? Integer.MAX_VALUE : 6);
            contentMoreV.setText(all ? "收起" : "全文");
        } else {
            commentClick();
        }
    }

    @OnClick(R.id.applauds)
    public void applaudsClick() {
        // Opens the praise list with this post's id, passed through circle_id.
        UrlSchemeProxy.praiseMember(context).circle_id(getData().getId()).go();
    }

    @OnClick(R.id.comment)
    public void commentClick() {
        UrlSchemeProxy.showView(context).id(getData().getId()).jumpToComment("1").go();
    }

    // applauds or takes the applaud back (logged in); the row follows once the server agreed
    @OnClick(R.id.zan)
    public void zanClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The item is taken when the login callback runs, and that same object is updated
                // when the reply arrives.
                final ShowItem item = getData();
                // An applauded post is un-applauded; any other is applauded.
                Net net = Net.url(item.isIsApplaud() ? API.Show.cancelApplaud : API.Show.addApplaud);
                net.param("content_id", item.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The count moves before the flag flips, because the sign reads the
                            // old flag: not applauded with 0 becomes applauded with 1.
                            item.setApplaudCount(item.getApplaudCount() + (item.isIsApplaud() ? -1 : 1));
                            item.setIsApplaud(!item.isIsApplaud());
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.circle_name)
    public void circleNameClick() {
        UrlSchemeProxy.showList(context).circleId(getData().getCircleId()).go();
    }

    @OnClick(R.id.purchase)
    public void purchaseClick() {
        // Opens the goods' "link" through UrlScheme.
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData().getGoods(), "link"));
    }

    @OnClick(R.id.share)
    public void setShare(View v) {
        JSONObject info = getData().getShare();
        // A post without a share object opens nothing.
        if (info == null) {
            return;
        }
        Share share = new Share();
        share.title = info.getString("title");
        share.description = info.getString("des");
        share.pic = info.getString("pic");
        share.url = info.getString("url");
        // Every platform is offered ("ALL"); the title, description, picture and url come from the
        // share object's title, des, pic and url.
        share.platforms = "ALL";
        SharePopWindow popWindow = new SharePopWindow((Activity) context);
        popWindow.setShare(share);
        popWindow.show((Activity) context);
    }
}
