/*
 * Tests four popups, each shown over a plain Robolectric activity with no server: the ad popup,
 * the login hint, and the screenshot popup in its share, timeout and post-to-circle cases. Each
 * test taps a view in the popup's content and reads the next intent from the activity's shadow to
 * check the screen and extras it starts. Each test then checks that the popup has closed. The last
 * test sets the site's jump circle and the user id on the Ioc singletons before showing the popup.
 */
package net.duohuo.magappx.common.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ScreenShotActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.view.PicCaptchaWindowTest;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    Activity activity;

    @Before
    public void start() throws Exception {
        // Run before each test so the popups' click handlers act on performClick.
        PicCaptchaWindowTest.allowClicks();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // the first ad's picture shows; a tap opens its link and closes
    @Test
    public void advertOpensItsLink() {
        // One ad with a small picture; the popup shows the first ad's picture and uses its link.
        AdvertPopupWindow window = new AdvertPopupWindow(activity, JSON.parseArray(
                "[{\"link\":\"https://a.example/ad\",\"pics\":[{\"urlSmall\":\"s.jpg\"}]}]", PicAd.class));
        window.show(activity);
        // A tap starts the web screen with the ad's link. isShowing is false right afterwards,
        // with no looper advance needed.
        window.getContentView().findViewById(R.id.img_ad).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://a.example/ad", started.getStringExtra("url"));
        assertFalse(window.isShowing());
    }

    // "open" starts the login screen and closes
    @Test
    public void loginHintStartsLogin() {
        LoginHintPopupWindow window = new LoginHintPopupWindow(activity);
        window.show(activity);
        // The login screen is checked by class name string.
        window.getContentView().findViewById(R.id.open).performClick();
        assertEquals("net.duohuo.magappx.main.login.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(window.isShowing());
    }

    // the screenshot shows for 6 s; share opens the share screen with its path
    @Test
    public void screenShotSharesOrClosesItself() {
        ScreenShotPopupWindow window = new ScreenShotPopupWindow(activity);
        window.setData("/sdcard/s.png");
        window.show(activity);
        // Without the circle and login settings of the last test, the post button stays hidden.
        assertEquals(View.GONE, window.getContentView().findViewById(R.id.screen_post).getVisibility());
        window.getContentView().findViewById(R.id.screen_share).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScreenShotActivity.class.getName(), started.getComponent().getClassName());
        // The screenshot's path passes to the share screen as imagePath.
        assertEquals("/sdcard/s.png", started.getStringExtra("imagePath"));
        assertFalse(window.isShowing());

        // A second popup for the timeout case, since the first one has closed.
        window = new ScreenShotPopupWindow(activity);
        window.setData("/sdcard/s.png");
        window.show(activity);
        // Advancing the looper 6000 ms lets the popup's own timer close it with no tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertFalse(window.isShowing());
    }

    // logged in with a circle configured, the screenshot is posted to that circle
    @Test
    public void screenShotPostsToTheConfiguredCircle() {
        // The jump circle is a JSON string. Its id and name become the circle_id and circleTitle
        // extras, here "8" and "C".
        Ioc.get(SiteConfig.class).jump_to_circle = "{\"id\":\"8\",\"name\":\"C\"}";
        // A userId of 1 gives the logged-in case this test needs.
        Ioc.get(UserPreference.class).userId = 1;
        ScreenShotPopupWindow window = new ScreenShotPopupWindow(activity);
        window.setData("/sdcard/s.png");
        window.show(activity);
        window.getContentView().findViewById(R.id.screen_post).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("8", started.getStringExtra("circle_id"));
        assertEquals("C", started.getStringExtra("circleTitle"));
        // Compared as parsed JSON so key order does not matter. predata is a single block holding
        // the screenshot as a local, not-uploaded picture.
        assertEquals(JSON.parseObject("{\"richContent\":[{\"pic\":[{\"isPic\":true,\"isUpload\":false,\"url\":\"/sdcard/s.png\"}]}]}"),
                JSON.parseObject(started.getStringExtra("predata")));
        assertFalse(window.isShowing());
    }
}
