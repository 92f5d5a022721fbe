/*
 * Checks how UrlScheme turns a link into a screen: app links by key, web links, wap pages mapped
 * to app links, other schemes, tab fragments and query parsing. Each test calls UrlScheme.toUrl on
 * a plain activity, reads the started intent through Robolectric's shadow, and compares its target
 * by class name. Login state is set through the UserPreference held by Ioc, and site settings
 * through SiteConfig and CacheUtils.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.activity.WebFragment;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeTest {

    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns the next started intent, or null when the link started no activity.
     */
    Intent open(String link) {
        UrlScheme.toUrl(activity, link);
        return shadowOf(activity).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    // A6
    @Test
    public void anAppLinkOpensItsScreenWithTheQueryAsExtras() {
        // Query values arrive as string extras, so the number and the flag are "3" and "true".
        Intent intent = open("magapp://videoContent?contentId=3&jumpToComment=true");
        assertEquals("net.duohuo.magappx.video.VideoDetailActivity", screen(intent));
        assertEquals("3", intent.getStringExtra("contentId"));
        assertEquals("true", intent.getStringExtra("jumpToComment"));
    }

    // A7
    @Test
    public void needloginAsksForLoginFirst() {
        // With no user id, the needlogin link goes to the login screen. Once a user id is set, the
        // same link reaches its own screen and keeps needlogin among its extras.
        assertEquals("net.duohuo.magappx.main.login.LoginActivity", screen(open("magapp://setting?needlogin=1")));
        Ioc.get(UserPreference.class).userId = 3;
        Intent intent = open("magapp://setting?needlogin=1");
        assertEquals("net.duohuo.magappx.main.user.SettingActivity", screen(intent));
        assertEquals("1", intent.getStringExtra("needlogin"));
    }

    // A8
    @Test
    public void postLinksOpenTheRightEditorWithTheCircle() {
        assertEquals("net.duohuo.magappx.main.login.LoginActivity", screen(open("magapp://showPost?circle_id=3")));
        Ioc.get(UserPreference.class).userId = 3;
        // circleId and name are renamed to circle_id and circleTitle for the editor, and jumpTo
        // "true" is added.
        Intent intent = open("magapp://showPost?circleId=5&name=X");
        assertEquals("net.duohuo.magappx.circle.show.ShowPostActivity", screen(intent));
        assertEquals("5", intent.getStringExtra("circle_id"));
        assertEquals("X", intent.getStringExtra("circleTitle"));
        assertEquals("true", intent.getStringExtra("jumpTo"));
        // With isSort=1, the sort chooser opens first and receives circle_id as circleId. With a
        // sortId, the post editor opens directly.
        intent = open("magapp://threadPost?fid=2&isSort=1&circle_id=4");
        assertEquals("net.duohuo.magappx.circle.forum.ThreadSortActivity", screen(intent));
        assertEquals("4", intent.getStringExtra("circleId"));
        assertEquals("net.duohuo.magappx.circle.forum.ThreadPostActivity", screen(open("magapp://threadPost?fid=2&sortId=4")));
    }

    // A9
    @Test
    public void aFragmentKeyOpensItsPageAndAnUnknownKeyTheDefaultWebPage() {
        Intent intent = open("magapp://groupTree?type=1");
        assertEquals("net.duohuo.magappx.main.FragmentDisplayActivity", screen(intent));
        // The fragment screen gets the link rebuilt from its query, ending with "&".
        assertEquals("magapp://groupTree?type=1&", intent.getStringExtra("url"));
        intent = open("magapp://nosuch?a=1");
        assertEquals("net.duohuo.magappx.common.web.CommonWebActivity", screen(intent));
        // An unknown key falls back to the site's default wap page in the web screen.
        assertEquals("http://www.sample-portal.example/mag/index/v1/index/defaultWap", intent.getStringExtra("url"));
    }

    @Test
    public void aMiniProgramLinkGoesToWeChat() {
        // No activity starts; the only trace is the SDK's log line for the request it sent.
        assertNull(open("magapp://wxMiniProgram?gh_id=gh_1&path=pages/a"));
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").toString().contains("sendReq"));
    }

    @Test
    public void webLinksOpenInTheirWebScreen() {
        Intent intent = open("https://a.b/c?d=1");
        assertEquals("net.duohuo.magappx.common.web.CommonWebActivity", screen(intent));
        assertEquals("https://a.b/c?d=1", intent.getStringExtra("url"));
        // A path starting with "/" is prefixed with API.basePre.
        assertEquals(API.basePre + "mag/x", open("/mag/x").getStringExtra("url"));
        assertEquals("net.duohuo.magappx.common.web.CommonWebActivity", screen(open("https://h5.youzan.com/x")));
        // The same shop link stays in the web screen until the cached flag is set.
        CacheUtils.putBoolean(activity, CacheUtils.youzanConfigKey, true);
        assertEquals("net.duohuo.magappx.common.activity.YouzanActivity", screen(open("https://h5.youzan.com/x")));
        Ioc.get(SiteConfig.class).mag_shop_coupon_url = "https://shop.site.example/coupon";
        // A link on the host of mag_shop_coupon_url goes to the mall screen, even when its path
        // differs.
        assertEquals("net.duohuo.magappx.common.web.MallWebActivity", screen(open("https://shop.site.example/goods?id=1")));
    }

    @Test
    public void otherSchemesGoToTheSystem() {
        Intent intent = open("tel:10086");
        // Other schemes go to the system as a VIEW intent that carries the link unchanged.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("tel:10086", intent.getDataString());
    }

    @Test
    public void aWapPageBecomesItsNativePageByTheRules() {
        // cid is renamed id in the app link, which ends with "&". The thread wap page is rewritten
        // to its view page but stays a web link.
        assertEquals("magapp://showView?id=5&", UrlScheme.wapToNativeRule(activity, "https://m.site.example/circle/show/view?cid=5"));
        assertEquals("https://m.site.example/forum/threadViewPage?tid=1", UrlScheme.wapToNativeRule(activity, "https://m.site.example/forum/threadWapPage?tid=1"));
        // Through toUrl, the mapped link opens its screen, and uid becomes the userId extra.
        Intent intent = open("https://m.site.example/user/space/view?uid=9");
        assertEquals("net.duohuo.magappx.main.user.UserHomeActivity", screen(intent));
        assertEquals("9", intent.getStringExtra("userId"));
    }

    @Test
    public void aTabLinkGivesItsFragment() {
        // A known key gives its fragment with the query as arguments, and a web link gives a
        // WebFragment. An unknown key or an empty link gives null.
        Fragment fragment = UrlScheme.urlToFragment("magapp://showList?circle_id=1");
        assertEquals("net.duohuo.magappx.circle.show.ShowFragment", fragment.getClass().getName());
        assertEquals("1", fragment.getArguments().getString("circle_id"));
        fragment = UrlScheme.urlToFragment("https://x.example/y");
        assertTrue(fragment instanceof WebFragment);
        assertEquals("https://x.example/y", fragment.getArguments().getString("url"));
        assertNull(UrlScheme.urlToFragment("magapp://nosuch"));
        assertNull(UrlScheme.urlToFragment(""));
    }

    @Test
    public void theQueryKeepsEqualsSignsInValues() {
        // Each pair splits at its first "=", so "2=3" and "ab==" keep their signs. "z" has no "="
        // and is dropped, which leaves 3 entries.
        Bundle params = UrlScheme.getParamMap("a://b?x=1&y=2=3&z&sig=ab==");
        assertEquals(3, params.size());
        assertEquals("1", params.getString("x"));
        assertEquals("2=3", params.getString("y"));
        assertEquals("ab==", params.getString("sig"));
        // refactorParams encodes each "=" in the value as %3D and ends the pair with "&".
        assertEquals("sig=ab%3D%3D&", UrlScheme.refactorParams("sig=ab==", new com.alibaba.fastjson.JSONObject()));
    }
}
