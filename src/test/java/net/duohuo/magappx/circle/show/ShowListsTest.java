/*
 * Tests the show-content list fragment and the nearby fragment, each hosted in a fresh
 * FragmentActivity against a mock server restarted around every test. The content list takes its
 * circle from an argument or from the site configuration. In grid style it pairs posts two per
 * row, also across pages, and it reloads on a show_post event or an OK activity result. The nearby
 * list sends the last known GPS position, or empty values when location permission is denied.
 * Removing it before a location arrives sends no request.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.circle.Ui.answer;
import static net.duohuo.magappx.circle.Ui.request;
import static net.duohuo.magappx.circle.Ui.row;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.TestHelper;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

// ShowMultipleFragment and ShowNearByFragment
@RunWith(RobolectricTestRunner.class)
public class ShowListsTest {
    MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void tearDown() throws Exception {
        TestHelper.stopServer(server);
    }

    FragmentActivity host(Fragment fragment, Bundle args) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment.setArguments(args);
        // commitNow runs the fragment's view creation at once, so callers can read getView right
        // after this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void linkCircleInGridPairsPostsAcrossPages() throws Exception {
        Bundle args = new Bundle();
        // a link's circleId comes as an argument (it was read from the activity only)
        args.putString("circleId", "12");
        // The fields of multiple_params come first in the query, then circle_id and the paging
        // parameters.
        args.putString("multiple_params", "{\"order\":\"new\"}");
        args.putString("style_type", "grid");
        answer(server, "{\"success\":true,\"list\":[{\"id\":1,\"content\":\"a\"},{\"id\":2,\"content\":\"b\"},{\"id\":3,\"content\":\"c\"}]}");
        ShowMultipleFragment fragment = new ShowMultipleFragment();
        FragmentActivity host = host(fragment, args);
        assertEquals("GET /mag/circle/v1/show/contentNewv3?order=new&circle_id=12&p=1&step=20", request(server));
        ListView list = (ListView) fragment.getView().findViewById(R.id.listview);
        View pair = row(list, 1);
        assertEquals("c", text(pair, R.id.des));
        // Posts a and b fill row 0 and c starts row 1. With no fourth post, the second slot of row
        // 1 is invisible.
        assertEquals(View.INVISIBLE, pair.findViewById(R.id.big_pic_list_two).getVisibility());
        DataPageAdapter adapter = fragment.adapter;
        answer(server, "{\"success\":true,\"list\":[{\"id\":4,\"content\":\"d\"}]}");
        adapter.next();
        assertEquals("GET /mag/circle/v1/show/contentNewv3?order=new&circle_id=12&p=2&step=20", request(server));
        // The next page's post d fills the free second slot of row 1 instead of starting a new
        // row.
        TestHelper.waitFor(() -> "d".equals(text(row(list, 1), R.id.des2)));
        // getCount counts rows of two: four posts give two rows.
        assertEquals(2, adapter.getCount());

        // a new post, or a post screen's OK, reloads
        answer(server, "{\"success\":true,\"list\":[]}");
        Ioc.get(EventBus.class).fireEvent("show_post");
        // Both reload triggers ask for page 1 again with the same parameters.
        assertEquals("GET /mag/circle/v1/show/contentNewv3?order=new&circle_id=12&p=1&step=20", request(server));
        answer(server, "{\"success\":true,\"list\":[]}");
        fragment.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals("GET /mag/circle/v1/show/contentNewv3?order=new&circle_id=12&p=1&step=20", request(server));
    }

    @Test
    public void mainTabTakesTheConfiguredCircle() throws Exception {
        // With no circleId argument, the circle comes from circle_id in the shared SiteConfig's
        // tabcontent, here "7".
        Ioc.get(SiteConfig.class).tabcontent = JSON.parseObject("{\"circle_id\":\"7\"}");
        Bundle args = new Bundle();
        args.putString("circle_index_config", "{\"basic_information\":\"1\"}");
        args.putString("circle_basic_information", "{\"name\":\"Seven\"}");
        answer(server, "{\"success\":true,\"list\":[{\"id\":1,\"content\":\"hi\",\"style_type\":\"friends\"}]}");
        ShowMultipleFragment fragment = new ShowMultipleFragment();
        host(fragment, args);
        assertEquals("GET /mag/circle/v1/show/contentNewv3?circle_id=7&p=1&step=20", request(server));
        View root = fragment.getView();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tab_mid), text(root, R.id.navi_title));
        // In this layout the title is the tab_mid string and there is no back button, so the
        // lookup returns null.
        assertNull(root.findViewById(R.id.navi_back));
        // basic_information set to "1" makes the head show the name from circle_basic_information.
        assertEquals("Seven", text(root, R.id.name));
        ListView list = (ListView) root.findViewById(R.id.listview);
        assertEquals("hi", text(row(list, 0), R.id.content));
    }

    @Test
    public void nearbyLoadsAroundTheFix() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.0);
        fix.setLongitude(120.0);
        fix.setTime(1);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        answer(server, "{\"success\":true,\"list\":[],\"channel_info\":{}}");
        Bundle args = new Bundle();
        ShowNearByFragment fragment = new ShowNearByFragment();
        host(fragment, args);
        // The known location is sent as lng 120.0 then lat 30.0, with sex=0 and the first page.
        assertEquals("GET /mag/user/v1/User/catNearActivityPage?lng=120.0&lat=30.0&sex=0&p=1&step=20", request(server));
        View root = fragment.getView();
        TestHelper.waitFor(() -> "暂无更多附近动态".equals(text(root, R.id.list_empty_text)));
        // re-tapping the tab at the top pulls a refresh
        answer(server, "{\"success\":true,\"list\":[{\"id\":1,\"content\":\"near\"}]}");
        ListView list = (ListView) root.findViewById(R.id.listview);
        // The list gets real bounds of 1080×1920 before the refresh, so row(list, 0) can reach the
        // new row afterwards.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // refresh asks for page 1 again with the same coordinates.
        fragment.refresh();
        assertEquals("GET /mag/user/v1/User/catNearActivityPage?lng=120.0&lat=30.0&sex=0&p=1&step=20", request(server));
        assertEquals("near", text(row(list, 0), R.id.content));
    }

    @Test
    public void nearbyWithoutPermissionStillAsksForAFix() throws Exception {
        answer(server, "{\"success\":false}");
        ShowNearByFragment fragment = new ShowNearByFragment();
        host(fragment, new Bundle());
        // The denial is passed straight to the permission callback. The fragment shows a toast and
        // still requests a location, which stays empty.
        fragment.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("位置权限已被禁止", ShadowToast.getTextOfLatestToast());
        // no fix: the place is left empty
        assertEquals("GET /mag/user/v1/User/catNearActivityPage?lng=&lat=&sex=0&p=1&step=20", request(server));
        // a refused first page ends the loading too
        TestHelper.waitFor(() -> "暂无更多附近动态".equals(text(fragment.getView(), R.id.list_empty_text)));
        // Every dialog shown during the test must be closed by now, so no loading dialog stays
        // open after the refused reply.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void nearbyLeftBeforeTheFixAsksNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShowNearByFragment fragment = new ShowNearByFragment();
        FragmentActivity host = host(fragment, new Bundle());
        // The fragment is removed before any location can arrive. Idling the main looper runs any
        // pending tasks, so a deferred request would already be sent, and takeRequest waits a
        // second to show that none was.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
    }
}
