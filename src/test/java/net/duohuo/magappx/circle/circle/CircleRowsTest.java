/*
 * Exercises circle rows in two lists: the categorised circle tree and the user's joined circles.
 * The tree shows a category title row before its circles. Its type argument switches between
 * browse mode, with add and exit buttons, and choose mode, where a tap opens a post screen. If the
 * adapter also holds a catObj with isChoose, a tap instead returns the circle to the calling
 * activity. Joined-circle rows cap unread counts at 99+, flip through recent titles, and offer
 * pinning and leaving through a long-press sheet. Opening a circle stores its total count locally,
 * which clears the badge.
 */
package net.duohuo.magappx.circle.circle;

import static net.duohuo.magappx.circle.Ui.confirm;
import static net.duohuo.magappx.circle.Ui.login;
import static net.duohuo.magappx.circle.Ui.longPress;
import static net.duohuo.magappx.circle.Ui.request;
import static net.duohuo.magappx.circle.Ui.route;
import static net.duohuo.magappx.circle.Ui.row;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.tapInDialog;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestHelper;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleUserDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockWebServer;

// CircleListRightDataView in the circle tree and CircleUserDataView
@RunWith(RobolectricTestRunner.class)
public class CircleRowsTest {
    /**
     * One category holds two circles: id 8, a show circle that is not joined, and id 9, a joined
     * forum circle whose link carries fid 3.
     */
    static final String TREE = "{\"success\":true,\"list\":[{\"name\":\"Cat A\",\"catid\":\"2\",\"circle_list\":["
            + "{\"id\":8,\"name\":\"C\",\"des\":\"d\",\"joined\":false,\"link\":\"magapp://showList?circleId=8\"},"
            + "{\"id\":9,\"name\":\"Forum\",\"joined\":true,\"link\":\"magapp://forumThreadList?circleId=9&fid=3\"}]}]}";
    MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void tearDown() throws Exception {
        TestHelper.stopServer(server);
    }

