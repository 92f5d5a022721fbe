/*
 * Runs VideoDownloadService on a list of video links served by a local MockWebServer. It then
 * checks which files the service saved and which links it recorded in the DhDB from Ioc.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.duohuo.core.TestHelper;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class VideoDownloadServiceTest {

    @Test
    public void downloadsEachVideoOnceAndRecordsIt() throws Exception {
        MockWebServer videos = new MockWebServer();
        // Only two answers, in order: the first request gets the bytes and the second a 404.
        videos.enqueue(new MockResponse().setBody("video-bytes"));
        videos.enqueue(new MockResponse().setResponseCode(404));
        String ok = videos.url("/v1.mp4").toString();
        String missing = videos.url("/v2.mp4").toString();
        VideoDownloadService service = Robolectric.setupService(VideoDownloadService.class);

        // as the splash starts it: the ads' first videos
        service.onStartCommand(new Intent().putExtra("video", new String[]{ok, missing, ok}), 0, 1);
        TestHelper.waitFor(() -> shadowOf(service).isStoppedBySelf());

        VideoBean bean = Ioc.get(DhDB.class).queryFrist(VideoBean.class, "remotePath=?", ok);
        assertNotNull(bean);
        // The file at the recorded localPath holds exactly the served body.
        assertEquals("video-bytes", new String(Files.readAllBytes(new File(bean.localPath).toPath()), StandardCharsets.UTF_8));
        // A failed download leaves no record.
        assertNull(Ioc.get(DhDB.class).queryFrist(VideoBean.class, "remotePath=?", missing));
        // the recorded one was not fetched again
        assertEquals(2, videos.getRequestCount());
        videos.shutdown();
    }
}
