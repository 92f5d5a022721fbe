/*
 * Shows one feed entry of a FriendDynamicBean: title, forum name, read and comment counts,
 * applause state, time, and either a three-image grid, a single image with an optional play mark,
 * or no image. The constructor sizes the image views once from the screen width, and bindView
 * fills them from the bean on each bind. Taps open the entry's link, toggle applause through
 * addApplaud, whose success flips the bean's flag and count and calls notifyChange, or, via the
 * digest view, confirm and send a pin or unpin request that refreshes the adapter and fires a
 * user-home refresh event.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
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
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class UserForumDataView extends DataView<FriendDynamicBean> {


    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;
    @BindView(R.id.digest)
    View digestV;
    @BindView(R.id.picboxs)
    LinearLayout picBoxs;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.video_play)
    View videoPlayV;
    @BindView(R.id.applaudbox)
    View applaudboxV;

    public UserForumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_forum_item, null));

        // Each image is a third of the screen width minus 30dp; for example, a 1080px screen at
        // density 3 gives (1080 - 90) / 3 = 330px.
        int picW = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;

        // The single image's layout height is seven tenths of its width, 330 / 10f * 7 = 231px in
        // the example above, while the grid images below stay square.
        layoutPic(picV, picW, (int) (picW / 10f * 7));
        picV.setWidthAndHeight(picW, picW);
        picV.setControllerListener(new GifsControllerListener(picV, context));

        // Every child of picBoxs is cast to FrescoImageView, so that layout may hold only such
        // views.
        for (int i = 0; i < picBoxs.getChildCount(); i++) {
            FrescoImageView pic = (FrescoImageView) picBoxs.getChildAt(i);
            pic.setWidthAndHeight(picW, picW);
            pic.setControllerListener(new GifsControllerListener(pic, context));


            layoutPic(pic, picW, picW);
        }
    }

    /**
     * Edits the view's existing layout params in place, so pic must already carry params from its
     * parent layout; setLayoutParams then requests a new layout pass.
     */
    public void layoutPic(FrescoImageView pic, int picW, int picH) {
        ViewGroup.LayoutParams param = pic.getLayoutParams();
        param.width = picW;
        param.height = picH;
        pic.setLayoutParams(param);
    }


    @Override
    public void bindView(FriendDynamicBean data) {
        // A null bean returns at once and leaves the row showing whatever it displayed before.
        if (data == null) {
            return;
        }

        // The digest control is made visible only when the value get returns for isShowDigest is
        // present and true.
        if (get("isShowDigest") != null && (boolean) get("isShowDigest")) {
            digestV.setVisibility(View.VISIBLE);
        }


        titleV.setMaxLines(2);

        // Three or more pictures fill the grid with the first three small images; data.pics must
        // be non-null here, and picBoxs needs at least three children.
        if (data.pics.size() >= 3) {

            viewController(View.VISIBLE, View.GONE, View.GONE);

            for (int i = 0; i < 3; i++) {
                FrescoImageView pic = (FrescoImageView) picBoxs.getChildAt(i);
                pic.loadView(API.fixUrl(data.pics.get(i).getUrlSmall()), R.color.image_def);
            }
        } else if (data.pics.size() > 0) {
            // One or two pictures show only the first one in the single image view, with the play
            // mark visible when the bean has a video URL.
            viewController(View.GONE, View.VISIBLE, View.GONE);
            picV.loadView(API.fixUrl(data.pics.get(0).getUrlSmall()), R.color.image_def);

            videoPlayV.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
        } else {
            // Without pictures, the grid, the single image and the play mark are all hidden.
            viewController(View.GONE, View.GONE, View.GONE);
        }


        themeV.setText(data.getForumName());
        // An empty getClick falls back to a fixed zero-reads label, and a null comment count shows
        // as 0; the two parts are joined by a middle dot before the comments suffix.
        commentCountV.setText((TextUtils.isEmpty(data.getClick()) ? "0阅读" : data.getClick()) + "·" + (data.getCommentCount() == null ? 0 : data.getCommentCount()) + "评论");
        // A zero applause count shows a text label instead of the number.
        applaudsCountV.setText(data.getApplaudCount()==0?"赞":data.getApplaudCount() + "");
        // The top flag is passed as 1 when the entry is pinned and as -1 otherwise; the title view
        // is then hidden for an empty title.
        titleV.setText(TextFaceUtil.parseTopicAndTopLink(data.getTitle(),data.isTop()? 1 : -1,-1));
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle())?View.GONE:View.VISIBLE);
        timeV.setText(data.getCreateTimeStr());

        String videoUrl = data.getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = data.pics;
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }
        // Text colour and icon are derived from is_applaud on every bind, matching the flag that
        // addApplaud flips.
        applaudsCountV.setTextColor(context.getResources().getColor(data.is_applaud()?R.color.link:R.color.grey_light));
        applaudiconV.setImageResource(data.is_applaud()?R.drawable.list_weibo_icon_zan_f:R.drawable.list_weibo_icon_zan_n);
    }


    /**
     * Sets the visibility of the grid, the single image and the play mark, in that order; bindView
     * calls it before it may show the play mark again.
     */
    public void viewController(int gridVisibility, int picVisibility, int playVisibility) {
        picBoxs.setVisibility(gridVisibility);
        picV.setVisibility(picVisibility);
        videoPlayV.setVisibility(playVisibility);
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {

        // Nothing happens without data or with an empty link; otherwise the visit is recorded
        // before UrlScheme navigates to the link.
        FriendDynamicBean data = getData();
        if (data == null) {
            return;
        }
        String link = data.getLink();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        BrowseRecords.browseRecords(data.getTitle(), link);
        UrlScheme.toUrl(context, link);
    }

    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        // The endpoint depends on the current applause state and on the bean's type; any type
        // other than punchCard, forum or show sends no request.
        if (getData().is_applaud()) {// 取消赞
            if ("punchCard".equals(getData().getType())) {
                addApplaud("http://www.community-site.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("http://www.community-site.example/mag/circle/v1/Forum/contentCancelApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("http://www.community-site.example/mag/circle/v1/show/contentCancelApplaud");
            }
        } else {// 赞
            if ("punchCard".equals(getData().getType())) {
                addApplaud("http://www.community-site.example/mag/circle/v1/PunchCard/contentAddApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("http://www.community-site.example/mag/circle/v1/Forum/contentAddApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("http://www.community-site.example/mag/circle/v1/show/contentAddApplaud");
            }
        }
    }

    @OnClick(R.id.digest)
    public void onDigest() {
        // The sheet offers a single item whose label says unpin or pin, depending on isTop;
        // choosing it opens a confirm dialog.
        ActionSheet action = new ActionSheet(getContext());
        action.setItems(getData().isTop() ? "取消置顶" : "置顶", true);
        action.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {

            @Override
            public void onAction(Integer data) {
                DialogCallBack callBack = new DialogCallBack() {

                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // getData is read when the user confirms, so the request uses the bean
                            // bound at that moment; pinned entries go to the cancel endpoint,
                            // others to the record endpoint.
                            Net net = Net.url(getData().isTop() ? "http://www.community-site.example/mag/user/v2/User/cancelUserTopRecord" : "http://www.community-site.example/mag/user/v2/User/userTopRecord");
                            net.param("type", getData().getType());
                            // Forum entries are identified by getTid and all other types by getId;
                            // addApplaud applies the same rule for content_id.
                            net.param("type_value", "forum".equals(getData().getType()) ? getData().getTid() : (getData().getId()));
                            net.get(new Task<Result>() {

                                @Override
                                public void onResult(Result data) {
                                    // Only a successful result reloads the adapter and fires
                                    // refresh_dynamic_userhome; a failed one changes nothing here.
                                    if (data.success()) {
                                        getAdapter().refresh();
                                        Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                    }
                                }
                            });


                        }
                    }
                };
                Ioc.get(IDialog.class).showDialog(getContext(), "提示", getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", callBack);
            }
        });
        // getContext must be an Activity, or this cast throws ClassCastException.
        action.show((Activity) getContext());
    }

    private void addApplaud(String url) {
        Net net = Net.url(url);
        // item is captured before the request, so the response updates the bean that was tapped
        // even if the row has been rebound in the meantime.
        final FriendDynamicBean item = getData();
        net.param("content_id", "forum".equals(getData().getType()) ? getData().getTid() : (getData().getId()));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result data) {
                if (data.success()) {
                    // On success the flag is flipped and the count moves one step with it; for
                    // example, an unapplauded entry with 4 becomes applauded with 5. A failed
                    // result leaves the bean unchanged.
                    item.setIs_applaud(!item.is_applaud());
                    if (item.is_applaud()) {
                        item.setApplaudCount(item.getApplaudCount() + 1);
                    } else {
                        item.setApplaudCount(item.getApplaudCount() - 1);
                    }
                    notifyChange();
                }
            }
        });
    }


}
