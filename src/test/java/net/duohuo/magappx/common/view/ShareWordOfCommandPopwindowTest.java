/*
 * Tests the popup that turns a share link into a code word. Setup queues the server's code-word
 * reply and then shows the popup, which requests the word on showing. One test checks the request,
 * the shown word, the title and the clipboard, and the other taps the Weibo button. Teardown
 * advances the looper so the popup's animations end before the server stops.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;

import net.duohuo.core.TestHelper;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ShareWordOfCommandPopwindowTest {

    MockWebServer server;
    Activity activity;
    ShareWordOfCommandPopwindow window;

    @Before
    public void start() throws Exception {
        // The same per-test preparation as the other popup tests: clicks are allowed and leftover
        // animations cleared.
        PicCaptchaWindowTest.allowClicks();
        ValueAnimator.clearAllAnimations();
        server = TestHelper.startServer();
        // Queued before show because showing the popup sends the request. MockWebServer serves
        // queued replies in order.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"code_word\":\"￥AbC123￥\"}}"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Share share = new Share();
        share.url = "u";
        // The request path below carries url as link, with pic and title; originalUrl is left
        // empty.
        share.originalUrl = "";
        share.pic = "p";
        share.title = "t";
        window = new ShareWordOfCommandPopwindow(activity, share);
        window.show(activity);
    }

    @After
    public void stop() throws Exception {
        // the popup's animations end within the test (an animation left running stops later ones)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestHelper.stopServer(server);
    }

    // the code word of the link is fetched, shown and copied
    @Test
    public void getsShowsAndCopiesTheCodeWord() throws Exception {
        // The word arrives asynchronously, so the test polls until the content view has text.
        final TextView contentV = (TextView) window.getContentView().findViewById(R.id.content);
        TestHelper.waitFor(() -> contentV.getText().length() > 0);
        // The share's url, pic and title become the link, pic and title query parameters, in that
        // order.
        assertEquals("/mag/operative/v1/CodeWord/getCodeWord?link=u&pic=p&title=t", TestHelper.request(server).getPath());
        assertEquals("￥AbC123￥", contentV.getText().toString());
        // The title view's id comes from the core library's R, not the app's.
        assertEquals("口令复制成功！", ((TextView) window.getContentView().findViewById(net.duohuo.core.R.id.title)).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Besides showing the word, the popup copies it to the system clipboard.
        assertEquals("￥AbC123￥", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // Weibo is opened to paste the word, and the popup closes
    @Test
    public void opensWeiboAndCloses() {
        window.getContentView().findViewById(R.id.sina).performClick();
        // The Weibo launch is read from the application's shadow rather than the activity's. It
        // targets Weibo's package and splash class by explicit component.
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("com.sina.weibo", started.getComponent().getPackageName());
        assertEquals("com.sina.weibo.SplashActivity", started.getComponent().getClassName());
        // The popup closes through an animation, so the looper is advanced before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(window.isShowing());
    }
}