    /**
     * Adds the tree fragment with the given type argument. It returns the fragment once commitNow
     * has built its view and sent its first load.
     */
    CircleFragmentTree tree(FragmentActivity host, String type) {
        CircleFragmentTree tree = new CircleFragmentTree();
        Bundle args = new Bundle();
        args.putString("type", type);
        tree.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tree).commitNow();
        return tree;
    }

    @Test
    public void treeBrowsesJoinsAndLeaves() throws Exception {
        // The fragment "ttention" matches both circleAttention and circleCancleAttention, so one
        // reply serves both joining and leaving.
        route(server, "circleTree", TREE, "ttention", "{\"success\":true}");
        ClassifyAdditionActivity screen = Robolectric.buildActivity(ClassifyAdditionActivity.class).setup().get();
        assertEquals("GET /mag/circle/v1/Circle/circleTree?p=1&step=20", request(server));
        ListView list = (ListView) screen.findViewById(R.id.listview);
        // Row 0 is the category title, and its circle item view is gone.
        View title = row(list, 0);
        assertEquals("Cat A", text(title, R.id.title));
        assertEquals(View.GONE, title.findViewById(R.id.item_view).getVisibility());
        View circle = row(list, 1);
        // A circle that is not joined shows add and hides exit.
        assertEquals(View.VISIBLE, circle.findViewById(R.id.add).getVisibility());
        assertEquals(View.GONE, circle.findViewById(R.id.exit).getVisibility());
        tap(circle, R.id.item_view);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("8", open.getStringExtra("circleId"));

        login();
        tap(circle, R.id.add);
        // A successful join is followed at once by a reload of the whole tree.
        assertEquals("POST /mag/circle/v1/show/circleAttention circle_id=8", request(server));
        // the tree reloads on circle_tree_change
        assertEquals("GET /mag/circle/v1/Circle/circleTree?p=1&step=20", request(server));
        // leaving asks first
        tap(row(list, 2), R.id.exit);
        // The cancel request for circle 9 goes out only after the dialog is accepted.
        confirm();
        assertEquals("POST /mag/circle/v1/show/circleCancleAttention circle_id=9", request(server));
    }

    @Test
    public void chooseModeReturnsOrPosts() throws Exception {
        route(server, "circleTree", TREE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Type "1" selects choose mode, where rows hide the add button and a tap opens a post
        // screen instead of the circle.
        CircleFragmentTree tree = tree(host, "1");
        ListView list = (ListView) tree.getView().findViewById(R.id.listview);
        View circle = row(list, 1);
        assertEquals(View.GONE, circle.findViewById(R.id.add).getVisibility());
        tap(circle, R.id.item_view);
        Intent post = shadowOf(host).getNextStartedActivity();
        // The show circle opens ShowPostActivity with circle_id and circleTitle.
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("8", post.getStringExtra("circle_id"));
        assertEquals("C", post.getStringExtra("circleTitle"));
        tap(row(list, 2), R.id.item_view);
        Intent thread = shadowOf(host).getNextStartedActivity();
        assertEquals(ThreadPostActivity.class.getName(), thread.getComponent().getClassName());
        // The forum circle opens ThreadPostActivity with the fid taken from its link, which is 3.
        assertEquals("3", thread.getStringExtra("fid"));

        // a screen that picks a circle gets it back
        JSONObject pick = new JSONObject();
        pick.put("isChoose", true);
        // A catObj holding isChoose true switches the tap from opening a screen to returning a
        // result and finishing the host.
        tree.getAdapter().set("catObj", pick);
        tap(row(list, 1), R.id.item_view);
        assertTrue(host.isFinishing());
        // The result carries circleId 8, an empty fid for this show circle, and the title.
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals("8", shadowOf(host).getResultIntent().getStringExtra("circleId"));
        assertEquals("", shadowOf(host).getResultIntent().getStringExtra("fid"));
        assertEquals("C", shadowOf(host).getResultIntent().getStringExtra("title"));
    }

    @Test
    public void myCircleOpensPinsAndLeaves() throws Exception {
        route(server, "userCircle", "{\"success\":true,\"list\":[{\"id\":4,\"name\":\"C\",\"icon_small\":\"i\",\"list\":[{\"title\":\"t1\"},{\"title\":\"t2\"}],"
                + "\"updateCount\":150,\"totalcount\":20,\"link\":\"magapp://showList?circleId=4\"}]}",
                "toTopMyCircle", "{\"success\":true}", "circleCancleAttention", "{\"success\":true,\"msg\":\"已退出\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListView list = new ListView(host);
        host.setContentView(list);
        // The joined-circle list is built directly from a DataPageAdapter over the joinCircle API
        // with CircleUserDataView rows, so no screen is involved.
        DataPageAdapter adapter = new DataPageAdapter(host, API.User.joinCircle, CircleItem.class, CircleUserDataView.class);
        list.setAdapter(adapter);
        // next() loads the first page, and the next line consumes that request so later checks see
        // only the pin and leave calls.
        adapter.next();
        request(server);
        View row = row(list, 0);
        // An updateCount of 150 does not fit in two digits and is shown as 99+.
        assertEquals("99+", text(row, R.id.updatecount));
        // The titles from the circle's list become children of the flipper, in order.
        assertEquals("t1", ((TextView) ((ViewFlipper) row.findViewById(R.id.flipper)).getChildAt(0)).getText().toString());

        // a long press only offers the sheet (it opened the circle too)
        longPress(row.findViewById(R.id.item_view));
        assertNull(shadowOf(host).getNextStartedActivity());
        // The current item is kept so the test can tell when the reload after pinning has replaced
        // it.
        Object before = adapter.getItem(0);
        tapInDialog("置顶");
        // Pinning posts toTopMyCircle, then reloads the list from page 1.
        assertEquals("POST /mag/circle/v1/circle/toTopMyCircle circle_id=4", request(server));
        assertEquals("GET /mag/user/v1/user/userCircle?p=1&step=20", request(server));
        TestHelper.waitFor(() -> adapter.getItem(0) != before);

        row = row(list, 0);
        tap(row, R.id.item_view);
        assertEquals("4", shadowOf(host).getNextStartedActivity().getStringExtra("circleId"));
        // Opening the circle records its totalcount of 20 under catid 4 in the local DB.
        CircleUpdateCount seen = Ioc.get(DhDB.class).queryFrist(CircleUpdateCount.class, "catid=?", "4");
        assertEquals(20, seen.count);
        // Once the stored count matches the total, the update badge is hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.updatecount).getVisibility());

        longPress(row(list, 0).findViewById(R.id.item_view));
        // Leaving goes through the sheet's 退出圈子 item and then a confirm dialog. The server's msg
        // comes back as a toast.
        tapInDialog("退出圈子");
        confirm();
        assertEquals("POST /mag/circle/v1/show/circleCancleAttention circle_id=4", request(server));
        TestHelper.waitFor(() -> "已退出".equals(ShadowToast.getTextOfLatestToast()));
    }
}
