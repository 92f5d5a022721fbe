/*
 * Plays a course's video above its comments, with playback gated by purchase. onCreate moves the
 * layout's column_head into the list as a header, with the title view on top, then sets up the
 * comment adapter, the player listeners and load. load stores the course in data and fills the
 * header, the description web view and the cover. While has_buy is -1 it shows the pay box and buy
 * bar; otherwise it starts playback. play and the full-screen handoff read the video URL from
 * data, and the play icon and full-screen handlers check data and the pay box before acting.
 * Pausing the activity pauses the player, and destroying it stops playback.
 */
package net.duohuo.magappx.specialcolumn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.dataview.ColumnCommentDetailDataView;
import net.duohuo.magappx.specialcolumn.dataview.ColumnVideoTitleDataView;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A paid column's video course ("columnVideoView"): the course (contentView: id, title, user, pic,
 * video_url, richtext_url, has_buy -1 = not bought, price_str, buy_type, column_link) plays once
 * bought, else the pay box and buy bar show; its comments list under the description.
 */
public class VideoCourseDetailActivity extends MagBaseActivity {

    /**
     * Request code for the full-screen player. Its result carries, in obj.speed, the position to
     * resume from.
     */
    public static final int code_full_screen = 8102;

    MagListView listV;
    View emptyLayout;
    ImageView emptyImageV;
    TextView emptyTextV;
    ViewGroup videoPayBoxV;
    FrescoImageView picV;
    PLVideoTextureView videoView;
    MagWebView webView;
    ImageView stopPlayImage;
    View playAgainV;
    View loadingV;
    View videoToastV;
    TextView videoToastDesV;
    TextView playTextview;
    MediaController mediaController;
    ImageView fullScreenImageV;
    View errorTipV;
    View buylayoutV;
    TextView buyV;

    @Extra
    String contentId;
    @Extra
    String commentId;

