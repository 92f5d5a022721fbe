/*
 * Tests the main tab screen IndexTabActivity, plus GuideActivity and FragmentDisplayActivity,
 * against StartServer with the page config and no ads. setUp waits for the page config through
 * WelcomeActivityTest.pagesLoaded and fetches the recorded index/pages request before any screen
 * opens. Each test opens a screen through StartServer.open and reads the next started intent from
 * its shadow, or the request a page sent. login fills the user preference for the tests that need
 * a logged-in user.
 */
package net.duohuo.magappx.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import net.duohuo.core.TestHelper;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.Ui;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.find.AllFindActivityFragment;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IndexTabActivityTest {

    StartServer server;

    @Before
    public void setUp() throws Exception {
        server = new StartServer(StartServer.pages, StartServer.noAds);
        WelcomeActivityTest.pagesLoaded();
        TestHelper.request(server.server, "index/pages");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Returns the class name of the next started activity. Each call moves on to the following
     * intent.
     */
    static String started(IndexTabActivity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * userId 3 and a head URL are enough for the screen to show the user's head instead of the
     * default one.
     */
    static void login() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 3;
        preference.head = "https://pic.site.example/head.png";
    }

    @Test
    public void tabsComeFromThePageConfigAndTheToUrlExtraOpens() throws Exception {
        Intent intent = new Intent().putExtra("toUrl", "magapp://userHome?userId=7");
        // The toUrl extra is opened as soon as the tabs are built, here the user home of user 7.
        IndexTabActivity screen = StartServer.open(IndexTabActivity.class, intent);
        // The page config gives two tabs: tab 0 is an info list for category 2, fetched with p=1
        // and step=20, and tab 1 is labelled 发现.
        assertEquals(2, screen.tabsV.getChildCount());
        assertEquals("发现", ((TextView) screen.tabsV.getChildAt(1)).getText().toString());
        assertTrue(screen.fragments[0] instanceof InfoListFragment);
        assertEquals("2", screen.fragments[0].getArguments().getString("cat_id"));
        assertEquals("/mag/info/v2/info/infoListByCatId?cat_id=2&p=1&step=20", TestHelper.request(server.server, "infoListByCatId").getPath());
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("net.duohuo.magappx.main.user.UserHomeActivity", opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("userId"));
        // Clicking tab 1 creates its fragment and hides fragment 0. Fragment transactions commit
        // on the main looper, hence the idle.
        screen.tabsV.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.fragments[1] instanceof AllFindActivityFragment);
        assertTrue(screen.fragments[0].isHidden());
    }

    @Test
    public void theHeadOpensTheUserCentreAndALongPressTheAccounts() throws Exception {
        login();
        IndexTabActivity screen = StartServer.open(IndexTabActivity.class, null);
        assertEquals(View.VISIBLE, screen.slideBarUserHead.getVisibility());
        assertEquals(View.GONE, screen.userHeadDefaultV.getVisibility());
        // A tap on the slide bar opens the user centre, and a long press on the same view opens
        // account management.
        Ui.tap(screen.slideBarV);
        assertEquals("net.duohuo.magappx.main.user.UserInfoActivity", started(screen));
        assertTrue(screen.slideBarV.performLongClick());
        assertEquals("net.duohuo.magappx.main.user.AccountManageActivity", started(screen));
    }

    @Test
    public void circlePostAsksForLoginFirst() throws Exception {
        IndexTabActivity screen = StartServer.open(IndexTabActivity.class, null);
        assertEquals(View.VISIBLE, screen.userHeadDefaultV.getVisibility());
        // With no login, the circle post button leads to the login screen.
        Ui.tap(screen.circlePostV);
        assertEquals("net.duohuo.magappx.main.login.LoginActivity", started(screen));
    }

    @Test
    public void sharePostOpensTheShowEditor() throws Exception {
        login();
        IndexTabActivity screen = StartServer.open(IndexTabActivity.class, null);
        Ui.tap(screen.sharepostV);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("net.duohuo.magappx.circle.show.ShowPostActivity", opened.getComponent().getClassName());
        // jumpTo is passed as the string "true", not as a boolean.
        assertEquals("true", opened.getStringExtra("jumpTo"));
    }

    // a code word on the clipboard, recognised when the main screen comes to the front, shows
    // its content (clearing the clipboard); "look" opens it and closes the popup
    @Test
    public void aCodeWordOnTheClipboardShowsItsContent() throws Exception {
        // The answer the code word resolves to: its pic, title and link.
        server.answers.put("discernCodeWord", "{\"success\":true,\"data\":{\"pic\":\"p\",\"title\":\"t\",\"link\":\"https://a.example/w\"}}");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Put on the clipboard before the screen opens, since the screen reads it when it comes to
        // the front.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "￥AbC123￥"));
        IndexTabActivity screen = StartServer.open(IndexTabActivity.class, null);
        // The clipboard text goes unchanged as the code_word query parameter.
        assertEquals("￥AbC123￥", TestHelper.request(server.server, "discernCodeWord").getRequestUrl().queryParameter("code_word"));
        // The popup opens in a window above the screen, once the answer has arrived.
        TestHelper.waitFor(() -> Ui.topWindow(screen).findViewById(R.id.look) != null);
        assertEquals("t", Ui.text(Ui.topWindow(screen), R.id.content));
        // The clipboard is overwritten with empty text, so the same word is not recognised a
        // second time.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Ui.tap(Ui.topWindow(screen), R.id.look);
        assertEquals("https://a.example/w", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
        // After the close animation, the top window no longer holds the look button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(Ui.topWindow(screen).findViewById(R.id.look));
    }

    @Test
    public void theGuideIsShownOnceThenTheTabs() {
        GuideActivity guide = StartServer.open(GuideActivity.class, null);
        // Tapping go saves hasShowGuide, opens the tabs and finishes the guide.
        Ui.tap(guide.findViewById(R.id.guide_go));
        assertTrue(Ioc.get(AppPreference.class).hasShowGuide);
        assertEquals(IndexTabActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aFragmentLinkIsShownOnItsOwnScreen() throws Exception {
        Intent intent = new Intent().putExtra("url", "magapp://infolist?cat_id=5&");
        FragmentDisplayActivity screen = StartServer.open(FragmentDisplayActivity.class, intent);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof InfoListFragment);
        assertEquals("/mag/info/v2/info/infoListByCatId?cat_id=5&p=1&step=20", TestHelper.request(server.server, "infoListByCatId").getPath());
    }
}
