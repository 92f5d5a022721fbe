/*
 * Tests the picture captcha on the phone login screen against a mock server. allowClicks is called
 * before each test and again before the second tap on the captcha's next button. The test runs
 * from an SMS-code request refused with code 1012, through a wrong captcha and then a right one.
 * It checks that the window closes and that the SMS-code request is sent again.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestHelper;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.Ui;
import net.duohuo.magappx.main.login.PhoneLoginActivity;
import net.duohuo.magappx.main.login.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    // ButterKnife takes a click only after the UI thread ran since the last one (a static flag):
    // an earlier test's last click may have left it off
    public static void allowClicks() throws Exception {
        // enabled is a private static field, so it is set on a null instance after setAccessible.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @Before
    public void start() throws Exception {
        allowClicks();
        server = TestHelper.startServer();
    }

    @After
    public void stop() throws Exception {
        // Screens is used statically here, so closeAll needs no instance.
        Screens.closeAll();
        TestHelper.stopServer(server);
    }

    // an SMS-code request refused for a picture code shows the captcha; "next" works
    // only with text; a wrong code shows the error, a right one closes it and asks for the SMS again
    @Test
    public void aCodeRequestRefusedForAPictureCodeShowsTheCaptcha() throws Exception {
        PhoneLoginActivity screen = Screens.open(PhoneLoginActivity.class);
        Screens.type(screen, R.id.phone, "13500000000");
        // Code 1012 on the SMS-code request is the refusal that calls for a picture code.
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"code\":1012}"));
        Screens.press(screen.findViewById(R.id.code_get));
        TestHelper.request(server, "registerPhoneCode");
        // The captcha appears only after the refused request is answered, so the test polls the
        // top window for piccode.
        TestHelper.waitFor(() -> Ui.topWindow(screen).findViewById(R.id.piccode) != null);
        View window = Ui.topWindow(screen);
        View next = window.findViewById(R.id.next);
        // With the edit field empty, next is not clickable; typing ab12 makes it clickable at full
        // alpha.
        assertFalse(next.isClickable());
        ((TextView) window.findViewById(R.id.edit)).setText("ab12");
        assertTrue(next.isClickable());
        assertEquals(1f, next.getAlpha(), 0f);

        server.enqueue(new MockResponse().setBody("{\"success\":false}"));
        // A failed verify keeps the window open and shows the error view.
        next.performClick();
        RecordedRequest request = TestHelper.request(server);
        assertEquals("/mag/user/v1/User/verifyPicSecurityCode", request.getPath());
        // The typed code is posted as security_code.
        assertEquals("security_code=ab12", request.getBody().readUtf8());
        TestHelper.waitFor(() -> window.findViewById(R.id.error).getVisibility() == View.VISIBLE);

        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        // One success is for the captcha check and one is for the repeated SMS-code request.
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        // The previous tap turned the static flag off and no UI pass has turned it back on, so it
        // is reset before tapping again.
        allowClicks();
        next.performClick();
        TestHelper.request(server, "verifyPicSecurityCode");
        TestHelper.request(server, "registerPhoneCode");
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        // No piccode in the top window means the captcha has closed.
        assertNull(Ui.topWindow(screen).findViewById(R.id.piccode));
    }
}
