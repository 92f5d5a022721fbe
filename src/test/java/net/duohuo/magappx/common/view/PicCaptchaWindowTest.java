package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PicCaptchaWindowTest {

    MockWebServer server;
    PicCaptchaWindow window;

    // ButterKnife takes a click only after the UI thread ran since the last one (a static flag):
    // an earlier test's last click may have left it off
    public static void allowClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @Before
    public void start() throws Exception {
        allowClicks();
        server = TestHelper.startServer();
        window = new PicCaptchaWindow(Robolectric.buildActivity(Activity.class).setup().get());
        window.show();
    }

    @After
    public void stop() throws Exception {
        TestHelper.stopServer(server);
    }

    // job 33: "next" works only with text
    @Test
    public void nextIsEnabledOnlyWithText() {
        View next = window.getContentView().findViewById(R.id.next);
        assertTrue(window.isShowing());
        assertFalse(next.isClickable());
        ((TextView) window.getContentView().findViewById(R.id.edit)).setText("ab12");
        assertTrue(next.isClickable());
        assertEquals(1f, next.getAlpha(), 0f);
    }

    // job 34: the typed code is checked; success fires the event and closes, failure shows the error
    @Test
    public void verifiesTheCode() throws Exception {
        final int[] fired = {0};
        Ioc.get(EventBus.class).registerListener("pic_captcha_success", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[0]++;
                return false;
            }
        });
        ((TextView) window.getContentView().findViewById(R.id.edit)).setText("ab12");
        server.enqueue(new MockResponse().setBody("{\"success\":false}"));
        window.getContentView().findViewById(R.id.next).performClick();
        final View error = window.getContentView().findViewById(R.id.error);
        TestHelper.waitFor(() -> error.getVisibility() == View.VISIBLE);
        RecordedRequest request = TestHelper.request(server);
        assertEquals("/mag/user/v1/User/verifyPicSecurityCode", request.getPath());
        assertEquals("security_code=ab12", request.getBody().readUtf8());

        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        window.onNext();
        TestHelper.waitFor(() -> !window.isShowing());
        assertEquals(1, fired[0]);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
    }
}
