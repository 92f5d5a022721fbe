/*
 * Robolectric tests for the recording screen. open launches it with uploadType "show", idle
 * advances the paused main looper by a given time, and hold presses the shoot button, idles, then
 * releases it, so the recorded length comes from the fake clock. The tests check the sections
 * list, the shown time and progress, the camera controls through ShadowCamera, the countdown, and
 * the handoff to VideoPreviewActivity and back.
 */
package net.duohuo.magappx.video.videorecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static net.duohuo.magappx.circle.Ui.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.VideoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShotVideoActivityTest {

    ShotVideoActivity open() {
        return Robolectric.buildActivity(ShotVideoActivity.class, new Intent().putExtra("uploadType", "show")).setup().get();
    }

    /**
     * idleFor moves the fake clock and runs the tasks that fall due in that window; the screen's
     * timers and recording progress only advance through it.
     */
    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // holds the shoot button for ms
    void hold(ShotVideoActivity screen, long ms) {
        View button = screen.findViewById(R.id.video_camera_slider);
        long now = SystemClock.uptimeMillis();
        // obtain takes downTime, eventTime, action, x, y and metaState; the up event reuses this
        // downTime, with eventTime read after the idle, so the two events form one gesture.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(ms);
        button.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }

    // holding the button records a section; the time and progress follow
    @Test
    public void holdingRecordsSections() {
        ShotVideoActivity screen = open();
        // Holding for 2300 ms of fake time gives one section shown as "2.0秒" and progress 13;
        // these exact values fix the screen's rounding and progress scale, so a change to either
        // shows up here.
        hold(screen, 2300);
        assertEquals(1, screen.sections.size());
        assertEquals("2.0秒", ((TextView) screen.findViewById(R.id.shot_time)).getText().toString());
        assertEquals(13, screen.mSectionProgressBar.getProgress());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.concat).getVisibility());
        // A second hold adds a second section rather than extending the first.
        hold(screen, 1300);
        assertEquals(2, screen.sections.size());
    }

    // flash, camera, beauty, filter and speed
    @Test
    public void cameraControls() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 keeps the default facing of 0, CAMERA_FACING_BACK, and camera 1 is front, so
        // rotate has a front camera to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        ShotVideoActivity screen = open();
        tap(screen.findViewById(R.id.flash_lamp));
        // The flash button toggles its selected state.
        assertTrue(screen.findViewById(R.id.flash_lamp).isSelected());
        tap(screen.findViewById(R.id.rotate));
        // Rotating opened camera 1, the front one.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // no flash at the front: the screen lights up
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bg_view_white).getVisibility());
        tap(screen.findViewById(R.id.beauty_icon));
        assertEquals("美颜开", ((TextView) screen.findViewById(R.id.beauty_text)).getText().toString());
        tap(screen.findViewById(R.id.filter_text));
        // The filter picker is a popup window, looked up through the application of a separately
        // built Activity; its child at index 2 is the "warm" filter, shown as 暖色.
        View picker = shadowOf(Robolectric.setupActivity(Activity.class).getApplication()).getLatestPopupWindow().getContentView();
        tap(((android.view.ViewGroup) picker).getChildAt(2));
        assertEquals("warm", screen.filter);
        assertEquals("暖色", ((TextView) screen.findViewById(R.id.filter_text)).getText().toString());
        tap(screen.findViewById(R.id.fast_speed));
        // The fast button sets speed 2 and moves the highlight colour from normal to fast.
        assertEquals(2f, screen.speed, 0);
        assertEquals(screen.short_red, ((TextView) screen.findViewById(R.id.fast_speed_text)).getCurrentTextColor());
        assertEquals(screen.white, ((TextView) screen.findViewById(R.id.normal_speed_text)).getCurrentTextColor());
    }

    // the countdown starts recording after 3 s; suspend stops it
    @Test
    public void countdownRecords() {
        ShotVideoActivity screen = open();
        // count_down opens the countdown view and count_down_btn_view starts it.
        tap(screen.findViewById(R.id.count_down));
        tap(screen.findViewById(R.id.count_down_btn_view));
        idle(2000);
        // After 2000 of the 3000 ms the countdown shows "1"; at 3000 ms recording starts and the
        // countdown view hides.
        assertEquals("1", ((TextView) screen.findViewById(net.duohuo.core.R.id.time)).getText().toString());
        idle(1000);
        assertTrue(screen.recording);
        assertEquals(View.GONE, screen.findViewById(R.id.count_down_view).getVisibility());
        idle(1000);
        // Suspend stops the recording and keeps it as one section.
        tap(screen.findViewById(R.id.video_shot_icon_suspend));
        assertEquals(1, screen.sections.size());
    }

    // delete the last section, finish through the preview, hand the video back
    @Test
    public void deleteAndFinish() {
        ShotVideoActivity screen = open();
        tap(screen.findViewById(R.id.concat));
        // concat with no sections shows a toast and opens nothing.
        assertEquals("请先拍摄视频", ShadowToast.getTextOfLatestToast());
        hold(screen, 1300);
        hold(screen, 1300);
        // delete_video removes the last of the two sections.
        tap(screen.findViewById(R.id.delete_video));
        assertEquals(1, screen.sections.size());
        tap(screen.findViewById(R.id.concat));
        // concat opens the preview with the remaining section's path and the current filter,
        // "normal" by default.
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(screen.sections.get(0), preview.getStringExtra("path"));
        assertEquals("normal", preview.getStringExtra("name"));
        // The screen passes on the preview's video and duration, adds its own uploadType "show"
        // and finishes.
        shadowOf(screen).receiveResult(preview, Activity.RESULT_OK, new Intent(preview).putExtra("video", "/e.mp4").putExtra("duration", 1000L));
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("/e.mp4", result.getStringExtra("video"));
        assertEquals(1000L, result.getLongExtra("duration", 0));
        assertEquals("show", result.getStringExtra("uploadType"));
        assertTrue(screen.isFinishing());
    }
}
