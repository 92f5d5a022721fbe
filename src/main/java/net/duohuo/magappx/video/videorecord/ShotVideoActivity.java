/*
 * The recorder keeps two pieces of shared state: the list of recorded section files with their
 * lengths, and the recording flag with its start time. Both the shoot button's touch handler and
 * the countdown lead to startSection, which unlocks the camera to a new MediaRecorder. The button
 * release, the ticker at the 15 s limit, onPause and concatClick all end a section through
 * stopSection, which locks the camera again. Lengths are divided by the speed so the progress
 * counts output time. The GL renderer creates the camera's SurfaceTexture and hands it to the UI
 * thread, which attaches it to whichever camera is open.
 */
package net.duohuo.magappx.video.videorecord;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.VideoPreviewActivity;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

/**
 * The short-video recorder ("seniorShortVideo", uploadType): a tap on the shoot button takes a
 * picture, holding it (or the countdown) records a section; sections add up to 15 s. The camera
 * (android.hardware.Camera) previews through the GL view, where the filter and beauty tint it, and
 * MediaRecorder records each section; finishing joins them (MediaMuxer) and hands the file to
 * VideoPreviewActivity with the filter's name. What the preview returns comes back as the result:
 * "video" and "duration" (ms), or "pic" for a picture, with "uploadType".
 */
public class ShotVideoActivity extends MagBaseActivity {

    /**
     * Cap on the summed output length of all sections, in ms; progress percentages are relative to
     * it.
     */
    static final long MAX_MS = 15000;
    /**
     * Request code for VideoPreviewActivity, used for a picture as well as a video.
     */
    static final int code_preview = 8105;

    View mDeleteBtn;
    View mSwitchFlashBtn;
    GLSurfaceView preview;
    SectionProgressBar mSectionProgressBar;
    View rlbuttonV;
    CircleProgressBar progressBar;
    ImageView mConcatBtn;
    TextView shotTimeV;
    ImageView beautyIconV;
    TextView beautyTextV;
    ImageView filterIconV;
    TextView filterTextV;
    FocusIndicator mFocusIndicator;
    View allSpeedV;
    TextView superSlowSpeedV;
    TextView slowSpeedV;
    TextView normalSpeedV;
    TextView fastSlowSpeedV;
    TextView superfastSlowSpeedV;
    View bgViewWhite;
    View closev;
    View topItemV;
    View rightItemV;
    View bottomItemV;
    View topItemRightV;
    View videoShotIconSuspendV;
    ImageView videoShotIconV;
    ImageView countDownImgV;
    View timeviewV;
    TextView countDowntimeV;
    TextView videoCameraTip;
    TextView countDownTextV;
    TextView flashLampTextV;
    TextView rotateTextV;
    View rlView;
    View countDownViewV;
    int white;
    int short_red;

    @Extra
    String uploadType;

    /**
     * Null while closed or after a failed open; callers check it before use.
     */
    Camera camera;
    /**
     * Toggled between back and front by onClickSwitchCamera; it decides the orientation hint and
     * whether the screen light shows.
     */
    int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Set on the UI thread by the renderer once the GL surface exists. openCamera attaches it only
     * if it is already there; otherwise the renderer attaches it when it arrives.
     */
    SurfaceTexture surfaceTexture;
    MediaRecorder recorder;
    /**
     * File paths of the recorded sections in order; sectionMs holds their lengths at the same
     * indices.
     */
    List<String> sections = new ArrayList<>();
    /**
     * Output-time length of each section: real time divided by speed.
     */
    List<Long> sectionMs = new ArrayList<>();
    boolean recording;
    /**
     * uptimeMillis at the start of the running section; totalMs adds the part recorded so far from
     * it.
     */
    long recordStart;
    boolean flashOn;
    boolean beautyOn;
    /**
     * A name from ShortPopWindow.filterNames. The renderer knows warm, cool and mono; any other
     * name draws untinted.
     */
    String filter = "normal";
    /**
     * Output speed chosen by onSpeedClicked, one of 1/3, 0.5, 1, 2 and 3; below 1 means slow
     * motion.
     */
    float speed = 1;
    /**
     * Non-null only after a picture was taken with no video preview opened since; onActivityResult
     * uses it to choose between a picture and a video result.
     */
    String picturePath;
    Handler handler = new Handler();

    Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Refreshes the bars and the time every 100 ms, and the section ends by itself at 15 s
            // in total.
            showProgress();
            // E.g. 9000 ms already kept plus 6000 ms running reaches 15000, and the section stops.
            if (totalMs() >= MAX_MS) {
                stopSection();
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };

