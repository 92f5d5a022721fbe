/*
 * Plays a single video in landscape full screen and returns the playback position to the caller.
 * onCreate hides the title and status bars, binds views, runs ProxyTool.inject and then setVideo,
 * which wires the player to the controller and loading view and starts playback. startCurVideoView
 * and stopCurVideoView keep the player state in step with the loading view and play icon, and
 * every play and retry goes through them. Leaving by back, the finish view or the full-screen
 * button runs onFinish, which writes the current position under speed and returns it with
 * RESULT_OK; reaching the end writes -10086 there instead.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.video.util.VideoPlayNumCount;
import net.duohuo.magappx.video.widget.MediaController;

@SchemeName("fullScreen")
public class VideoPlayFullScreenActivity extends LyeahActivity {

    @BindView(R.id.video_toast)
    View videoToastV;

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.videoView)
    PLVideoTextureView videoView;

    @BindView(R.id.play_icon) ImageView stopPlayImage;
        @BindView(R.id.loading_view)
        View loadingV;

    @BindView(R.id.media_controller)
    MediaController mediaController;

    /**
     * Defaults to 0 so the Long built from it in setVideo parses when no value is supplied; a
     * non-numeric value would throw there.
     */
    @Extra(def = "0")
    String videoPross;

    @Extra(def = "")
    String videoPath;
    @Extra(def = "")
    String picPath;

    @Extra(def = "")
    String contentId;
    /**
     * Result payload shared by onFinish and the completion listener; only its speed key is
     * written.
     */
    JSONObject object = new JSONObject();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Android requires window features to be requested before setContentView, so the layout is
        // set only after both window changes.
        setContentView(R.layout.video_play_full_sureen_activity);
        IUtil.init(this);
        ButterKnife.bind(this);
        ProxyTool.inject(this);
        // setVideo runs last because it reads the bound views and the annotated fields.
        setVideo();
    }

    public void setVideo() {
        // The cover stays hidden during playback but is loaded anyway, so the error listener can
        // show it at once.
        picV.setVisibility(View.GONE);
        videoView.setMediaController(mediaController);
        videoView.setBufferingIndicator(loadingV);
        videoView.setLooping(false);
        videoView.setDisplayAspectRatio(1);
        videoView.setVideoPath(videoPath);
        picV.loadView(picPath, R.color.image_def);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // The first rendered frame hides the play icon and the controller.
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    stopPlayImage.setVisibility(View.GONE);
                    mediaController.hide();
                }
            }
        });

        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                stopCurVideoView();
                stopPlayImage.setVisibility(View.GONE);
                object.put("speed", -10086);
                // The launching intent is reused as result data, so the caller gets its own extras
                // back together with obj.
                Intent data = getIntent();
                data.putExtra("obj", object.toJSONString());
                setResult(Activity.RESULT_OK, data);
                finish();
            }

        });
        LogUtil.i("xsx", "videoPross: " + new Long(videoPross));
        mediaController.setTag(contentId);
        startCurVideoView();
        videoView.setOnErrorListener(new PLOnErrorListener() {

            @Override
            public boolean onError(int i) {
                LogUtil.i("xsx", "error: " + i);
                // On error playback pauses, the cover and error toast appear, and the spinner and
                // play icon are hidden; tapping play_textview retries from this state.
                videoView.pause();
                picV.setVisibility(View.VISIBLE);
                loadingV.setVisibility(View.GONE);
                videoToastV.setVisibility(View.VISIBLE);
                stopPlayImage.setVisibility(View.GONE);
                return true;
            }
        });

    }


    @OnClick(R.id.play_icon)
    public void playIconClick() {
        // Stopping first resets the loading view and icon, then the path is set again and playback
        // restarts.
        stopCurVideoView();
        startCurVideoView();
    }


    @OnClick(R.id.play_textview)
    public void playTextviewClick() {
        // Clears the error toast and cover before retrying.
        videoToastV.setVisibility(View.GONE);
        picV.setVisibility(View.GONE);
        stopCurVideoView();
        startCurVideoView();
    }

    @OnClick(R.id.full_screen_image)
    public void fullScreenImageClick() {
        //切换非全屏显示
        onFinish();

    }

    /**
     * Every call records a play for contentId, so each retry or play-icon tap counts again.
     */
    public void startCurVideoView() {
        videoView.setVideoPath(videoPath);
        videoView.start();
        loadingV.setVisibility(View.VISIBLE);
        stopPlayImage.setVisibility(View.GONE);
        VideoPlayNumCount.videoPlayNumCount(contentId);
    }

    public void stopCurVideoView() {
        videoView.pause();
        loadingV.setVisibility(View.GONE);
        stopPlayImage.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.finish_view)
    public void finishViewClick(){
        onFinish();
    }
    public void onFinish() {
        // The pause leaves the play icon shown, so it is hidden again before closing, and the
        // position is read after playback has paused.
        stopCurVideoView();
        stopPlayImage.setVisibility(View.GONE);
        object.put("speed", videoView.getCurrentPosition());
        Intent data = getIntent();
        data.putExtra("obj", object.toJSONString());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through onFinish so the caller always receives a result with the position.
        onFinish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (videoView != null) {
            // Resuming calls start directly, so it neither shows the loading view nor records
            // another play.
            videoView.start();
        }
    }
}
