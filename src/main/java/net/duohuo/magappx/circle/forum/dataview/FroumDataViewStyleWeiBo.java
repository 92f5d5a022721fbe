/*
 * Renders one forum post as a feed card and reacts to taps on its parts. The card shows the
 * author's avatar, certification tag, medal, group icon and name, plus the time, title, up to
 * three thumbnails or one large picture, and the reply and applaud counts. The constructor
 * inflates the layout, sizes the three grid cells and gathers them into parallel arrays. bindView
 * then fills every view from a ForumDataItem and stores it in threadContent, which click reads
 * later. bindView also gives each picture view an integer tag, and click decodes that tag to open
 * either the video player or the photo pager. The applaud toggle posts to the server only after
 * login and flips local state only when the call succeeds.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

public class FroumDataViewStyleWeiBo extends DataView<ForumDataItem> {
    @Inject
    UserPreference preference;

    @BindView(R.id.thumbs_up)
    LinearLayout thumbsUp;
    @BindView(R.id.applaudicon)
    ImageView zanV;
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.pic_zan)
    TextView numnberZan;
    @BindView(R.id.click_number)
    TextView clickNumberV;//评论数
    @BindView(R.id.head)
    FrescoImageView headV;//头像
    @BindView(R.id.head_tag)
    FrescoImageView headTag;//头像标签
    @BindView(R.id.user_name)
    TextView userNameV;//用户名
    @BindView(R.id.sex)
    SimpleDraweeView sexV;//性别
    @BindView(R.id.medal)
    SimpleDraweeView medalV;//勋章
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;//时间性标
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;//标题
    @BindView(R.id.pic_box)
    LinearLayout layoutPicBoxV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV; //多张图片

    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.share)
    LinearLayout shareV;
    @BindView(R.id.comment)
    LinearLayout comment;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;


    /**
     * Side length in pixels of each of the three grid thumbnails. setPic computes it once, and
     * height is set equal so the cells are square.
     */
    int width;

    int height;

    /**
     * Item last passed to bindView. click and the applaud callback read pics, share info, tid and
     * applaud state from it, so a bind must come before any click is handled.
     */
    ForumDataItem threadContent;
    SharePopWindow window;
    Share share;
    Context contextV;
    MagBaseActivity activity;
    /**
     * picVs and videoPlay are parallel arrays: index i holds the i-th grid thumbnail and its play
     * overlay, and bindView and click address both by the same index.
     */
    FrescoImageView[] picVs;
    ImageView[] videoPlay;

    public FroumDataViewStyleWeiBo(Context context) {
        super(context);
        contextV = context;
        // The cast requires the context to be a MagBaseActivity; setShare passes this activity to
        // the share popup.
        this.activity = (MagBaseActivity) context;
        setView(LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null));
        // setPic and the two arrays come after setView because they read the view fields taken
        // from the inflated layout.
        setPic();
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
        videoPlay = new ImageView[]{imageView1V, imageView2V, imageView3V};

    }

    public void setPic() {
        // Splits the display width minus 30dp of margins into three equal columns. For example, on
        // a 1080px screen where 30dp is 90px, each cell is (1080 - 90) / 3 = 330px square.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        height = width;
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);
        // Each image view, including the large single picture, gets its own GifsControllerListener
        // tied to that view.
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
    }

    public void layoutPic(FrescoImageView pic, int width, int height) {
        // Writes the size into both the layout params and the FrescoImageView's own width and
        // height, then reapplies the params so the new size takes effect in layout.
        ViewGroup.LayoutParams lp = pic.getLayoutParams();
        lp.width = width;
        lp.height = height;
        pic.setWidthAndHeight(width, height);
        pic.setLayoutParams(lp);
    }


    /**
     * Sets both the shown and the hidden state on every branch, so nothing depends on what a
     * previous bind left behind.
     */
    @Override
    public void bindView(ForumDataItem data) {
        this.threadContent = data;

        //头像缩略图
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        if (data.getUser() != null) {//如果正确获取了user内容，显示认证和勋章。
            if (TextUtils.isEmpty(data.getUser().getCertPicUrl())) {
                headTag.setVisibility(View.GONE);
            } else {
                headTag.setVisibility(View.VISIBLE);
                headTag.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
            }

            //勋章
            if (!TextUtils.isEmpty(data.getUser().getMedalPicUrl())) {
                medalV.setVisibility(View.VISIBLE);
                FrescoResizeUtil.loadPic(medalV, API.fixUrl(data.getUser().getMedalPicUrl()));
            } else {
                medalV.setVisibility(View.GONE);
            }
        } else {
            // Without a user object, neither the certification tag nor the medal is shown.
            headTag.setVisibility(View.GONE);
            medalV.setVisibility(View.GONE);
        }
        //用户名
        userNameV.setText(data.getUserName());
        //男女性别、等级（Lv.1）
        FrescoResizeUtil.loadPic(sexV, API.fixUrl(data.getGroup_ico_src()));
        //时间性标
        timeV.setText(data.getLastpost());
        //标题内容
        titleV.setText(data.getTitleSpannable());

        List<ForumDataItem.PicsData> pics = data.getPics();
        // All three grid cells are reset first. INVISIBLE keeps their space, so a row with fewer
        // than three pictures keeps its column widths.
        for (int i = 0; i < 3; i++) {
            picVs[i].setVisibility(View.INVISIBLE);//先隐藏所有图片
            videoPlay[i].setVisibility(View.GONE);
        }
        //填充图片文件
        if (pics == null || pics.size() == 0) {//隐藏图片
            layoutPicBoxV.setVisibility(View.GONE);
            picBoxV.setVisibility(View.GONE);
        } else {//显示图片
            layoutPicBoxV.setVisibility(View.VISIBLE);
            picBoxV.setVisibility(View.VISIBLE);
            // At most three pictures are shown here, but click still counts every entry in pics
            // when it builds the photo pager.
            int length = pics.size() <= 3 ? pics.size() : 3;
            for (int i = 0; i < length; i++) {
                // With exactly one picture, the large single view replaces the grid. Its tag is 0
                // for an image or 4 for a video, the same encoding the grid uses for index 0.
                if (pics.size() == 1) {
                    //单张图片如果不为空，就显示。
                    bigPicV.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        imageViewV.setVisibility(View.GONE);
                        bigPicV.setTag(0);
                    } else {
                        imageViewV.setVisibility(View.VISIBLE);
                        bigPicV.setTag(4);
                    }
                    bigPicV.loadView(pics.get(i).getTburl(), R.color.image_def);
                    picBoxV.setVisibility(View.GONE);
                } else {//多张图片不为空，就显示。
                    bigPicV.setVisibility(View.GONE);
                    imageViewV.setVisibility(View.GONE);
                    picBoxV.setVisibility(View.VISIBLE);
                    picVs[i].setVisibility(View.VISIBLE);
                    picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
                    if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        videoPlay[i].setVisibility(View.GONE);
                        // The tag encodes the index: i for an image and i + 4 for a video, so a
                        // video in the second cell gets tag 5.
                        picVs[i].setTag(i);
                    } else {
                        videoPlay[i].setVisibility(View.VISIBLE);
                        picVs[i].setTag(i + 4);
                    }

                }
            }

        }
        //评论数
        if (data.getReplyCount().equals("0")) {
            clickNumberV.setText("评论");
        } else {
            clickNumberV.setText(data.getReplyCount());
        }
        //点赞
        if (data.isApplaud()) {//是否被攒过
            zanV.setImageResource(R.drawable.list_weibo_icon_zan_f);
            numnberZan.setTextColor(ContextCompat.getColor(getContext(), R.color.link));
        } else {
            zanV.setImageResource(R.drawable.list_weibo_icon_zan_n);
            numnberZan.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
        }
        // Zero applauds shows the word label; any other count is shown as a number.
        if (threadContent.getApplaudCount() == 0) {
            numnberZan.setText("赞");
        } else {
            numnberZan.setText("" + threadContent.getApplaudCount());
        }
    }

    @OnClick(R.id.more)
    public void moreClick() {
        showToast("");

    }

    /**
     * Single handler for every tappable part, dispatched by view id. The top area and the picture
     * box both record the post in browse history and then open its link.
     */
    @OnClick({R.id.top, R.id.head, R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic_layout_single_pic, R.id.pic_box, R.id.share, R.id.comment, R.id.thumbs_up})
    public void click(View v) {//点击
        List<ForumDataItem.PicsData> pics = threadContent.getPics();
        switch (v.getId()) {
            case R.id.top:
            case R.id.pic_box:
                BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
                UrlScheme.toUrl(context, getData().getLink());
                break;
            case R.id.head:
                UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                break;
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
            case R.id.pic_layout_single_pic:

                // 标签 >= 4 表示视频（下标 + 4），否则为图片下标
                int position = (int) v.getTag();
                // Tags 4, 5 and 6 map to pics index 0, 1 and 2; a tag at or above 4 outside that
                // set leaves both URLs empty.
                if (position >= 4) {
                    String video_url = "";
                    String url = "";
                    if (position == 4) {
                        video_url = pics.get(0).getVideoUrl();
                        url = pics.get(0).getTburl();
                    }
                    if (position == 5) {
                        video_url = pics.get(1).getVideoUrl();
                        url = pics.get(1).getTburl();
                    }
                    if (position == 6) {
                        video_url = pics.get(2).getVideoUrl();
                        url = pics.get(2).getTburl();
                    }
                    Intent intent = new Intent(context, VideoPicActivity.class);
                    intent.putExtra("url", video_url);
                    intent.putExtra("urlPic", url);
                    context.startActivity(intent);
                    // The zoom transition is applied only when the context is an Activity.
                    if (context instanceof Activity) {
                        ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
                    }
                } else {
                    // Videos are left out of the pager, so the tapped index is shifted down by the
                    // number of videos before it. For example, pics [image, video, image] with a
                    // tap on tag 2 give video_count 1, videos_before 1, a 2-entry urls array and
                    // index 1.
                    int video_count = 0;
                    int videos_before = 0;
                    for (int i = 0; i < pics.size(); i++) {
                        if (!TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                            video_count++;
                            if (i < position) {
                                videos_before++;
                            }
                        }
                    }
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    String[] urls = new String[pics.size() - video_count];
                    int k = 0;
                    for (int i = 0; i < pics.size(); i++) {
                        if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                            // Prefers the full-size url and falls back to the thumbnail url when
                            // it is empty.
                            if (TextUtils.isEmpty(pics.get(i).getUrl())) {
                                urls[k] = pics.get(i).getTburl();
                            } else {
                                urls[k] = pics.get(i).getUrl();
                            }
                            k++;
                        }
                    }
                    intent.putExtra("pics", urls);
                    intent.putExtra("index", position - videos_before);
                    context.startActivity(intent);
                    if (context instanceof Activity) {
                        ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
                    }
                }

                break;

            case R.id.share:
                List<ForumDataItem.ShareInfo> shareInfo = threadContent.getShareInfo();
                // Sharing needs the first share info entry; without one, the tap does nothing.
                if (shareInfo == null || shareInfo.isEmpty()) {
                    return;
                }
                share = new Share();
                share.platforms = "ALL";
                share.pic = shareInfo.get(0).getSharePic();
                share.type = 0;
                share.url = shareInfo.get(0).getShareUrl();
                share.description = shareInfo.get(0).getDes();
                share.title = shareInfo.get(0).getTitle();
                // The share is also set up for forwarding into chat, with the post link as the
                // chat target.
                share.shareType = share.shareChat;
                share.typeText = "";
                share.toChatUrl = getData().getLink();
                setShare();
                break;
            case R.id.comment://跳转评论（打开web页）
                // Opens the post link with go_reply=1 appended as a query parameter.
                UrlScheme.toUrl(context, BaseWebActivity.addGetUrlParameter(getData().getLink(), "go_reply=1"));
                break;
            case R.id.thumbs_up:
                // afterLogin runs the callback once the user is logged in. The cast requires the
                // context to be an Activity.
                UserApi.afterLogin((Activity) contextV, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        if (OnClickUtil.isFastDoubleClick()) {//点击防止重复
                            return;
                        }
                        String url = "";
                        // The endpoint follows the current state: cancel if already applauded, add
                        // otherwise.
                        if (threadContent.isApplaud()) {
                            url = "http://www.appserver.example/mag/circle/v1/Forum/contentCancelApplaud";
                        } else {

                            url = "http://www.appserver.example/mag/circle/v1/Forum/contentAddApplaud";
                        }
                        Net net = Net.url(url);
                        net.param("content_id", threadContent.getTid());
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    // State flips only after the server reports success. The count
                                    // then moves by one in the direction of the new state (5
                                    // becomes 6 after adding, 4 after cancelling), and
                                    // notifyChange asks for a redraw.
                                    threadContent.setApplaud(!threadContent.isApplaud());
                                    getData().setApplaudCount(getData().isApplaud() ? getData().getApplaudCount() + 1 : getData().getApplaudCount() - 1);
                                    notifyChange();
                                }
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Builds a new SharePopWindow around the share prepared in click, hides its share card and
     * shows it over the activity.
     */
    private void setShare() {
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
        }
        window = new SharePopWindow(activity, true);
        window.setShare(share);
        window.hideShareCard();
        window.show(activity);
    }

    /**
     * Posts to url for content tid. On success it flips the applaud flag and raises the count by
     * one only when the new state is applauded.
     */
    private void addApplaud(String url, String tid) {
        Net net = Net.url(url);
        net.param("content_id", tid);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    threadContent.setApplaud(!threadContent.isApplaud());
                    if (threadContent.isApplaud()) {
                        threadContent.setApplaudCount(threadContent.getApplaudCount() + 1);
                    }
                }
            }
        });
    }

    /**
     * Short toast shown through the IDialog instance obtained from Ioc.
     */
    public void showToast(String msg) {//显示提示
        Ioc.get(IDialog.class).showToastShort(context, msg);
    }
}
