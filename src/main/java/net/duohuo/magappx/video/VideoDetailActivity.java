/*
 * Runs a video page in two overlapping phases. onCreate starts the comment list and, when the
 * caller already passed a path, plays it at once. load() then fetches the detail and decides
 * whether playback may go on: it stops the video when the content is not bought, or starts it from
 * video_url when no path was given. play() stores the path it plays in videoPath so the retry,
 * full-screen and play-icon handlers reuse it. The progress runnable drives the seek bar until
 * completion, error or destroy removes it, and the full-screen result brings back a position to
 * resume from.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.util.VideoPlayNumCount;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A video ("videoContent"): plays videoPath under the cover pic at once when given, then the
 * detail (videoDetail: title, video_url, pic, richtext_url, duration in s, has_buy -1 = not bought)
 * and its comments (showCommentv2). jumpToComment "true" or a comment_id scrolls to the comments.
 */
public class VideoDetailActivity extends MagBaseActivity {

    /**
     * Request code for the full-screen player; its result carries the position to continue at.
     */
    public static final int code_full_screen = 8104;

    View blankForStatueV;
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
    LocalListView listview;
    MediaController mediaController;
    ImageView fullScreenImageV;
    View errorTipV;
    SeekBar seekBar;

    @Extra
    String contentId;
    @Extra
    String videoPath;
    @Extra
    String pic;
    @Extra
    String commentId;
    @Extra
    String jumpToComment;

    /**
     * The detail response, set by load(); the full-screen handler reads its pic when no pic extra
     * was given.
     */
    JSONObject data;
    DataPageAdapter adapter;

    // the seek bar follows the playing video
    Runnable progress = new Runnable() {
        @Override
        public void run() {
            // Position and max are both in milliseconds: load() sets max to the duration in
            // seconds × 1000, so a 90 s video gives 90000.
            seekBar.setProgress((int) videoView.getCurrentPosition());
            // Reposts itself every 500 ms; only removeCallbacks ends the loop.
            seekBar.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_detail_activity);
        // Sizes the placeholder to the status bar height so the content starts below it.
        blankForStatueV.getLayoutParams().height = IUtil.getStatusHeight();
        // The cover from the extra shows at once, before the detail arrives.
        picV.loadView(API.fixUrl(pic), R.color.image_def);
        adapter = new DataPageAdapter(this, API.Video.showCommentv2, JSONObject.class, CommentDataView.class);
        // Comments load in parallel with the detail, keyed by the same content id.
        adapter.param("content_id", contentId);
        adapter.set("content_id", contentId);
        listview.setAdapter(adapter);
        adapter.next();
        // Listeners are set before play() below, so the first rendered frame or a failure of the
        // early playback is not missed.
        initPlayer();
        // A passed path plays before the purchase check; load() stops it if the content turns out
        // to be unbought.
        if (!TextUtils.isEmpty(videoPath)) {
            play(videoPath);
        }
        load();
    }

