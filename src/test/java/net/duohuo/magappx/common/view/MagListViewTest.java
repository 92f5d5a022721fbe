/*
 * Checks that a MagListView footer pages a DataPageAdapter. A full page of 20 items leaves a
 * load-more footer, and a tap on it loads page 2. A page shorter than 20 then switches the footer
 * to its no-more text.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import net.duohuo.core.TestHelper;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.common.base.MagBaseActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MagListViewTest {

    MockWebServer server;

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void stop() throws Exception {
        TestHelper.stopServer(server);
    }

    @Test
    public void listFooterLoadsTheNextPageUntilAShortPage() throws Exception {
        StringBuilder page = new StringBuilder("{\"success\":true,\"list\":[");
        // Builds a list of exactly 20 empty objects, which is a full page.
        for (int i = 0; i < 20; i++) page.append(i == 0 ? "" : ",").append("{}");
        server.enqueue(new MockResponse().setBody(page + "]}"));
        // Page 2 holds only 2 items, fewer than a page, so paging stops after it.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[{},{}]}"));
        final MagBaseActivityTest.ListScreen screen = Robolectric.buildActivity(MagBaseActivityTest.ListScreen.class).setup().get();
        final DataPageAdapter adapter = new DataPageAdapter(screen, "http://www.site.example/mag/x");
        adapter.hideProgress();
        // The first page is requested before the adapter is attached to the list.
        adapter.next();
        screen.listView.setAdapter(adapter);
        TestHelper.waitFor(() -> adapter.getCount() == 20);
        TextView more = screen.listView.moreV;
        // After a full page, the footer offers another load.
        assertEquals("点击加载更多", more.getText().toString());
        more.performClick();
        TestHelper.waitFor(() -> adapter.getCount() == 22);
        // The first recorded request is page 1 and is skipped; the second must ask for p=2.
        TestHelper.request(server);
        assertTrue(TestHelper.request(server).getPath().contains("p=2"));
        assertEquals("没有更多了", more.getText().toString());
    }
}
