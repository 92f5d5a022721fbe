/*
 * Drives the splash screen WelcomeActivity under Robolectric against a StartServer whose page
 * config and ad answers each test picks. Each test builds its own StartServer before opening the
 * screen. tearDown stops it, which closes every screen and dialog opened through StartServer.open,
 * then resets the two TabConfig flags the tests change. setUp clears the PushAgent singleton by
 * reflection before each test. The helpers grant permissions before opening, skip
 * permission-request intents, and poll until asynchronous work has landed, so assertions never
 * race the screen's network calls.
 */
package net.duohuo.magappx.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.umeng.message.PushAgent;

import java.lang.reflect.Field;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.VideoDownloadService;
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
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Assigned inside each test, because the page and ad answers differ per test; every test here
     * assigns it before tearDown calls stop on it.
     */
    StartServer server;

    @Before
    public void setUp() throws Exception {
        // the push stand-in keeps its first app's context: a fresh one for this app
        Field instance = PushAgent.class.getDeclaredField("instance");
        // The field is not public, so access has to be opened before it can be written.
        instance.setAccessible(true);
        // The receiver is null because the field is static; the next PushAgent lookup then builds
        // a new instance for this test's application.
        instance.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        // Closes every screen this test opened through StartServer.open, including both screens of
        // theTestMarkerShowsUnlessBuildTypeTwo, and only then shuts the server.
        server.stop();
        // TabConfig is a singleton that outlives the test, so the guide flag and build type set by
        // some tests would otherwise carry into the next one.
        TabConfig.getInstance().setShow_welcome(false);
        TabConfig.getInstance().setBuild_type(0);
    }

    static WelcomeActivity open(Intent intent) {
        // Granting all of WelcomeActivity.PERMISSIONS before creation spares the usual path the
        // prompt; deniedCameraExplainsOffersSettingsAndCloses calls StartServer.open directly
        // because it needs the request to happen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WelcomeActivity.PERMISSIONS);
        return StartServer.open(WelcomeActivity.class, intent);
    }

    // the next screen started after the system's permission prompts
    static Intent afterPrompts(Activity screen) {
        Intent started;
        // getNextStartedActivity consumes intents in start order, so each pass drops one;
        // permission prompts show up as intents whose action ends with REQUEST_PERMISSIONS and are
        // skipped.
        do {
            started = shadowOf(screen).getNextStartedActivity();
        } while (started.getAction() != null && started.getAction().endsWith("REQUEST_PERMISSIONS"));
        return started;
    }

    // the page config has come (what the splash checks before going on)
    static void pagesLoaded() throws Exception {
        final ConfigService configService = Ioc.get(ConfigService.class);
        // The no-argument call starts the fetch; the one-argument call below reads the
        // index_fragment entry and is repeated by waitFor until it is non-empty, that is, until
        // the pages answer has been parsed.
        configService.loadPage();
        TestHelper.waitFor(() -> !configService.loadPage("index_fragment").isEmpty());
    }

    // the screen the splash opens when its countdown ends
    static Intent waitStarted(Activity screen) throws Exception {
        // peek leaves the intent in place, so the get on the next line returns the same one the
        // poll saw.
        TestHelper.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void deniedCameraExplainsOffersSettingsAndCloses() throws Exception {
        server = new StartServer(StartServer.pages, StartServer.noAds);
        WelcomeActivity screen = StartServer.open(WelcomeActivity.class, null);
        // All permissions are asked for in one request, so its length equals the PERMISSIONS
        // array.
        assertEquals(WelcomeActivity.PERMISSIONS.length, shadowOf(screen).getLastRequestedPermission().requestedPermissions.length);
        // Result codes -1 and 0 are the platform's denied and granted: the first permission is
        // refused and the other two are allowed, and the dialog must name the refused one.
        screen.onRequestPermissionsResult(0, WelcomeActivity.PERMISSIONS, new int[]{-1, 0, 0});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("照相"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the work posted by the button click finish before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // afterPrompts skips the permission request recorded when the screen opened and returns
        // the settings intent behind it.
        assertEquals("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS", afterPrompts(screen).getAction());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void startQueuesAdVideosTagsWeatherAndShowsTheGuideFirst() throws Exception {
        // Three ad entries, of which the middle one has no videos; the service later receives only
        // v1.mp4 and v2.mp4, in list order, so entries without videos add nothing.
        server = new StartServer(StartServer.pages, "{\"success\":true,\"list\":[{\"videos\":[\"v1.mp4\"]},{\"pics\":[]},{\"videos\":[\"v2.mp4\"]}]}");
        AppPreference appPreference = Ioc.get(AppPreference.class);
        appPreference.weatherPush = true;
        // Committing stores weatherPush, and the start then adds the weather tag checked at the
        // end.
        appPreference.commit();
        // With the guide flag on, the guide opens instead of the tabs; tearDown turns the flag off
        // again.
        TabConfig.getInstance().setShow_welcome(true);
        final WelcomeActivity screen = open(null);
        assertEquals(GuideActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The download service starts only after the ad answer arrives, so it is polled for
        // instead of read at once.
        TestHelper.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VideoDownloadService.class.getName(), service.getComponent().getClassName());
        assertArrayEquals(new String[]{"v1.mp4", "v2.mp4"}, service.getStringArrayExtra("video"));
        assertTrue(screen.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).getStringSet("tags", null).contains("weather"));
    }

    // no ad, the default art for 2 s, then the main screen
    @Test
    public void withoutAdTheDefaultSplashCountsTwoSecondsThenOpensTheTabs() throws Exception {
        // getPicIndex is static and is checked before any server exists: with 1.78f, true gives 1
        // and false gives 2, while false with 1.2f gives 0.
        assertEquals(1, WelcomeActivity.getPicIndex(true, 1.78f));
        assertEquals(2, WelcomeActivity.getPicIndex(false, 1.78f));
        assertEquals(0, WelcomeActivity.getPicIndex(false, 1.2f));
        server = new StartServer(StartServer.pages, StartServer.noAds);
        long start = System.currentTimeMillis();
        WelcomeActivity screen = open(null);
        // Without an ad the close control is hidden and the default background art is shown.
        assertEquals(View.GONE, screen.closeV.getVisibility());
        assertEquals(View.VISIBLE, screen.imageBgV.getVisibility());
        Intent started = waitStarted(screen);
        // The bound is 1900 ms, 100 below the two-second count, so clock granularity cannot fail a
        // correct wait.
        assertTrue(System.currentTimeMillis() - start >= 1900);
        assertEquals(IndexTabActivity.class.getName(), started.getComponent().getClassName());
        // No link extra was passed, so the tabs screen gets no toUrl.
        assertNull(started.getStringExtra("toUrl"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLinkExtraWinsOverTheTappedAdAndReportsThePushClick() throws Exception {
        // pictureAd sets endTime one day past now, so the ad is still valid when the screen reads
        // it.
        server = new StartServer(StartServer.pages, StartServer.pictureAd("https://x.example/ad", 3));
        // Page config and the first_page ad are loaded into the cache before the screen opens, so
        // the splash finds the picture ad at once and R.id.ad can be tapped.
        pagesLoaded();
        Ioc.get(ConfigService.class).loadAd("first_page", null);
        TestHelper.waitFor(() -> !Ioc.get(ConfigService.class).listAdFromCache("first_page").isEmpty());
        Intent intent = new Intent().putExtra("link", "magapp://userHome?userId=7")
                .putExtra("ummessage", "{\"msg_id\":\"m1\",\"body\":{\"title\":\"T\"}}");
        WelcomeActivity screen = open(intent);
        // The tap goes to the ad, yet the started intent carries the link extra rather than the
        // ad's link.
        Ui.tap(screen.findViewById(R.id.ad));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(IndexTabActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("magapp://userHome?userId=7", started.getStringExtra("toUrl"));
        // The push click is reported in a log under the UTrack tag that contains the message id m1
        // from the ummessage extra.
        assertTrue(ShadowLog.getLogsForTag("UTrack").get(0).msg.contains("m1"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void voiceTogglesTheMute() throws Exception {
        server = new StartServer(StartServer.pages, StartServer.noAds);
        WelcomeActivity screen = open(null);
        // One tap clears isMute, so the screen starts muted; a second tap restores it along with
        // the mute icon.
        Ui.tap(screen.voiceV);
        assertFalse(screen.isMute);
        assertEquals(R.drawable.openscreen_icon_voice, shadowOf(screen.voiceV.getDrawable()).getCreatedFromResId());
        Ui.tap(screen.voiceV);
        assertTrue(screen.isMute);
        assertEquals(R.drawable.openscreen_icon_mute, shadowOf(screen.voiceV.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withoutPageConfigItWaitsAndGoesOnWhenTheConfigComes() throws Exception {
        // A success false pages answer leaves the screen without page config.
        server = new StartServer("{\"success\":false}", StartServer.noAds);
        WelcomeActivity screen = open(null);
        // Closing while the config is missing shows the waiting dialog and starts no screen.
        Ui.tap(screen.closeV);
        assertEquals("配置加载中，请稍等...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The dispatcher reads answers on every request, so replacing the entry makes the next
        // pages request succeed; pagesLoaded then refetches, and the screen goes on to the tabs by
        // itself.
        server.answers.put("index/pages", StartServer.pages);
        pagesLoaded();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(IndexTabActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theTestMarkerShowsUnlessBuildTypeTwo() throws Exception {
        server = new StartServer(StartServer.pages, StartServer.noAds);
        // Build type is read when the screen is created, so it is set before each of the two
        // opens.
        TabConfig.getInstance().setBuild_type(2);
        assertEquals(View.GONE, open(null).testIconV.getVisibility());
        TabConfig.getInstance().setBuild_type(1);
        assertEquals(View.VISIBLE, open(null).testIconV.getVisibility());
    }
}
