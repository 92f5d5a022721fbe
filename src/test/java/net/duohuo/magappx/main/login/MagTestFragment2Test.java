/*
 * Checks, under Robolectric, that a fragment given circle_id "12" asks the mock server for page 1
 * of that circle's video content and shows the two returned items. It then checks that refresh
 * asks for page 1 again each time, even after an empty page. The server hands out queued responses
 * in order, so each enqueue has to come before the call it answers.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import net.duohuo.core.TestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MagTestFragment2Test {

    // the circle's videos load; refresh at the top loads page 1 again, after a short page too
    @Test
    public void loadsTheCircleAndRefreshesAtTheTop() throws Exception {
        MockWebServer server = TestHelper.startServer();
        try {
            server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[{\"content\":\"a\"},{\"content\":\"b\"}]}"));
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            final MagTestFragment2 fragment = new MagTestFragment2();
            Bundle args = new Bundle();
            args.putString("circle_id", "12");
            fragment.setArguments(args);
            // commitNow attaches the fragment at once, so the first recorded request can be read
            // straight after.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            String path = TestHelper.request(server).getPath();
            assertTrue(path, path.startsWith("/mag/circle/v2/show/contentVideo?circle_id=12&p=1"));
            TestHelper.waitFor(() -> fragment.getRecycleAdapter().getItemCount() == 2);
            server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[]}"));
            fragment.refresh();
            assertTrue(TestHelper.request(server).getPath().contains("p=1"));
            // A count of two shows the refresh sent exactly one request of its own.
            assertEquals(2, server.getRequestCount());
            // Zero items after an empty page shows that refresh replaces the list rather than
            // appending to it.
            TestHelper.waitFor(() -> fragment.getRecycleAdapter().getItemCount() == 0);
            server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[]}"));
            fragment.refresh();
            assertTrue(TestHelper.request(server).getPath().contains("p=1"));
        } finally {
            // In finally, so the server is shut down even when an assertion fails.
            TestHelper.stopServer(server);
        }
    }
}
