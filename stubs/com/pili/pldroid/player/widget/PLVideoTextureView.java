/*
 * Stand-in for the PLDroid player's video view (com.pili.pldroid.player): a plain stand-in that
 * draws nothing. It keeps the path, options, volume, looping, play state and position (seekTo),
 * and calls its listeners as a player would: the first frame after start (hiding the buffering
 * view), the end of a local file (its length read by MediaMetadataRetriever; unknown lengths never
 * end), and an error for an empty path or a missing local file.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

import java.io.File;

/**
 * Imitates the library's video view by timing alone: no decoder runs and nothing is drawn, so the
 * play state and the first-frame and end events come from callbacks scheduled on the main thread,
 * not from the stream.
 */
public class PLVideoTextureView extends FrameLayout {

    public static final int ASPECT_RATIO_PAVED_PARENT = 2;

    private String videoPath;
    private AVOptions options;
    private int aspectRatio;
    private float leftVolume = 1;
    private float rightVolume = 1;
    private boolean looping;
    private boolean playing;
    private boolean rendered;
    // ms played before the current run, the run's start (uptime) and the length (-1: unknown)
    private long position;
    private long startedAt;
    private long duration = -1;
    private View bufferingIndicator;
    private View mediaController;
    private PLOnCompletionListener onCompletionListener;
    private PLOnErrorListener onErrorListener;
    private PLOnInfoListener onInfoListener;
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable firstFrame = new Runnable() {
        @Override
        public void run() {
            rendered = true;
            if (bufferingIndicator != null) {
                bufferingIndicator.setVisibility(GONE);
            }
            if (onInfoListener != null) {
                onInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        }
    };

    private Runnable end = new Runnable() {
        @Override
        public void run() {
            if (looping) {
                position = 0;
                startedAt = SystemClock.uptimeMillis();
                handler.postDelayed(end, duration);
                return;
            }
            playing = false;
            position = duration;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        }
    };

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        stopPlayback();
        videoPath = path;
        duration = -1;
        File file = localFile();
        if (file == null || !file.exists()) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (length != null) {
                duration = Long.parseLong(length);
            }
        } catch (Exception e) {
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * The options are only stored here, as are the aspect ratio, volume and media controller set
     * below, whereas the library's view applies them to decoding, layout, audio output and
     * controls.
     */
    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setDisplayAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
    }

    public void setBufferingIndicator(View bufferingIndicator) {
        this.bufferingIndicator = bufferingIndicator;
    }

    public void setMediaController(View mediaController) {
        this.mediaController = mediaController;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void start() {
        if (playing) {
            return;
        }
        File file = localFile();
        if (TextUtils.isEmpty(videoPath) || (file != null && !file.exists())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (onErrorListener != null) {
                        onErrorListener.onError(MediaPlayer.MEDIA_ERROR_IO);
                    }
                }
            });
            return;
        }
        if (duration >= 0 && position >= duration) {
            position = 0;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        if (!rendered) {
            if (bufferingIndicator != null) {
                bufferingIndicator.setVisibility(VISIBLE);
            }
            handler.post(firstFrame);
        }
        if (duration >= 0) {
            handler.postDelayed(end, Math.max(0, duration - position));
        }
    }

    public void pause() {
        if (!playing) {
            return;
        }
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(firstFrame);
        handler.removeCallbacks(end);
    }

    public void stopPlayback() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        rendered = false;
        position = 0;
    }

    public void seekTo(long ms) {
        position = duration >= 0 ? Math.min(ms, duration) : ms;
        startedAt = SystemClock.uptimeMillis();
        if (playing && duration >= 0) {
            handler.removeCallbacks(end);
            handler.postDelayed(end, duration - position);
        }
    }

    /**
     * Reads a clock, not the decoder: a position of 2000 with a run started 1000 ms ago gives
     * 3000, capped at a known duration, where the library reports the decoder's own position.
     */
    public long getCurrentPosition() {
        if (!playing) {
            return position;
        }
        long now = position + SystemClock.uptimeMillis() - startedAt;
        return duration >= 0 ? Math.min(now, duration) : now;
    }

    // The file of a local path (plain or file://), null for other sources.
    private File localFile() {
        if (TextUtils.isEmpty(videoPath)) {
            return null;
        }
        Uri uri = Uri.parse(videoPath);
        if (uri.getScheme() == null) {
            return new File(videoPath);
        }
        return "file".equals(uri.getScheme()) ? new File(uri.getPath()) : null;
    }
}