    /**
     * The last successful contentView payload. It is null until the first load succeeds, which
     * playIconClick and fullScreenImageClick check.
     */
    JSONObject data;
    ColumnVideoTitleDataView titleDataView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_course_detail_activity);
        // the title, description and empty view scroll with the comments
        ViewGroup head = (ViewGroup) findViewById(R.id.column_head);
        ((ViewGroup) head.getParent()).removeView(head);
        // Inserted at index 0 so the title sits above the views already in column_head.
        titleDataView = new ColumnVideoTitleDataView(this);
        head.addView(titleDataView.getRootView(), 0);
        listV.addHeaderView(head);
        emptyImageV.setImageResource(R.drawable.content_pic_default);
        emptyTextV.setText("暂无评论");
        adapter = new DataPageAdapter(this, API.SpecialColumn.commentList, JSONObject.class, ColumnCommentDetailDataView.class);
        adapter.param("content_id", contentId);
        // Runs after each successful page load. The empty view shows while the adapter holds zero
        // comments, for example when the first page comes back empty.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(net.duohuo.core.net.Task task, int page) {
                emptyLayout.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        listV.setAdapter(adapter);
        // The comments, the player setup and the course request all start here. Playback waits for
        // load to supply data.
        adapter.next();
        initPlayer();
        load();
    }

    void initPlayer() {
        videoView.setBufferingIndicator(loadingV);
        videoView.setMediaController(mediaController);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // The cover image stays up until the first video frame renders, then hides
                // together with the controller.
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    picV.setVisibility(View.GONE);
                    mediaController.hide();
                }
            }
        });
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                // Completion only reveals the replay control, and playAgainClick then calls play
                // again.
                playAgainV.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int code) {
                // The buffering indicator is hidden and the failure is reported through
                // videoToastV.
                loadingV.setVisibility(View.GONE);
                videoToastDesV.setText("视频加载失败");
                videoToastV.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    void load() {
        Net net = Net.url(API.SpecialColumn.contentView);
        net.param("id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // A failed result shows the error tip with a toast. A request error reaches
                    // onError below, which shows the tip without a toast.
                    errorTipV.setVisibility(View.VISIBLE);
                    showToast(result.msg());
                    return;
                }
                errorTipV.setVisibility(View.GONE);
                data = result.getData();
                titleDataView.setData(data);
                webView.loadFromNet(SafeJsonUtil.getString(data, "richtext_url"));
                picV.loadView(API.fixUrl(SafeJsonUtil.getString(data, "pic")), R.color.image_def);
                // Any has_buy other than -1 counts as bought. For example, 0 or 1 starts playback
                // at once, while -1 shows the pay box and buy bar.
                boolean bought = SafeJsonUtil.getInteger(data, "has_buy") != -1;
                videoPayBoxV.setVisibility(bought ? View.GONE : View.VISIBLE);
                buylayoutV.setVisibility(bought ? View.GONE : View.VISIBLE);
                buyV.setText(SafeJsonUtil.getString(data, "price_str"));
                if (bought) {
                    play();
                }
                if (!TextUtils.isEmpty(commentId)) {
                    commentLocation();
                }
            }

            @Override
            public void onError() {
                errorTipV.setVisibility(View.VISIBLE);
            }
        });
    }

    void play() {
        videoToastV.setVisibility(View.GONE);
        playAgainV.setVisibility(View.GONE);
        stopPlayImage.setVisibility(View.GONE);
        // The path is set again on every call, so play also serves for replay and for retry after
        // an error.
        videoView.setVideoPath(SafeJsonUtil.getString(data, "video_url"));
        videoView.start();
    }

    void playIconClick() {
        // Ignored before the course has loaded or while the pay box is showing.
        if (data != null && videoPayBoxV.getVisibility() != View.VISIBLE) {
            play();
        }
    }

    void playTextviewClick() {
        // Calls play directly, without the checks that playIconClick makes.
        play();
    }

    void playAgainClick() {
        play();
    }

    void fullScreenImageClick() {
        if (data == null || videoPayBoxV.getVisibility() == View.VISIBLE) {
            return;
        }
        // Pauses and passes the current position, so the full-screen player starts from the same
        // point. onActivityResult seeks back to where it stopped.
        videoView.pause();
        UrlSchemeProxy.fullScreen(this).videoPath(SafeJsonUtil.getString(data, "video_url"))
                .videoPross(videoView.getCurrentPosition()).contentId(contentId)
                .picPath(SafeJsonUtil.getString(data, "pic")).goForResult(code_full_screen);
    }

    void onBuy() {
        // When buy_type is "column", the column page at column_link opens instead of a purchase
        // request.
        if ("column".equals(SafeJsonUtil.getString(data, "buy_type"))) {
            UrlScheme.toUrl(this, SafeJsonUtil.getString(data, "column_link"));
            return;
        }
        // Otherwise this content is bought on its own. Success reloads the course, which hides the
        // pay box and starts playback.
        ColumnInfoActivity.buy(this, API.SpecialColumn.buyContent, contentId, new Runnable() {
            @Override
            public void run() {
                load();
            }
        });
    }

    void commentClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.comment(getActivity()).postUrl(API.SpecialColumn.commentReply + "?content_id=" + contentId)
                        .hint("写评论...").goForResult(ColumnCommentDetailDataView.code_comment);
            }
        });
    }

    // scrolls to the first comment
    void commentLocation() {
        listV.setSelection(listV.getHeaderViewsCount());
    }

    void naviBackFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than RESULT_OK is ignored, including one from the full-screen player,
        // so no position is restored then.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == ColumnCommentDetailDataView.code_comment) {
            adapter.refresh();
        } else if (requestCode == code_full_screen) {
            // -10086: the video ended in full screen
            if (JSON.parseObject(intent.getStringExtra("obj")).getLongValue("speed") == -10086) {
                playAgainV.setVisibility(View.VISIBLE);
            } else {
                // Any other speed is the position reached in full screen; playback seeks there and
                // continues.
                videoView.seekTo(JSON.parseObject(intent.getStringExtra("obj")).getLongValue("speed"));
                videoView.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops the video when the activity leaves the foreground.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is stopped before the activity's own teardown runs.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
