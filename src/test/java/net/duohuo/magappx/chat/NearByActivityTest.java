/*
 * Drives the nearby screen, whose one ListView shows either nearby posts or nearby people, against
 * a mock server dispatched by path. The Before hook records every requested path and answers post
 * pages from dynamics and everything else from people. A test swaps those fields to change later
 * answers, and counts or reads the recorded paths to see what was sent. grant() gives location
 * permission and a GPS fix at 30.1, 120.2 before open() builds the screen. The tests cover the fix
 * or its absence in both requests, the tabs, the sex filter, the location-off prompt, the post
 * button and near_post reloads.
 */
package net.duohuo.magappx.chat;

import static net.duohuo.magappx.chat.ChatUi.row;
import static net.duohuo.magappx.circle.Ui.shown;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.util.CustomerDialog;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

// nearby: location and both lists, the people rows
@RunWith(RobolectricTestRunner.class)
public class NearByActivityTest extends ChatServerTest {

    /**
     * A post page of one empty item whose channel info allows posting into circle 5, named 同城. It
     * contains "true", so open() waits for the loading dialog to close.
     */
    static final String post = "{\"success\":true,\"list\":[{}],\"channel_info\":{\"is_open_post\":\"1\",\"post_thumb_src\":\"https://img.example/post.png\",\"to_circle_id\":\"5\",\"to_circle_name\":\"同城\"}}";
    /**
     * Two people: Bob (user 7) has distance, sex 1, age and sign filled in, and Amy (user 8) has
     * only a name and sex 2.
     */
    static final String bob = "{\"success\":true,\"list\":[{\"user_id\":\"7\",\"name\":\"Bob\",\"distance_info\":\"500m·3分钟前\",\"sex\":1,\"birth_age\":\"25\",\"sign\":\"hello\"},{\"user_id\":\"8\",\"name\":\"Amy\",\"sex\":2}]}";
    /**
     * An empty but successful page. It still contains "true", so open() still waits on the dialog.
     */
    static final String none = "{\"success\":true,\"list\":[]}";
    /**
     * Both location permissions in the order the screen requests them. Index 1 is checked against
     * the coarse one.
     */
    static final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * The dispatcher reads these on each request, so changing them affects only requests made
     * afterwards.
     */
    String dynamics = post;
    String people = bob;
    /**
     * Every path the server saw. Paths are added from the server's thread and read from the test
     * thread, so each access locks on the list.
     */
    final List<String> paths = new ArrayList<>();
    ActivityController<NearByActivity> controller;
    NearByActivity screen;
    ListView list;

