/*
 * Tests the topic picker screen against a mock server started and stopped around each test.
 * Opening it loads the circle's topic page, and each text change sends a topic search. When the
 * server reports that the keyword does not exist, the screen offers it as a new topic in
 * item_view, wrapped in #. Picking a topic finishes the screen with RESULT_OK, the topic's name
 * and, when isInput is "yes", the doDeal flag. Without a circle id, typing sends no request and
 * cancel returns RESULT_CANCELED.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.circle.Ui.answer;
import static net.duohuo.magappx.circle.Ui.request;
import static net.duohuo.magappx.circle.Ui.row;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import net.duohuo.core.TestHelper;
import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockWebServer;

// the topic search, with the topic head in the screen
@RunWith(RobolectricTestRunner.class)
public class SearchTopicActivityTest {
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
    public void offersANewTopicAndReturnsIt() throws Exception {
        answer(server, "{\"success\":true,\"list\":[{\"name\":\"#猫#\",\"iconPath\":\"i\",\"des\":\"12人参与\"}]}");
        Intent intent = new Intent().putExtra("circle_id", "4").putExtra("isInput", "yes");
        SearchTopicActivity screen = Robolectric.buildActivity(SearchTopicActivity.class, intent).setup().get();
        View root = screen.getRootView();
        assertEquals("GET /mag/circle/v1/show/topicPage?circle_id=4&p=1&step=20", request(server));
        TestHelper.waitFor(() -> "圈子热门话题".equals(text(root, R.id.title)));

        answer(server, "{\"success\":true,\"is_exist\":\"false\",\"list\":[]}");
        EditText content = (EditText) root.findViewById(R.id.content);
        content.setText("dog");
        // setText alone fires the search; no button is tapped. The circle id, keyword and paging
        // go into the query.
        assertEquals("GET /mag/circle/v1/Show/topicSearch?circle_id=4&keyword=dog&p=1&step=20", request(server));
        // The offered topic is the keyword wrapped in # on both sides: "dog" gives "#dog#".
        TestHelper.waitFor(() -> "#dog#".equals(text(root, R.id.name)));
        assertEquals("相关话题", text(root, R.id.title));

        // back to all topics: the old keyword goes empty
        answer(server, "{\"success\":true,\"list\":[]}");
        tap(root, R.id.search_clear);
        // The clear button reloads the topic page and still sends a keyword parameter, now with an
        // empty value.
        assertEquals("GET /mag/circle/v1/show/topicPage?circle_id=4&keyword=&p=1&step=20", request(server));
        TestHelper.waitFor(() -> View.GONE == root.findViewById(R.id.item_view).getVisibility());

        answer(server, "{\"success\":true,\"is_exist\":\"false\",\"list\":[]}");
        content.setText("dog");
        // The search request is taken only to keep replies and requests paired; its text is not
        // checked.
        request(server);
        TestHelper.waitFor(() -> View.VISIBLE == root.findViewById(R.id.item_view).getVisibility());
        tap(root, R.id.item_view);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("#dog#", shadowOf(screen).getResultIntent().getStringExtra("name"));
        // doDeal is set because the screen was opened with isInput "yes".
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("doDeal", false));
    }

    @Test
    public void aListedTopicIsPicked() throws Exception {
        answer(server, "{\"success\":true,\"list\":[{\"name\":\"#猫#\",\"iconPath\":\"i\",\"des\":\"12人参与\"}]}");
        SearchTopicActivity screen = Robolectric.buildActivity(SearchTopicActivity.class, new Intent().putExtra("circle_id", "4")).setup().get();
        request(server);
        tap(row((ListView) screen.findViewById(R.id.listview), 0), R.id.item_view);
        // A listed topic is returned with its name as sent, # marks included.
        assertEquals("#猫#", shadowOf(screen).getResultIntent().getStringExtra("name"));
        // isInput is "no" by default: nothing to insert
        assertFalse(shadowOf(screen).getResultIntent().hasExtra("doDeal"));
    }

    @Test
    public void withoutCircleTypingSendsNothingAndCancelGivesNoResult() throws Exception {
        SearchTopicActivity screen = Robolectric.buildActivity(SearchTopicActivity.class).setup().get();
        View root = screen.getRootView();
        // it crashed here before
        ((EditText) root.findViewById(R.id.content)).setText("dog");
        assertEquals(View.VISIBLE, root.findViewById(R.id.search_clear).getVisibility());
        tap(root, R.id.cancel);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // takeRequest waits 100 ms and returns null when no request came in, so this shows that
        // typing and cancel sent nothing.
        assertNull(server.takeRequest(100, java.util.concurrent.TimeUnit.MILLISECONDS));
    }
}
