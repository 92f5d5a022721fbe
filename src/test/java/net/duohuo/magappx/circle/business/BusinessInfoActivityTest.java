/*
 * Checks the circle detail screen and its join bar against a mock HTTP server. The extras choose
 * the endpoint: circle_id alone loads circleView, while an added fid loads forumDetail with the
 * forum id, circle id and paging. Join and leave post to circleAttention and
 * circleCancleAttention. Each answered join or leave fires circle_join_change on the EventBus, and
 * the test captures that event with a listener.
 */
package net.duohuo.magappx.circle.business;

import static net.duohuo.magappx.circle.Ui.answer;
import static net.duohuo.magappx.circle.Ui.confirm;
import static net.duohuo.magappx.circle.Ui.login;
import static net.duohuo.magappx.circle.Ui.request;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

// BusinessInfoActivity and its join bar (CircleJoinBottomView)
@RunWith(RobolectricTestRunner.class)
public class BusinessInfoActivityTest {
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
    public void circleCardJoinsAndLeaves() throws Exception {
        // The reply is a circle named Cats that is not joined, so the bar starts at 加入.
        answer(server, "{\"success\":true,\"data\":{\"isjoined\":false,\"name\":\"Cats\"}}");
        // typeShare as the builder puts it (the screen read only type_share and crashed)
        Intent intent = new Intent().putExtra("circle_id", "5").putExtra("typeShare", "2")
                .putExtra("shareCardData", "{\"title\":\"t\"}");
        BusinessInfoActivity screen = Robolectric.buildActivity(BusinessInfoActivity.class, intent).setup().get();
        assertEquals("GET /mag/circle/v1/show/circleView?circle_id=5", request(server));
        View root = screen.getRootView();
        TestHelper.waitFor(() -> "Cats".equals(text(root, R.id.name)));
        // The title is fixed to 详情, and the presence of a shareCardData extra makes the share
        // button visible.
        assertEquals("详情", text(root, R.id.navi_title));
        assertEquals(View.VISIBLE, root.findViewById(R.id.share).getVisibility());
        assertEquals("加入", text(root, R.id.join));

        // Records the params of each circle_join_change event, so the test can check what the join
        // bar announced and count how many replies it handled.
        List<String> events = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(Arrays.toString(event.getParams()));
                return false;
            }
        });
        login();
        // The reply is queued before the tap, so the POST finds it waiting.
        answer(server, "{\"success\":true}");
        tap(root, R.id.join);
        assertEquals("POST /mag/circle/v1/show/circleAttention circle_id=5", request(server));
        TestHelper.waitFor(() -> "已加入".equals(text(root, R.id.join)));
        // The event carries the circle id and the new joined flag, so a successful join on circle
        // 5 gives [5, true].
        assertEquals("[[5, true]]", events.toString());

        // leaving asks first; a refused answer keeps the joined state
        answer(server, "{\"success\":false}");
        tap(root, R.id.join);
        // confirm() accepts the leave dialog, and only after that does the cancel request go out.
        confirm();
        assertEquals("POST /mag/circle/v1/show/circleCancleAttention circle_id=5", request(server));
        // The event fires even for the refused leave, so waiting for a second event tells the test
        // that the reply has been handled before it checks the button.
        TestHelper.waitFor(() -> events.size() == 2);
        assertEquals("已加入", text(root, R.id.join));
    }

    @Test
    public void forumDetailListsItsChildren() throws Exception {
        answer(server, "{\"success\":true,\"data\":{\"isjoined\":true,\"name\":\"F\",\"children\":["
                + "{\"icon\":\"i\",\"name\":\"Sub A\",\"des\":\"d\",\"link\":\"magapp://forumThreadList?fid=7\"}]}}");
        // no typeShare at all: the type stays 0
        Intent intent = new Intent().putExtra("circle_id", "5").putExtra("fid", "7");
        BusinessInfoActivity screen = Robolectric.buildActivity(BusinessInfoActivity.class, intent).setup().get();
        // With fid set, the forum endpoint is used, carrying fid, circle_id and page 1 of 20.
        assertEquals("GET /mag/circle/v1/forum/forumDetail?fid=7&circle_id=5&p=1&step=20", request(server));
        View root = screen.getRootView();
        TestHelper.waitFor(() -> "F".equals(text(root, R.id.name)));
        // A forum hides show_box and adds one child view per entry in children.
        assertEquals(View.GONE, root.findViewById(R.id.show_box).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.child_title).getVisibility());
        assertEquals(1, ((LinearLayout) root.findViewById(R.id.childs)).getChildCount());
        // A joined forum reads 已加入版块 rather than the circle wording.
        assertEquals("已加入版块", text(root, R.id.join));
        // no share card came: no share button
        assertEquals(View.GONE, root.findViewById(R.id.share).getVisibility());
    }
}
