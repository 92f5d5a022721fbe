/*
 * Drives a MediaRecorder from touch events. A press creates a new .amr file in the cache dir and
 * starts recording. A release stops it and either hands the length and path to the listener or
 * deletes the file. recorder, file and startTime are shared between start and stop. recorder stays
 * null when start failed, so stop then only resets the label.
 */
package net.duohuo.magappx.chat.util.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import net.duohuo.core.util.FileUtil;

import java.io.File;

/**
 * Hold to record a voice message, release to finish it: the listener gets its length and file.
 * A recording under a second is dropped.
 */
public class AudioRecorderButton extends Button {

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down, up and cancel are consumed so this view keeps the gesture; any other action goes
        // to Button.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a real release can send; a cancel, such as a parent taking the gesture,
                // still stops recording and discards the file.
                stop(event.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void start() {
        // Timestamped name, so each press writes to its own file.
        file = new File(FileUtil.getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            return;
        }
        startTime = SystemClock.uptimeMillis();
        setText("松开 结束");
    }

    private void stop(boolean send) {
        setText("按住 说话");
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (Exception e) {
            // MediaRecorder.stop throws when no valid audio was captured; the recording is then
            // discarded instead of sent.
            send = false;
        }
        recorder.release();
        recorder = null;
        // Elapsed uptime in seconds. For example, an 800 ms press gives 0.8 and the file is
        // deleted, while a 1500 ms press gives 1.5 and is sent.
        float seconds = (SystemClock.uptimeMillis() - startTime) / 1000f;
        if (send && seconds >= 1 && listener != null) {
            listener.onFinish(seconds, file.getAbsolutePath());
        } else {
            file.delete();
        }
    }
}
