/*
 * Robolectric tests for the full-screen player: each test builds the activity through open with a
 * videoPath and contentId "3", advances the main looper so playback, the first frame or completion
 * can happen, and then checks the views, the result intent or the request the MockWebServer from
 * start received. The video is an empty cache file that ShadowMediaMetadataRetriever reports as
 * 3000 ms long, and the timing in returnsThePositionOnBackAndTheEndMark is built around that
 * length.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.TestHelper;
import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayFullScreenActivityTest {

    MockWebServer server;
    String path;

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "v.mp4");
        // createNewFile makes an empty file so the path exists on disk; it returns false when the
        // file is already there, which does not matter here.
        video.createNewFile();
        path = video.getAbsolutePath();
        // The duration is registered for this exact path only, so a different path such as path +
        // ".gone" has no metadata.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
    }

    @After
    public void stop() throws Exception {
        TestHelper.stopServer(server);
    }

    /**
     * setup drives create, start and resume, so playback and the play-count request are already
     * under way when this returns.
     */
    VideoPlayFullScreenActivity open(String videoPath) {
        Intent intent = new Intent().putExtra("videoPath", videoPath).putExtra("contentId", "3");
        return Robolectric.buildActivity(VideoPlayFullScreenActivity.class, intent).setup().get();
    }

    // it plays on open (counted) and hides the play icon at the first frame
    @Test
    public void playsOnOpenAndCountsThePlay() throws Exception {
        VideoPlayFullScreenActivity screen = open(path);
        // The play is counted with a request that carries the contentId extra as content_id.
        assertEquals("/mag/livevideo/v1/Video/playNumCount?content_id=3", TestHelper.request(server).getPath());
        // idle runs the tasks already queued on the main looper, letting the player's callbacks
        // arrive before the visibility checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.play_icon).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.media_controller).getVisibility());
    }

    // back returns the position, the end returns -10086, both with the launching extras
    @Test
    public void returnsThePositionOnBackAndTheEndMark() {
        VideoPlayFullScreenActivity screen = open(path);
        // Back is pressed after 1000 of the 3000 ms, so the speed handed back must lie in [1000,
        // 3000): at least what has played, and short of the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        screen.onBackPressed();
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(path, shadow.getResultIntent().getStringExtra("videoPath"));
        long speed = JSON.parseObject(shadow.getResultIntent().getStringExtra("obj")).getLongValue("speed");
        assertTrue(speed >= 1000 && speed < 3000);

        // A second screen idled for the full 3000 ms reaches the end, which finishes it with speed
        // -10086 in place of a position.
        screen = open(path);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(screen.isFinishing());
        assertEquals("{\"speed\":-10086}", shadowOf(screen).getResultIntent().getStringExtra("obj"));
    }

    // a missing file: the cover and the retry toast show instead of the spinner
    @Test
    public void missingVideoShowsRetry() {
        // The ".gone" suffix names a file that was never created.
        VideoPlayFullScreenActivity screen = open(path + ".gone");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.video_toast).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.loading_view).getVisibility());
    }
}