    @Before
    public void answers() {
        // Set before each test so that every request is recorded. Any path without
        // catNearActivityPage gets the people answer.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (paths) {
                    paths.add(request.getPath());
                }
                return new MockResponse().setBody(request.getPath().contains("catNearActivityPage") ? dynamics : people);
            }
        });
    }

    /**
     * Counts the recorded paths containing part. The waitFor loops use it to see when a page
     * request has gone out.
     */
    int requests(String part) {
        synchronized (paths) {
            int count = 0;
            for (String path : paths) if (path.contains(part)) count++;
            return count;
        }
    }

    /**
     * Grants both permissions and sets a GPS last known fix at latitude 30.1, longitude 120.2.
     * Requests sent afterwards then carry lng=120.2 and lat=30.1.
     */
    void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.1);
        location.setLongitude(120.2);
        location.setTime(1000);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    // opens the screen and waits for both lists' first pages
    void open() throws Exception {
        controller = Robolectric.buildActivity(NearByActivity.class).setup();
        screen = controller.get();
        list = (ListView) screen.findViewById(R.id.listview);
        // Both first pages must have been requested before the dialog check below.
        TestHelper.waitFor(() -> requests("catNearActivityPage") >= 1 && requests("userNearbyList") >= 1);
        // A failed dynamics answer holds no "true", and then the loading dialog is not waited on.
        TestHelper.waitFor(() -> !loading().isShowing() || !dynamics.contains("true"));
        row(list, 0);
    }

    // the screen's "加载中..." dialog
    Dialog loading() {
        // Scans every dialog Robolectric recorded as shown and returns the first CustomerDialog,
        // or null if there is none.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog instanceof CustomerDialog) return dialog;
        return null;
    }

    int emptyShown() {
        return shown(screen.getRootView(), R.id.listview_empty);
    }

    String emptyText() {
        return text(screen.getRootView(), R.id.list_empty_text);
    }

    // the view of the list's headers or rows showing the text
    View withText(View view, String text) {
        // Depth-first: returns the first TextView whose text equals text exactly, or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    void tapText(String text) {
        row(list, 0);
        // Searches the whole window from the decor view, so the label may sit in a list header or
        // anywhere else on screen. If two views share the text, the first one found is tapped.
        tap(withText(screen.getWindow().getDecorView(), text));
    }

    String last(String part) {
        synchronized (paths) {
            // Scans from the end, so the newest matching path is returned. It returns null when
            // none matched.
            for (int i = paths.size() - 1; i >= 0; i--) if (paths.get(i).contains(part)) return paths.get(i);
        }
        return null;
    }

    @Test
    public void deniedPermissionIsToldAndTheListsLoadWithoutAFix() throws Exception {
        controller = Robolectric.buildActivity(NearByActivity.class).setup();
        screen = controller.get();
        // Creating the screen asks for both permissions, the coarse one second.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[1]);
        // Request code 1 with both denied. The screen toasts the denial, still loads both lists,
        // and sends empty lng and lat with sex 0.
        screen.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.showedToast("位置权限已被禁止"));
        TestHelper.waitFor(() -> requests("userNearbyList") == 1);
        assertTrue(ShadowToast.showedToast("位置获取失败，请重试"));
        assertTrue(last("catNearActivityPage").contains("lng=&lat=&sex=0"));
    }

    @Test
    public void fixGoesToBothLists() throws Exception {
        grant();
        open();
        // Posts are paged by p=1 and people by step=20. Both carry the fix and sex 0 before any
        // filter is chosen.
        assertTrue(last("catNearActivityPage").contains("lng=120.2&lat=30.1&sex=0&p=1"));
        assertTrue(last("userNearbyList").contains("lng=120.2&lat=30.1&sex=0&step=20"));
    }

    @Test
    public void dynamicsShowTheirPostButtonOrTheEmptyText() throws Exception {
        grant();
        open();
        // A post page that allows posting shows the floating post button and hides the empty view.
        // After a near_post reload with an empty page, the empty view shows the posts text.
        assertEquals(View.VISIBLE, shown(screen.getRootView(), R.id.float_ad));
        assertEquals(View.GONE, emptyShown());
        assertFalse(loading().isShowing());
        dynamics = none;
        Ioc.get(EventBus.class).fireEvent("near_post");
        TestHelper.waitFor(() -> emptyShown() == View.VISIBLE);
        assertEquals("暂无更多附近动态", emptyText());
    }

    @Test
    public void failedFirstLoadClosesTheLoadingDialog() throws Exception {
        dynamics = "{\"success\":false,\"msg\":\"服务器忙\"}";
        grant();
        open();
        TestHelper.waitFor(() -> "暂无更多附近动态".equals(emptyText()));
        assertFalse(loading().isShowing());
    }

    @Test
    public void peopleTabShowsThePeopleOrTheirEmptyText() throws Exception {
        grant();
        open();
        tapText("附近的人");
        // Switching to people sends a second people request though one went out on open, so the
        // tab reloads its list whenever it is shown.
        TestHelper.waitFor(() -> requests("userNearbyList") == 2);
        TestHelper.waitFor(() -> "Bob".equals(text(row(list, 0), R.id.near_by_name_tv)));
        // The post button is hidden on the people tab.
        assertEquals(View.GONE, shown(screen.getRootView(), R.id.float_ad));
        // Later people pages are empty, so going back and forth sends a third people request that
        // shows the people empty text.
        people = none;
        tapText("动态");
        tapText("附近的人");
        TestHelper.waitFor(() -> requests("userNearbyList") == 3);
        TestHelper.waitFor(() -> "没有发现附近的人，邀请好友一起玩吧".equals(emptyText()));
        // Two post requests in all: one on open and one on switching back to the posts tab.
        assertEquals(2, requests("catNearActivityPage"));
    }

    @Test
    public void sexFilterReloadsTheShownList() throws Exception {
        grant();
        open();
        tapText("筛选");
        // On the posts tab the girls-only choice reloads posts with sex=2. On the people tab
        // boys-only reloads people with sex=1, so the filter applies to the list being shown.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_only_girl));
        TestHelper.waitFor(() -> last("catNearActivityPage").contains("sex=2"));
        tapText("附近的人");
        tapText("筛选");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_only_boy));
        TestHelper.waitFor(() -> last("userNearbyList").contains("sex=1"));
    }

    @Test
    public void locationOffPromptOpensTheSettingsAndRefreshesOnReturn() throws Exception {
        controller = Robolectric.buildActivity(NearByActivity.class).setup();
        screen = controller.get();
        // With both denied there is no fix. Posts still load once, and a location-off row shows
        // with an open-location button.
        screen.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        list = (ListView) screen.findViewById(R.id.listview);
        TestHelper.waitFor(() -> requests("catNearActivityPage") == 1);
        row(list, 0);
        assertEquals(View.VISIBLE, shown(screen.getRootView(), R.id.toast_item));
        tap(screen.findViewById(R.id.open_location));
        // Opens this app's details settings for result.
        Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:net.duohuo.magapp", settings.getData().toString());
        // The result code is cancelled both times, so only the permission decides: still denied
        // reloads nothing, and after grant() the same return reloads posts and hides the prompt.
        shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(1, requests("catNearActivityPage"));
        grant();
        shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null);
        TestHelper.waitFor(() -> requests("catNearActivityPage") == 2);
        assertEquals(View.GONE, shown(screen.getRootView(), R.id.toast_item));
    }

    @Test
    public void postButtonOpensThePostEditorOrTheCircleChooser() throws Exception {
        // With a user id set and circle 5 given, the button starts the post editor for result with
        // request code 4102. The circle, the near type, the latitude and the pick flag go as
        // string extras.
        Ioc.get(UserPreference.class).userId = 3;
        grant();
        open();
        tap(screen.findViewById(R.id.float_ad));
        org.robolectric.shadows.ShadowActivity.IntentForResult post = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(4102, post.requestCode);
        assertEquals("5", post.intent.getStringExtra("circle_id"));
        assertEquals("同城", post.intent.getStringExtra("circleTitle"));
        assertEquals("near", post.intent.getStringExtra("type"));
        assertEquals("30.1", post.intent.getStringExtra("latitude"));
        assertEquals("false", post.intent.getStringExtra("addPicFromPick"));
        // Cleared so that the next started activity read is the chooser, not the editor.
        shadowOf(screen).clearNextStartedActivities();
        // Circle id 0 makes the button open the groupTree chooser url instead. Waiting for two
        // rows ensures this page, not the earlier one, is shown before the tap.
        dynamics = "{\"success\":true,\"list\":[{},{}],\"channel_info\":{\"is_open_post\":\"1\",\"to_circle_id\":\"0\"}}";
        Ioc.get(EventBus.class).fireEvent("near_post");
        TestHelper.waitFor(() -> adapter(screen).getCount() == 2);
        tap(screen.findViewById(R.id.float_ad));
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("url").startsWith("magapp://groupTree?type=1"));
    }

    @Test
    public void nearPostReloadsOnlyWhileShown() throws Exception {
        grant();
        open();
        Ioc.get(EventBus.class).fireEvent("near_post");
        TestHelper.waitFor(() -> requests("catNearActivityPage") == 2);
        // Once paused and stopped, a near_post event must send no request. The sleep and idle give
        // a late request time to appear before the count is checked.
        controller.pause().stop();
        Ioc.get(EventBus.class).fireEvent("near_post");
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, requests("catNearActivityPage"));
    }

    @Test
    public void peopleRowsShowSexAgeAndOpenTheHome() throws Exception {
        grant();
        open();
        tapText("附近的人");
        TestHelper.waitFor(() -> "Bob".equals(text(row(list, 0), R.id.near_by_name_tv)));
        View bobRow = row(list, 0);
        assertEquals("500m·3分钟前", text(bobRow, R.id.near_by_distance_time_tv));
        assertEquals("25", text(bobRow, R.id.near_by_year_tv));
        assertEquals("hello", text(bobRow, R.id.near_by_sign_tv));
        // Bob's sex icon shows, and with no medal data the medal view is gone.
        assertEquals(View.VISIBLE, shown(bobRow, R.id.near_by_sex_img));
        assertEquals(View.GONE, shown(bobRow, R.id.medal));
        tap(bobRow, R.id.near_by_user_layout);
        assertEquals("7", shadowOf(screen).getNextStartedActivity().getStringExtra("userId"));
        // Amy, with only a name and sex, still gets a row.
        assertEquals("Amy", text(row(list, 1), R.id.near_by_name_tv));
    }
}
