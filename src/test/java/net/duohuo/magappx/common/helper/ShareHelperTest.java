/*
 * Drives sharing through ShareHelper on Robolectric, either through the share panel or by calling
 * its start, error and result callbacks directly. Each test starts with a mock server holding one
 * success answer, a plain activity, and a web-type Share whose description is empty. The @After
 * step closes the screens and stops the server. The WeChat case reads what the share action logged
 * under the ShareAction tag, and the result case reads the request the helper sent to the server.
 */
package net.duohuo.magappx.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.core.TestHelper;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Screens;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;


import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    private final Screens screens = new Screens();

    private MockWebServer server;
    private Activity activity;
    private Share share;

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
        // This single success answer is what the finished-share report in the last test receives.
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        activity = screens.open(Activity.class);
        share = new Share();
        share.type = 0;
        share.url = "https://a/b";
        share.title = "T";
        // Left empty so the first test can see ShareHelper fill in its default description.
        share.description = "";
        share.pic = "p.jpg";
    }

    @After
    public void stop() throws Exception {
        screens.closeAll();
        TestHelper.stopServer(server);
    }

    // the share panel hands the tapped platform to ShareHelper
    private void tapInPanel(int id) {
        SharePopWindow window = new SharePopWindow(activity);
        window.setShare(share);
        window.show(activity);
        window.getContentView().findViewById(id).performClick();
    }

    @Test
    public void sharesAWebCardWithTheDefaultDescription() {
        tapInPanel(R.id.wx_friend);
        // The first log line under the ShareAction tag is the share as it was sent to the
        // platform; type 0 gives a web card.
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        assertEquals("share to WEIXIN: web https://a/b title T description 点击查看详情 thumb image p.jpg", shared);
        // The default is written back into the Share object itself, not only into the outgoing
        // card.
        assertEquals("点击查看详情", share.description);
    }

    @Test
    public void savesThePictureToTheGallery() throws Exception {
        // A 4 by 4 bitmap is enough to reach the save path; the test only waits for the success
        // toast.
        share.mBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        tapInPanel(R.id.save_pic);
        TestHelper.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theProgressGoesAwayWhenTheShareFails() {
        // This test builds its helper on a MagBaseActivity instead of the plain activity from
        // start(), and the progress dialog checked below is shown on that host.
        MagBaseActivity host = screens.open(MagBaseActivity.class);
        ShareHelper helper = new ShareHelper(host, share);
        helper.onStart(SHARE_MEDIA.QQ);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // it stayed up after a failed or cancelled share
        helper.onError(SHARE_MEDIA.QQ, new RuntimeException());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void reportsAFinishedShareToTheServer() throws Exception {
        // Calling onResult directly skips the panel; the report is a GET carrying the title and
        // url as query parameters.
        new ShareHelper(activity, share).onResult(SHARE_MEDIA.QQ);
        RecordedRequest request = TestHelper.request(server);
        assertEquals("GET", request.getMethod());
        assertTrue(request.getPath(), request.getPath().startsWith("/mag/user/v1/share/successCallBack?"));
        assertEquals("T", request.getRequestUrl().queryParameter("title"));
        assertEquals("https://a/b", request.getRequestUrl().queryParameter("url"));
    }
}
