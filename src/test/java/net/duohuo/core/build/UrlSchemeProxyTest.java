/*
 * Checks UrlSchemeProxy in two ways. It maps string keys to activity and fragment classes, and its
 * builders start a screen with extras turned into strings, either plainly or for a result.
 */
package net.duohuo.core.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.magappx.circle.show.ShowFragment;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMultipleFragment;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeProxyTest {

    // A1
    @Test
    public void aKeyGivesItsScreen() {
        assertEquals(IndexSearchActivity.class, UrlSchemeProxy.urlToActivity("search"));
        assertEquals(AllVideoAlbumActivity.class, UrlSchemeProxy.urlToActivity("videoAlbumList"));
        assertEquals(VideoAlbumListActivity.class, UrlSchemeProxy.urlToActivity("videoAlbum"));
        // Keys are matched case-sensitively, so "Search" has no screen.
        assertNull(UrlSchemeProxy.urlToActivity("Search"));
    }

    // A2
    @Test
    public void aKeyGivesItsPage() {
        assertEquals(ShowFragment.class, UrlSchemeProxy.urlToFragment("showList"));
        // One key can map to both a fragment and an activity, and "showList" gives each.
        assertEquals(ShowListActivity.class, UrlSchemeProxy.urlToActivity("showList"));
        assertEquals(ShowMultipleFragment.class, UrlSchemeProxy.urlToFragment("showMultiplelist"));
    }

    // A3
    @Test
    public void aBuilderStartsItsScreenWithStringExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // circleId(5) becomes the string "5", and fid(null) is expected to add no extra, so the
        // intent carries exactly one.
        UrlSchemeProxy.search(activity).circleId(5).fid(null).go();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndexSearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getExtras().size());
        assertEquals("5", intent.getStringExtra("circleId"));
        UrlSchemeProxy.FullScreen fullScreen = UrlSchemeProxy.fullScreen(activity).videoPath("v").videoPross(1200);
        // data puts an arbitrary key, and its value is also stored as a string, so 7 becomes "7".
        fullScreen.data("picPath", 7);
        // The request code 3 is expected to reach the started-for-result record unchanged.
        fullScreen.goForResult(3);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3, forResult.requestCode);
        assertEquals("1200", forResult.intent.getStringExtra("videoPross"));
        assertEquals("7", forResult.intent.getStringExtra("picPath"));
    }
}
