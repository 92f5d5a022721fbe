/*
 * Drives the circle search screen under Robolectric against a local mock server. Typing shows the
 * clear button and the result box, and a cancel tap sends the keyword as a first-page query of
 * twenty. The answered list fills the adapter behind the list's header wrapper. Clearing empties
 * the field and hides the box but keeps the loaded rows, and the back icon finishes the screen.
 * The server is stopped in a finally block, so a failed assertion still shuts it down.
 */
package net.duohuo.magappx.circle.circle;

import static net.duohuo.magappx.circle.Ui.answer;
import static net.duohuo.magappx.circle.Ui.request;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import net.duohuo.core.TestHelper;
import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchesClearsAndLeaves() throws Exception {
        MockWebServer server = TestHelper.startServer();
        try {
            SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
            View root = screen.getRootView();
            // an empty search sends nothing
            tap(root, R.id.cancel);
            ((EditText) root.findViewById(R.id.content)).setText("cat");
            assertEquals(View.VISIBLE, root.findViewById(R.id.search_clear).getVisibility());
            assertEquals(View.VISIBLE, root.findViewById(R.id.box).getVisibility());
            // The reply is queued before the cancel tap so the search request fired by that tap
            // receives it.
            answer(server, "{\"success\":true,\"list\":[{\"id\":1,\"name\":\"Cats\",\"link\":\"magapp://showList?circleId=1\"}]}");
            tap(root, R.id.cancel);
            assertEquals("GET /mag/circle/v1/circle/circleNewList?name=cat&p=1&step=20", request(server));
            // The title is set asynchronously once the reply is parsed, so the test polls for it
            // instead of asserting at once.
            TestHelper.waitFor(() -> text(root, R.id.title).equals("与\"cat\"相关的圈子"));
            ListView list = (ListView) root.findViewById(R.id.listview);
            // The list carries a header, so its adapter is a HeaderViewListAdapter and the row
            // count is read from the wrapped adapter.
            assertEquals(1, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());

            tap(root, R.id.search_clear);
            assertEquals("", text(root, R.id.content));
            assertEquals(View.GONE, root.findViewById(R.id.box).getVisibility());
            // Clearing the keyword leaves the earlier result in place: the count is still one.
            assertEquals(1, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
            tap(root, R.id.icon_navi_back);
            assertTrue(screen.isFinishing());
        } finally {
            TestHelper.stopServer(server);
        }
    }
}
