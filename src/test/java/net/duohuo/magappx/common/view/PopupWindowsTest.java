/*
 * Robolectric tests that drive the red-packet popup over a plain activity against a mock HTTP
 * server. Each click that reaches the server gets the one canned reply queued just before it. The
 * test then checks the request that was sent, the texts shown, and the web screen that was
 * started. Every test gets a fresh server and activity, and teardown stops the server.
 * waitAnimations advances the main looper so a closing popup has finished before isShowing is
 * checked.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nineoldandroids.animation.ValueAnimator;

import net.duohuo.core.TestHelper;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.web.CommonWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PopupWindowsTest {

    MockWebServer server;
    Activity activity;

    @Before
    public void start() throws Exception {
        // Called before each test, as in the other popup tests of this package, so the popup's
        // clicks in this test go through.
        PicCaptchaWindowTest.allowClicks();
        // an animation an earlier test left running keeps the popups' animations from ending
        ValueAnimator.clearAllAnimations();
        // A new server per test keeps queued replies and recorded requests from leaking between
        // tests.
        server = TestHelper.startServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() throws Exception {
        TestHelper.stopServer(server);
    }

    /**
     * Advances the main looper's clock by 400 ms, running the tasks and animation frames due in
     * that time. The red-packet test calls it after the claim, before asserting the popup has
     * closed.
     */
    static void waitAnimations() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * getNextStartedActivity hands out each started intent once, so a second call returns the next
     * one or null. The helper asserts the intent targets CommonWebActivity and returns it so the
     * caller can read its extras.
     */
    Intent startedWeb() {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    // opening a packet claims it and follows its link; all gone shows the detail link
    @Test
    public void redPacketOpensOrTellsItIsGone() throws Exception {
        // The item's type and type_value become the claim request's form fields, its link is
        // opened after a successful claim, and user_name fills the name view.
        RedPacketItem item = JSON.parseObject("{\"type\":\"show\",\"type_value\":\"12\",\"link\":\"https://a.example/p\","
                + "\"user_head\":\"h\",\"user_name\":\"Amy\",\"des\":\"恭喜发财\"}", RedPacketItem.class);
        final RedPacketPopupWindow window = new RedPacketPopupWindow(activity, item);
        final int[] claimed = {0};
        window.setOnClickRedPacketListener(new RedPacketPopupWindow.OnClickRedPacketListener() {
            @Override
            public void onClickRedPacket() {
                claimed[0]++;
            }
        });
        window.show(activity);
        assertEquals("Amy", ((TextView) window.getContentView().findViewById(R.id.name)).getText().toString());
        // A reply with data 0 means nothing is left to claim: the popup swaps to its "all gone"
        // state, with the detail link shown, the des text replaced and the open button hidden.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":0}"));
        window.getContentView().findViewById(R.id.open).performClick();
        final View detail = window.getContentView().findViewById(R.id.detail);
        // The reply is handled asynchronously, so the test polls for the detail view instead of
        // asserting right after the click.
        TestHelper.waitFor(() -> detail.getVisibility() == View.VISIBLE);
        RecordedRequest request = TestHelper.request(server);
        assertEquals("/mag/circle/v1/redPacketShare/receiveRedPacket", request.getPath());
        // The form body is exactly the item's two fields, in this order.
        assertEquals("type=show&type_value=12", request.getBody().readUtf8());
        assertEquals("手慢了，红包派完了", ((TextView) window.getContentView().findViewById(R.id.des)).getText().toString());
        assertEquals(View.GONE, window.getContentView().findViewById(R.id.open).getVisibility());

        // This time data 1 is a successful claim. onClick is called directly rather than through a
        // view, and the listener is expected to run exactly once before the web screen opens with
        // the item's link.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":1}"));
        window.onClick();
        TestHelper.waitFor(() -> claimed[0] == 1);
        assertEquals("https://a.example/p", startedWeb().getStringExtra("url"));
        // The popup closes through an animation, so it still shows until the looper has been
        // advanced.
        waitAnimations();
        assertFalse(window.isShowing());
    }
}
