/*
 * Covers three screens: a user's joined circles, the members who applauded a post, and the
 * recommendation list that follows the chosen circles. Each test builds its activity with the
 * needed extras, checks the first request, then drives rows and buttons against a mock HTTP
 * server. The recommendation screen pre-checks circles that are not yet joined and shows a toast
 * when too few are checked. Otherwise it posts one follow per checked circle, opens the main tabs
 * and finishes.
 */
package net.duohuo.magappx.circle.circle;

import static net.duohuo.magappx.circle.Ui.answer;
import static net.duohuo.magappx.circle.Ui.login;
import static net.duohuo.magappx.circle.Ui.request;
import static net.duohuo.magappx.circle.Ui.route;
import static net.duohuo.magappx.circle.Ui.row;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.MockWebServer;

// JoinCircleDataView in ShowAllCircleActivity, PraiseDataView in PraiseMemberActivity, RecommendActivity
@RunWith(RobolectricTestRunner.class)
public class CircleScreensTest {
    MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void tearDown() throws Exception {
        TestHelper.stopServer(server);
    }

    @Test
    public void joinedCirclesOpenAndToggle() throws Exception {
        // circleNumber feeds the header count. has_new_msg true shows the message dot until the
        // circle is opened.
        answer(server, "{\"success\":true,\"circleNumber\":\"1\",\"list\":[{\"id\":3,\"name\":\"C\",\"icon_small\":\"i\",\"simpledes\":\"s\","
                + "\"isjoined\":false,\"has_new_msg\":true,\"link\":\"magapp://showList?circleId=3\"}]}");
        // user_id selects whose circles are listed and is sent before the paging parameters.
        ShowAllCircleActivity screen = Robolectric.buildActivity(ShowAllCircleActivity.class, new Intent().putExtra("user_id", "9")).setup().get();
        assertEquals("GET /mag/user/v1/user/userCircle?user_id=9&p=1&step=20", request(server));
        View root = screen.getRootView();
        assertEquals("加入的圈子", text(root, R.id.navi_title));
        View row = row((ListView) root.findViewById(R.id.listview), 0);
        // The header text 共加入了1个圈子 is built from circleNumber "1".
        assertEquals("共加入了1个圈子", text(root, R.id.title));
        assertEquals(View.VISIBLE, row.findViewById(R.id.add).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.msg_dot).getVisibility());
        tap(row, R.id.item_view);
        Intent circle = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowListActivity.class.getName(), circle.getComponent().getClassName());
        assertEquals("3", circle.getStringExtra("circleId"));
        // Opening the circle clears its new-message flag, so the row looked up again hides the
        // dot.
        row = row((ListView) root.findViewById(R.id.listview), 0);
        assertEquals(View.GONE, row.findViewById(R.id.msg_dot).getVisibility());

        List<String> events = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return false;
            }
        });
        // Joining needs a logged-in user, and its reply is queued before the tap.
        login();
        answer(server, "{\"success\":true}");
        tap(row, R.id.add);
        assertEquals("POST /mag/circle/v1/show/circleAttention circle_id=3", request(server));
        // joined shows at once: the row reads the same state it flips
        View joined = row((ListView) root.findViewById(R.id.listview), 0);
        assertEquals(View.GONE, joined.findViewById(R.id.add).getVisibility());
        // The event arrives after the visible change, so the test waits for it instead of
        // asserting at once.
        TestHelper.waitFor(() -> events.size() == 1);
        // a joined circle is left from the exit button that shows in add's place
        assertTrue(joined.findViewById(R.id.exit).isShown());
        answer(server, "{\"success\":true}");
        // Leaving from this row goes straight to the cancel request with no confirm dialog, and
        // the row shows add again.
        tap(joined, R.id.exit);
        assertEquals("POST /mag/circle/v1/show/circleCancleAttention circle_id=3", request(server));
        assertTrue(row((ListView) root.findViewById(R.id.listview), 0).findViewById(R.id.add).isShown());
    }

    @Test
    public void applaudersWithTheirCount() throws Exception {
        // applaud_count feeds the header. An empty cert_pic_url hides the certification tag, and a
        // non-empty one shows it.
        answer(server, "{\"success\":true,\"applaud_count\":\"2\",\"list\":[{\"user_id\":1,\"user\":{\"head\":\"h\",\"name\":\"Ann\",\"cert_pic_url\":\"\"}},"
                + "{\"user_id\":2,\"user\":{\"head\":\"h\",\"name\":\"Bob\",\"cert_pic_url\":\"c\"}}]}");
        PraiseMemberActivity screen = Robolectric.buildActivity(PraiseMemberActivity.class, new Intent().putExtra("circle_id", "55")).setup().get();
        // The circle_id extra is sent to the server as content_id.
        assertEquals("GET /mag/circle/v1/show/applaudPage?content_id=55&p=1&step=20", request(server));
        View root = screen.getRootView();
        ListView list = (ListView) root.findViewById(R.id.listview);
        View ann = row(list, 0);
        assertEquals("共2人点赞", text(root, R.id.title));
        assertEquals("Ann", text(ann, R.id.user_name));
        assertEquals(View.GONE, ann.findViewById(R.id.head_tag).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.head_tag).getVisibility());
        // Tapping a member opens that user's home, passing the numeric user_id 1 as the string
        // "1".
        tap(row(list, 0), R.id.item_member);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("1", home.getStringExtra("userId"));
    }

    @Test
    public void recommendFollowsAtLeastThree() throws Exception {
        // Four hot circles, none of them joined. The route serves both the list and every follow
        // request.
        route(server, "circleHotList", "{\"success\":true,\"list\":[{\"id\":1,\"name\":\"A\",\"isjoined\":false},{\"id\":2,\"name\":\"B\",\"isjoined\":false},"
                + "{\"id\":3,\"name\":\"C\",\"isjoined\":false},{\"id\":4,\"name\":\"D\",\"isjoined\":false}]}", "circleAttention", "{\"success\":true}");
        login();
        RecommendActivity screen = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.listview);
        CheckBox first = (CheckBox) row(list, 0);
        // Circles that are not yet joined start checked.
        assertTrue(first.isChecked());
        for (int i = 1; i < 4; i++) {
            ((CheckBox) row(list, i)).setChecked(false);
        }
        tap(screen.findViewById(R.id.choose));
        // With only the first circle checked, the choose button answers with this toast.
        assertEquals("请至少选择2个", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i < 4; i++) {
            ((CheckBox) row(list, i)).setChecked(true);
        }
        // Consumes the hot-list load, so the next four requests read are only the follows.
        request(server);
        tap(screen.findViewById(R.id.choose));
        // The follows may go out in any order, so they are gathered into a set. Four distinct
        // entries mean one follow per checked circle.
        Set<String> follows = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            follows.add(request(server));
        }
        assertTrue(follows.contains("POST /mag/circle/v1/show/circleAttention circle_id=4"));
        assertEquals(4, follows.size());
        // After following, the screen opens the main tabs, toasts 添加成功 and finishes.
        assertEquals(IndexTabActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Back is kept for the button
        RecommendActivity again = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        // The key goes straight to onKeyDown, and the screen answers with a toast that points to
        // the choose button.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("请点击我选好了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendLeavesJoinedCirclesUnchecked() throws Exception {
        route(server, "circleHotList", "{\"success\":true,\"list\":[{\"id\":1,\"name\":\"A\",\"isjoined\":true},{\"id\":2,\"name\":\"B\",\"isjoined\":false},"
                + "{\"id\":3,\"name\":\"C\",\"isjoined\":false},{\"id\":4,\"name\":\"D\",\"isjoined\":false}]}");
        login();
        ListView list = (ListView) Robolectric.buildActivity(RecommendActivity.class).setup().get().findViewById(R.id.listview);
        // An already-joined circle starts unchecked, while the circles after it start checked.
        assertFalse(((CheckBox) row(list, 0)).isChecked());
        assertTrue(((CheckBox) row(list, 1)).isChecked());
    }
}