    // a held button records; let go before this and it is a tap (picture)
    Runnable longPress = new Runnable() {
        @Override
        public void run() {
            startSection();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shot_video_activity);
        setSwipeBackEnable(false);
        preview.setEGLContextClientVersion(2);
        preview.setRenderer(new PreviewRenderer());
        preview.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        preview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only lifting the finger focuses. autoFocus can throw a RuntimeException, which
                // is only logged.
                if (event.getAction() == MotionEvent.ACTION_UP && camera != null) {
                    mFocusIndicator.focusAt(event.getX(), event.getY());
                    try {
                        camera.autoFocus(null);
                    } catch (RuntimeException e) {
                        LogUtil.i("shot", "focus: " + e.getMessage());
                    }
                }
                return true;
            }
        });
        rlbuttonV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press schedules recording after 300 ms; lifting sooner cancels it and counts
                // as a tap.
                if (event.getAction() == MotionEvent.ACTION_DOWN && !recording) {
                    handler.postDelayed(longPress, 300);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.removeCallbacks(longPress);
                    // Releasing after recording started ends that section.
                    if (recording) {
                        stopSection();
                    } else if (sections.isEmpty()) {
                        takePicture();
                    }
                }
                return true;
            }
        });
        // Sections, the joined file and the picture are all written into this directory.
        new File(Config.VIDEO_STORAGE_DIR).mkdirs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The GL view resumes before the camera opens; if the texture already exists, the camera
        // previews into it at once.
        preview.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        preview.onPause();
        // A running section is finished before the camera is released, because the recorder is
        // using it.
        stopSection();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    void openCamera() {
        try {
            // Any failure here leaves camera null and shows a toast.
            camera = Camera.open(cameraId);
            // The flash state carries over camera switches because it is applied again on every
            // open.
            applyFlash();
            if (surfaceTexture != null) {
                camera.setPreviewTexture(surfaceTexture);
                camera.startPreview();
            }
        } catch (Exception e) {
            camera = null;
            showToast("无法打开相机");
        }
    }

    void applyFlash() {
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // Torch mode keeps the light on during recording; a camera without torch support keeps its
        // current mode.
        if (modes != null && modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
        // the front camera has no flash: the screen lights the face
        bgViewWhite.setVisibility(flashOn && cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? View.VISIBLE : View.GONE);
    }

    long totalMs() {
        long total = 0;
        for (long ms : sectionMs) {
            total += ms;
        }
        if (recording) {
            // The running part is scaled by speed: 2 s held at speed 0.5 adds 4000 ms, and at
            // speed 2 it adds 1000 ms.
            total += (long) ((SystemClock.uptimeMillis() - recordStart) / speed);
        }
        return total;
    }

    void showProgress() {
        long total = totalMs();
        // ends holds each section boundary as a percent of 15 s for the segmented bar: lengths
        // 3000 and 4500 give ends 20 and 50.
        int[] ends = new int[sectionMs.size()];
        long end = 0;
        for (int i = 0; i < ends.length; i++) {
            end += sectionMs.get(i);
            ends[i] = (int) (end * 100 / MAX_MS);
        }
        // Capped at 100 because the ticker can pass 15 s by up to one tick.
        int progress = (int) Math.min(100, total * 100 / MAX_MS);
        mSectionProgressBar.setProgress(progress, ends);
        progressBar.setProgress(progress);
        // E.g. 7300 ms shows as 7.3 seconds.
        shotTimeV.setText(String.format("%.1f秒", total / 1000f));
        boolean some = !sections.isEmpty();
        // Delete and finish are offered only between sections, and only once at least one exists.
        mDeleteBtn.setVisibility(some && !recording ? View.VISIBLE : View.INVISIBLE);
        mConcatBtn.setVisibility(some && !recording ? View.VISIBLE : View.INVISIBLE);
        timeviewV.setVisibility(some || recording ? View.VISIBLE : View.GONE);
        videoCameraTip.setVisibility(some || recording ? View.GONE : View.VISIBLE);
        topItemV.setVisibility(recording ? View.GONE : View.VISIBLE);
        rightItemV.setVisibility(recording ? View.GONE : View.VISIBLE);
        allSpeedV.setVisibility(recording ? View.INVISIBLE : View.VISIBLE);
        videoShotIconV.setVisibility(recording ? View.GONE : View.VISIBLE);
        videoShotIconSuspendV.setVisibility(recording ? View.VISIBLE : View.GONE);
    }

    void startSection() {
        // Refuses a second start, a closed camera, or sections that already fill 15 s.
        if (recording || camera == null || totalMs() >= MAX_MS) {
            return;
        }
        // Named by index, so the next section reuses the name of a deleted last section.
        String path = Config.VIDEO_STORAGE_DIR + "section" + sections.size() + ".mp4";
        try {
            // Read before unlock so the recording size matches the preview size.
            Camera.Size size = camera.getParameters().getPreviewSize();
            // unlock hands the camera to MediaRecorder; releaseRecorder locks it back.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            // sped-up or slowed sections have no sound
            if (speed == 1) {
                recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            }
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            if (speed == 1) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            } else {
                // A capture rate of 30/speed against 30 fps output changes time: at speed 0.5 it
                // captures 60 fps, played back at half speed, and at speed 2 it captures 15 fps.
                recorder.setCaptureRate(30 / speed);
            }
            if (size != null) {
                recorder.setVideoSize(size.width, size.height);
            }
            recorder.setVideoFrameRate(30);
            recorder.setVideoEncodingBitRate(4000000);
            // Rotates the stored video upright for portrait: 90 for the back camera, 270 for the
            // front.
            recorder.setOrientationHint(cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtil.i("shot", "record: " + e.getMessage());
            // Releasing here also locks the camera again, so preview and pictures keep working.
            releaseRecorder();
            showToast("录制失败");
            return;
        }
        // The path is added only after start() succeeded, so sections never lists a file from a
        // failed start.
        sections.add(path);
        recording = true;
        recordStart = SystemClock.uptimeMillis();
        handler.post(ticker);
    }

    void stopSection() {
        if (!recording) {
            return;
        }
        handler.removeCallbacks(ticker);
        // Measured before stop() and scaled like totalMs, so the kept length matches what was
        // shown.
        sectionMs.add((long) ((SystemClock.uptimeMillis() - recordStart) / speed));
        recording = false;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // too short to hold a frame
            new File(sections.remove(sections.size() - 1)).delete();
            // The section just added is dropped from both lists so they stay paired.
            sectionMs.remove(sectionMs.size() - 1);
        }
        releaseRecorder();
        showProgress();
    }

    void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        // Locking returns the camera to this activity for preview, switching and pictures.
        if (camera != null) {
            camera.lock();
        }
    }

    void takePicture() {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // Writes over the previous picture file; only the latest picture is kept.
                picturePath = Config.VIDEO_STORAGE_DIR + "picture.jpg";
                try {
                    FileOutputStream out = new FileOutputStream(picturePath);
                    out.write(data);
                    out.close();
                } catch (IOException e) {
                    showToast("保存失败");
                    return;
                }
                // Opens the preview with the path only, without the filter name the video case
                // passes.
                startActivityForResult(new Intent(getActivity(), VideoPreviewActivity.class).putExtra("path", picturePath), code_preview);
            }
        });
    }

    void videoShotIconSuspendClick() {
        stopSection();
    }

    void countDownClick() {
        countDownViewV.setVisibility(View.VISIBLE);
        // Shows the overlay at 3; counting starts only on countDownViewClick.
        countDowntimeV.setText("3");
    }

    // counts 3, 2, 1 and records
    void countDownViewClick() {
        countDownViewV.findViewById(R.id.count_down_btn_view).setVisibility(View.GONE);
        // Three delayed steps at 1, 2 and 3 s show 2, 1 and 0; the step reaching 0 hides the
        // overlay and starts a section.
        for (int i = 1; i <= 3; i++) {
            final int left = 3 - i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    countDowntimeV.setText(left + "");
                    if (left == 0) {
                        countDownViewV.setVisibility(View.GONE);
                        countDownViewV.findViewById(R.id.count_down_btn_view).setVisibility(View.VISIBLE);
                        // startSection still refuses if recording, without a camera, or at 15 s.
                        startSection();
                    }
                }
            }, i * 1000);
        }
    }

    void onClickSwitchFlash(View view) {
        flashOn = !flashOn;
        // The toggle is kept even without a camera; openCamera applies it on the next open.
        mSwitchFlashBtn.setSelected(flashOn);
        flashLampTextV.setTextColor(flashOn ? short_red : white);
        if (camera != null) {
            applyFlash();
        }
    }

    void onClickSwitchCamera(View view) {
        // Refused while recording, since the recorder is using the current camera, and on devices
        // with fewer than two cameras.
        if (recording || Camera.getNumberOfCameras() < 2) {
            return;
        }
        if (camera != null) {
            camera.release();
        }
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // The new camera is attached to the existing texture inside openCamera.
        openCamera();
    }

    void onClickBeauty(View view) {
        beautyOn = !beautyOn;
        beautyIconV.setSelected(beautyOn);
        beautyTextV.setText(beautyOn ? "美颜开" : "美颜关");
        // Asks the GL thread to redraw so the change shows even when no new camera frame arrives.
        preview.requestRender();
    }

    void onClickFilter(View view) {
        int selected = 0;
        // Finds the current filter's index so the popup opens with it selected, or 0 if it is not
        // found.
        for (int i = 0; i < ShortPopWindow.filterNames.length; i++) {
            if (ShortPopWindow.filterNames[i].equals(filter)) {
                selected = i;
            }
        }
        ShortPopWindow popWindow = new ShortPopWindow(this, 2, selected);
        popWindow.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String name) {
                filter = name;
                for (int i = 0; i < ShortPopWindow.filterNames.length; i++) {
                    if (ShortPopWindow.filterNames[i].equals(name)) {
                        filterTextV.setText(ShortPopWindow.filterTitles[i]);
                    }
                }
                // Redraws so the new filter shows at once.
                preview.requestRender();
            }
        });
        popWindow.show(this);
    }

    void onSpeedClicked(View view) {
        TextView[] texts = {superSlowSpeedV, slowSpeedV, normalSpeedV, fastSlowSpeedV, superfastSlowSpeedV};
        int[] ids = {R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed};
        // Indices line up with texts and ids: super slow 1/3, slow 0.5, normal 1, fast 2, super
        // fast 3.
        float[] speeds = {1 / 3f, 0.5f, 1, 2, 3};
        for (int i = 0; i < ids.length; i++) {
            // Highlights the tapped option and resets the others; a view that matches no id leaves
            // speed unchanged.
            texts[i].setTextColor(view.getId() == ids[i] ? short_red : white);
            if (view.getId() == ids[i]) {
                speed = speeds[i];
            }
        }
    }

    void deleteVideoClick() {
        if (recording || sections.isEmpty()) {
            return;
        }
        // Removes the last section's file and length together, keeping the lists paired.
        new File(sections.remove(sections.size() - 1)).delete();
        sectionMs.remove(sectionMs.size() - 1);
        showProgress();
    }

    // joins the sections and previews the video
    void concatClick() {
        // A running section is finished first so that it is included.
        stopSection();
        if (sections.isEmpty()) {
            showToast("请先拍摄视频");
            return;
        }
        // A single section is previewed as it is; joining runs only for two or more sections.
        String path = sections.get(0);
        if (sections.size() > 1) {
            path = Config.RECORD_FILE_PATH;
            try {
                concat(sections, path);
            } catch (Exception e) {
                LogUtil.i("shot", "concat: " + e.getMessage());
                showToast("视频合成失败");
                return;
            }
        }
        // Clearing it marks the coming result as a video.
        picturePath = null;
        startActivityForResult(new Intent(this, VideoPreviewActivity.class).putExtra("path", path).putExtra("name", filter), code_preview);
    }

    void closeClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than an OK preview result leaves the recorder open.
        if (requestCode != code_preview || resultCode != RESULT_OK) {
            return;
        }
        Intent result = new Intent().putExtra("uploadType", uploadType);
        if (picturePath != null) {
            result.putExtra("pic", picturePath);
        } else {
            // Prefers the preview's edited video and falls back to the path it returned.
            result.putExtra("video", data.getStringExtra("video") != null ? data.getStringExtra("video") : data.getStringExtra("path"));
            // The preview's duration wins; otherwise the summed section length in ms is used.
            result.putExtra("duration", data.getLongExtra("duration", totalMs()));
        }
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Writes the sections one after another into dest: the tracks of the first section, each
     * later sample shifted by the length before it.
     */
    static void concat(List<String> files, String dest) throws IOException {
        // The muxer takes its tracks from the first file only; later files are written into those
        // tracks by kind.
        MediaMuxer muxer = new MediaMuxer(dest, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        Map<String, Integer> tracks = new HashMap<>();
        // One 2 MB buffer is reused for every sample read.
        ByteBuffer buffer = ByteBuffer.allocate(2 * 1024 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        long offset = 0;
        for (int f = 0; f < files.size(); f++) {
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(files.get(f));
            int[] map = new int[extractor.getTrackCount()];
            for (int i = 0; i < map.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                // Tracks are keyed by the first part of the MIME type, e.g. video/avc gives video
                // and audio/mp4a-latm gives audio.
                String kind = format.getString(MediaFormat.KEY_MIME).split("/")[0];
                if (f == 0) {
                    tracks.put(kind, muxer.addTrack(format));
                }
                // Maps this file's track index to the muxer's, or to -1 for a kind the first file
                // lacked; samples of such a track are skipped below.
                map[i] = tracks.containsKey(kind) ? tracks.get(kind) : -1;
                extractor.selectTrack(i);
            }
            if (f == 0) {
                // start() has to follow every addTrack, so it runs once the first file's tracks
                // are added.
                muxer.start();
            }
            long last = offset;
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                info.offset = 0;
                // Sample times are shifted by offset, the end of the files before, so the sections
                // play one after another.
                info.presentationTimeUs = offset + extractor.getSampleTime();
                info.flags = extractor.getSampleFlags();
                last = Math.max(last, info.presentationTimeUs);
                if (map[extractor.getSampleTrackIndex()] >= 0) {
                    muxer.writeSampleData(map[extractor.getSampleTrackIndex()], buffer, info);
                }
                extractor.advance();
            }
            extractor.release();
            // The next file starts 33 ms (one frame at 30 fps) after the last sample: a first file
            // ending at 2,000,000 µs gives an offset of 2,033,000.
            offset = last + 33000;
        }
        muxer.stop();
        muxer.release();
    }

    /**
     * Draws the camera's frames (an external texture) over the view, tinted by the filter and
     * brightened by beauty.
     */
    class PreviewRenderer implements GLSurfaceView.Renderer {

        /**
         * Passes the quad through and transforms the texture coordinates by the SurfaceTexture's
         * matrix, which orients the camera image.
         */
        final String vertex = "attribute vec4 pos; attribute vec2 coord; varying vec2 v; uniform mat4 m;"
                + "void main() { gl_Position = pos; v = (m * vec4(coord, 0.0, 1.0)).xy; }";
        /**
         * Greys by the standard luma weights when mono is 1, multiplies by tint, then blends
         * toward white by bright: with bright 0.12, black becomes 0.12.
         */
        final String fragment = "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float; varying vec2 v; uniform samplerExternalOES tex; uniform vec3 tint;"
                + " uniform float mono; uniform float bright;"
                + "void main() { vec3 c = texture2D(tex, v).rgb; c = mix(c, vec3(dot(c, vec3(0.299, 0.587, 0.114))), mono);"
                + " gl_FragColor = vec4(mix(c * tint, vec3(1.0), bright), 1.0); }";
        /**
         * Full-screen quad in clip space, drawn as a triangle strip.
         */
        FloatBuffer square = floats(-1, -1, 1, -1, -1, 1, 1, 1);
        /**
         * Texture coordinates with y flipped against the quad.
         */
        FloatBuffer coords = floats(0, 1, 1, 1, 0, 0, 1, 0);
        float[] matrix = new float[16];
        int program;
        int texture;
        // the camera texture of this GL context, which the render thread alone draws from
        SurfaceTexture cameraFrames;

        FloatBuffer floats(float... values) {
            // GL reads client-side vertex arrays from a direct, native-order buffer; the position
            // is reset so GL reads from the start.
            FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            buffer.put(values).position(0);
            return buffer;
        }

        int shader(int type, String source) {
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            return shader;
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, vertex));
            GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, fragment));
            GLES20.glLinkProgram(program);
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            texture = textures[0];
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Created on the GL thread because updateTexImage has to run in this context.
            final SurfaceTexture cameraTexture = new SurfaceTexture(texture);
            cameraFrames = cameraTexture;
            cameraTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    // In render-when-dirty mode, each camera frame requests one draw.
                    preview.requestRender();
                }
            });
            // The camera is used only on the UI thread; if it is not open yet, openCamera attaches
            // the texture later.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    surfaceTexture = cameraTexture;
                    if (camera != null) {
                        try {
                            camera.setPreviewTexture(cameraTexture);
                            camera.startPreview();
                        } catch (IOException e) {
                            showToast("无法打开相机");
                        }
                    }
                }
            });
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            GLES20.glViewport(0, 0, width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            // Nothing is drawn until the texture exists.
            if (cameraFrames == null) {
                return;
            }
            // Latches the newest camera frame before its transform is read.
            cameraFrames.updateTexImage();
            cameraFrames.getTransformMatrix(matrix);
            GLES20.glUseProgram(program);
            int pos = GLES20.glGetAttribLocation(program, "pos");
            int coord = GLES20.glGetAttribLocation(program, "coord");
            GLES20.glEnableVertexAttribArray(pos);
            GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 0, square);
            GLES20.glEnableVertexAttribArray(coord);
            GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, coords);
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "m"), 1, false, matrix, 0);
            // The filter is read on every frame, so a change applies on the next draw: warm raises
            // red and lowers blue, and cool does the reverse.
            float[] tint = "warm".equals(filter) ? new float[]{1.1f, 1f, 0.85f} : "cool".equals(filter) ? new float[]{0.85f, 1f, 1.1f} : new float[]{1, 1, 1};
            GLES20.glUniform3fv(GLES20.glGetUniformLocation(program, "tint"), 1, tint, 0);
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "mono"), "mono".equals(filter) ? 1 : 0);
            // Beauty lifts the image 12% toward white.
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "bright"), beautyOn ? 0.12f : 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }
    }
}
