/*
 * Drives DataPageAdapter against the local test server through two pages. Each next() is expected
 * to send the list URL with the added param and the page/step query. The load callback reports the
 * page number, each page's items are appended to the earlier ones, and rows come from the Row
 * class bound with a value given through set.
 */
package net.duohuo.core.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import net.duohuo.core.TestHelper;
import net.duohuo.core.dataview.DataView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class DataPageAdapterTest {

    public static class Item {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class Row extends DataView<Item> {
        TextView text;

        public Row(Context context) {
            super(context);
            setView(text = new TextView(context));
        }

        @Override
        public void bindView(Item item) {
            // get("mark") reads the value the adapter was given with set, so item "b" with mark
            // "!" shows "b!".
            text.setText(item.getName() + get("mark"));
        }
    }

    private MockWebServer server;

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void stop() throws Exception {
        TestHelper.stopServer(server);
    }

    @Test
    public void pagesLoadOneAfterAnotherIntoBoundRows() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[{\"name\":\"a\"},{\"name\":\"b\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[{\"name\":\"c\"}]}"));
        // The URL's host is not where the request goes: startServer set magapp.server, and the
        // test expects the path and query to arrive at the local server.
        final DataPageAdapter adapter = new DataPageAdapter(RuntimeEnvironment.getApplication(), "http://www.app.example/mag/list?type=1", Item.class, Row.class);
        adapter.param("circle_id", 7);
        adapter.set("mark", "!");
        final List<Integer> pages = new ArrayList<>();
        // Records each reported page so waitFor can tell when an answer has been applied, since
        // the request arrives before its answer is parsed.
        adapter.addOnLoadSuccessCallBack((task, page) -> pages.add(page));

        adapter.next();
        // The first next() asks for p=1 with step=20, added after the existing query and the
        // circle_id param.
        assertEquals("/mag/list?type=1&circle_id=7&p=1&step=20", TestHelper.request(server).getPath());
        TestHelper.waitFor(() -> pages.size() == 1);
        assertEquals(2, adapter.getCount());
        assertEquals("b", ((Item) adapter.getItem(1)).getName());
        assertEquals("b!", ((TextView) adapter.getView(1, null, null)).getText().toString());

        adapter.next();
        assertEquals("/mag/list?type=1&circle_id=7&p=2&step=20", TestHelper.request(server).getPath());
        TestHelper.waitFor(() -> pages.size() == 2);
        // The second page's single item is appended after the first two, giving 3 rather than
        // replacing them.
        assertEquals(3, adapter.getCount());
        assertEquals("c!", ((TextView) adapter.getView(2, null, null)).getText().toString());
        assertEquals(2, (int) pages.get(1));
    }
}