    void initPlayer() {
        videoView.setBufferingIndicator(loadingV);
        videoView.setMediaController(mediaController);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // The cover stays over the video until the first frame renders, so no blank frame
                // shows.
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    picV.setVisibility(View.GONE);
                    mediaController.hide();
                }
            }
        });
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                // Ends the seek bar loop and offers a replay; play() hides the replay view again.
                seekBar.removeCallbacks(progress);
                playAgainV.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int code) {
                seekBar.removeCallbacks(progress);
                // The loading indicator is hidden by hand because playback will not resume on its
                // own.
                loadingV.setVisibility(View.GONE);
                videoToastDesV.setText("视频加载失败");
                videoToastV.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    void load() {
        Net request = Net.url(API.Video.videoDetail);
        request.param("content_id", contentId);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure only the error tip and message show; any early playback started in
                // onCreate keeps running.
                if (!result.success()) {
                    errorTipV.setVisibility(View.VISIBLE);
                    showToast(result.msg());
                    return;
                }
                errorTipV.setVisibility(View.GONE);
                data = result.getData();
                ((TextView) findViewById(R.id.title)).setText(SafeJsonUtil.getString(data, "title"));
                webView.loadFromNet(SafeJsonUtil.getString(data, "richtext_url"));
                // duration comes in seconds while the seek bar counts milliseconds: 125 gives a
                // max of 125000.
                seekBar.setMax(SafeJsonUtil.getInteger(data, "duration") * 1000);
                // The detail's cover is used only when none came with the intent.
                if (TextUtils.isEmpty(pic)) {
                    picV.loadView(API.fixUrl(SafeJsonUtil.getString(data, "pic")), R.color.image_def);
                }
                // Only -1 means not bought; any other value counts as bought.
                boolean bought = SafeJsonUtil.getInteger(data, "has_buy") != -1;
                videoPayBoxV.setVisibility(bought ? View.GONE : View.VISIBLE);
                // Unbought: the pay box covers the player and any early playback is stopped.
                if (!bought) {
                    videoView.stopPlayback();
                } else if (TextUtils.isEmpty(videoPath)) {
                    play(SafeJsonUtil.getString(data, "video_url"));
                }
                // The scroll runs after the detail is applied, so the title is already set when
                // the comment header's offset is read.
                if ("true".equals(jumpToComment) || !TextUtils.isEmpty(commentId)) {
                    commentLocation();
                }
            }

            @Override
            public void onError() {
                errorTipV.setVisibility(View.VISIBLE);
            }
        });
    }

    void play(String path) {
        // Stored so replay, full screen and the play icon reuse the same path.
        videoPath = path;
        videoToastV.setVisibility(View.GONE);
        playAgainV.setVisibility(View.GONE);
        stopPlayImage.setVisibility(View.GONE);
        videoView.setVideoPath(path);
        videoView.start();
        // Removed before posting so repeated plays never run two progress loops at once.
        seekBar.removeCallbacks(progress);
        seekBar.post(progress);
        // Each call reports a play to the server, replays included.
        VideoPlayNumCount.videoPlayNumCount(contentId);
    }

    void playIconClick() {
        // The pay box check keeps an unbought video from being started from the icon.
        if (!TextUtils.isEmpty(videoPath) && videoPayBoxV.getVisibility() != View.VISIBLE) {
            play(videoPath);
        }
    }

    void playTextviewClick() {
        play(videoPath);
    }

    void playAgainClick() {
        play(videoPath);
    }

    void fullScreenImageClick() {
        if (TextUtils.isEmpty(videoPath) || videoPayBoxV.getVisibility() == View.VISIBLE) {
            return;
        }
        // Paused and handed its current position so the full-screen player continues from there;
        // the result brings the reached position back.
        videoView.pause();
        UrlSchemeProxy.fullScreen(this).videoPath(videoPath).videoPross(videoView.getCurrentPosition())
                .contentId(contentId).picPath(TextUtils.isEmpty(pic) ? SafeJsonUtil.getString(data, "pic") : pic)
                .goForResult(code_full_screen);
    }

    void commentClick() {
        // Posting needs a logged-in user; the comment screen opens only after login.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // An OK result from the comment screen refreshes the list in onActivityResult.
                UrlSchemeProxy.comment(getActivity()).postUrl(API.Video.contentAddComment + "?content_id=" + contentId)
                        .hint("写评论...").goForResult(CommentDataView.code_comment);
            }
        });
    }

    // scrolls to the comments
    void commentLocation() {
        ((ScrollView) findViewById(R.id.scroll)).smoothScrollTo(0, findViewById(R.id.comment_title).getTop());
    }

    void naviBackFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled comment, or a full screen closed without a result, changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == CommentDataView.code_comment) {
            adapter.refresh();
        } else if (requestCode == code_full_screen) {
            // -10086: the video ended in full screen
            long speed = JSON.parseObject(intent.getStringExtra("obj")).getLongValue("speed");
            if (speed == -10086) {
                playAgainV.setVisibility(View.VISIBLE);
            } else {
                // Otherwise speed is the position reached in full screen, and playback continues
                // from it here.
                videoView.seekTo(speed);
                videoView.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the screen leaves the foreground.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // The loop is removed first so it cannot read the position of a stopped player.
        seekBar.removeCallbacks(progress);
        videoView.stopPlayback();
        super.onDestroy();
    }
}
