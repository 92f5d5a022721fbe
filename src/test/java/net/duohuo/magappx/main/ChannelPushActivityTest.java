/*
 * Tests the splash screen ChannelPushActivity against StartServer, a server with canned answers
 * keyed by request path such as index/pages. Each test builds its own server with the page config
 * and ad list it needs. tearDown stops the server and resets the show_welcome flag on the
 * TabConfig singleton. cached loads the page config, and optionally the first-page ad, into
 * ConfigService before the screen opens, so the screen finds them in the cache. The tests cover
 * denied permissions, the guide and weather tag, the ad countdown, a tap on the ad, a push's
 * record and link, and waiting for a late config.
 */
package net.duohuo.magappx.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.umeng.message.PushAgent;

import java.lang.reflect.Field;
import java.util.List;

import net.duohuo.core.TestHelper;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.PushRecordBean;
import net.duohuo.magappx.circle.Ui;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.AppPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChannelPushActivityTest {

    /**
     * A push body template. %s is the supportversion: with 9.0.0 the push gives no link and no
     * record, with 4.6.5 it is recorded. Its code "comment" decides the recorded link.
     */
    static final String push = "{\"body\":{\"title\":\"T\",\"text\":\"X\",\"extra\":{\"link\":\"https://x.example/a\",\"code\":\"comment\",\"supportversion\":\"%s\",\"addToHistory\":1}}}";

    /**
     * Assigned by each test rather than in setUp, since each picks its own answers; tearDown calls
     * stop on it, so every test must set it.
     */
    StartServer server;

    // (each tap here waits 0.6 s first: the splash drops a tap within 0.5 s of the last one, any test's)

    @Before
    public void setUp() throws Exception {
        // the push stand-in keeps its first app's context: a fresh one for this app
        Field instance = PushAgent.class.getDeclaredField("instance");
        // getDeclaredField with setAccessible allows writing a field that may be non-public.
        // set(null, null) clears the static field, taking no receiver.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // TabConfig is a singleton that outlives the test, and startTagsWeather sets show_welcome
        // to true.
        TabConfig.getInstance().setShow_welcome(false);
    }

    static ChannelPushActivity open(Intent intent) {
        // Grants every permission the splash asks for so it goes straight on. deniedStorage opens
        // through StartServer.open directly and answers the permission request itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ChannelPushActivity.PERMISSIONS);
        return StartServer.open(ChannelPushActivity.class, intent);
    }

    // the ads and the page config have come before the push screen opens
    static void cached(boolean ads) throws Exception {
        final ConfigService configService = Ioc.get(ConfigService.class);
        // The no-argument loadPage starts the load; the loop polls until the index_fragment config
        // is in the cache.
        configService.loadPage();
        TestHelper.waitFor(() -> !configService.loadPage("index_fragment").isEmpty());
        if (ads) {
            // The first_page ad is loaded and polled into the cache the same way.
            configService.loadAd("first_page", null);
            TestHelper.waitFor(() -> !configService.listAdFromCache("first_page").isEmpty());
        }
    }

    @Test
    public void deniedStorageExplainsOffersSettingsAndCloses() throws Exception {
        server = new StartServer(StartServer.pages, StartServer.noAds);
        ChannelPushActivity screen = StartServer.open(ChannelPushActivity.class, null);
        // 0 is PERMISSION_GRANTED and -1 PERMISSION_DENIED: the first permission is granted and
        // the other two denied, which brings up the storage explanation.
        screen.onRequestPermissionsResult(0, ChannelPushActivity.PERMISSIONS, new int[]{0, -1, -1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("数据存储"));
        // The negative button closes the screen once the looper has run its pending work.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void startTagsWeatherAndShowsTheGuideFirst() throws Exception {
        server = new StartServer(StartServer.pages, StartServer.noAds);
        AppPreference appPreference = Ioc.get(AppPreference.class);
        appPreference.weatherPush = true;
        // Committed before the screen opens so the screen sees weatherPush. The tag then lands in
        // the "tags" set of the umeng_push preferences.
        appPreference.commit();
        TabConfig.getInstance().setShow_welcome(true);
        ChannelPushActivity screen = open(null);
        // With show_welcome true the guide is started first and the splash finishes.
        assertEquals(GuideActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertTrue(screen.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).getStringSet("tags", null).contains("weather"));
    }

    @Test
    public void aPictureAdCountsItsSecondsThenOpensTheTabs() throws Exception {
        // A picture ad with a link and the number 3; the label then reads "3s跳过" and then "2s跳过",
        // one step per second.
        server = new StartServer(StartServer.pages, StartServer.pictureAd("https://x.example/a", 3));
        cached(true);
        ChannelPushActivity screen = open(null);
        assertEquals(View.VISIBLE, screen.imageBgV.getVisibility());
        TestHelper.waitFor(() -> "3s跳过".equals(screen.closeV.getText().toString()));
        TestHelper.waitFor(() -> "2s跳过".equals(screen.closeV.getText().toString()));
        // After the countdown ends with no tap, the tabs open with no toUrl extra.
        Intent started = WelcomeActivityTest.waitStarted(screen);
        assertEquals(IndexTabActivity.class.getName(), started.getComponent().getClassName());
        assertNull(started.getStringExtra("toUrl"));
    }

    @Test
    public void tappingTheAdOpensTheTabsWithItsLink() throws Exception {
        server = new StartServer(StartServer.pages, StartServer.pictureAd("https://x.example/a", 3));
        cached(true);
        ChannelPushActivity screen = open(null);
        // Waits past the 0.5 s window in which the splash drops taps (see the note above).
        Thread.sleep(600);
        Ui.tap(screen.findViewById(R.id.ad));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(IndexTabActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://x.example/a", started.getStringExtra("toUrl"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPushKeepsItsRecordAndItsLinkWins() throws Exception {
        server = new StartServer(StartServer.pages, StartServer.noAds);
        cached(false);
        ChannelPushActivity newer = open(new Intent().putExtra("body", String.format(push, "9.0.0")));
        // With supportversion 9.0.0 the screen gets no link extra and nothing is stored.
        assertNull(newer.getIntent().getStringExtra("link"));
        assertTrue(Ioc.get(DhDB.class).queryList(PushRecordBean.class, null).isEmpty());
        ChannelPushActivity screen = open(new Intent().putExtra("body", String.format(push, "4.6.5")));
        List<PushRecordBean> records = Ioc.get(DhDB.class).queryList(PushRecordBean.class, null);
        assertEquals("T", records.get(0).getTitle());
        assertEquals("X", records.get(0).getText());
        // The stored link is built from the push's code and title, not its https link. The same
        // link is passed on as toUrl when skip is tapped.
        assertEquals("magapp://NotifyActivity?code=comment&title=评论", records.get(0).getLink());
        Thread.sleep(600);
        Ui.tap(screen.closeV);
        assertEquals("magapp://NotifyActivity?code=comment&title=评论", shadowOf(screen).getNextStartedActivity().getStringExtra("toUrl"));
    }

    @Test
    public void withoutPageConfigItWaitsAndGoesOnWhenTheConfigComes() throws Exception {
        // The page config fails at first, so skip only shows a waiting dialog. After the answer is
        // replaced and cached reloads the config, the screen goes on to the tabs without another
        // tap.
        server = new StartServer("{\"success\":false}", StartServer.noAds);
        ChannelPushActivity screen = open(null);
        Thread.sleep(600);
        Ui.tap(screen.closeV);
        assertEquals("配置加载中，请稍等...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        server.answers.put("index/pages", StartServer.pages);
        Thread.sleep(600);
        cached(false);
        assertEquals(IndexTabActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
