/*
 * Base for the chat tests that need the app's server: TestHelper starts a local MockWebServer
 * before each test and stops it after. Subclasses queue answers with answer(), take recorded
 * requests in order with request(), and open list screens with open().
 */
package net.duohuo.magappx.chat;

import static net.duohuo.magappx.chat.ChatUi.row;

import android.app.Activity;
import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import net.duohuo.core.TestHelper;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;


import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's server for the chat tests, and the list screens opened on it.
 */
public abstract class ChatServerTest {

    protected MockWebServer server;

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void stop() throws Exception {
        TestHelper.stopServer(server);
    }

    protected void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    protected RecordedRequest request() throws InterruptedException {
        return TestHelper.request(server);
    }

    // opens a list screen (listview) and waits for its first page
    protected <T extends Activity> T open(Class<T> screen, Intent intent, String page) throws Exception {
        // The page is queued before the screen is built, so that its first request finds an
        // answer.
        answer(page);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        final ListView list = list(activity);
        // Waits until the adapter is set and holds at least one item, so the page given must not
        // be empty.
        TestHelper.waitFor(() -> list.getAdapter() != null && adapter(activity).getCount() > 0);
        row(list, 0);
        return activity;
    }

    protected ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.listview);
    }

    protected DataPageAdapter adapter(Activity activity) {
        Object adapter = list(activity).getAdapter();
        // When the list has header or footer views, getAdapter returns a HeaderViewListAdapter
        // around the page adapter, which is unwrapped here.
        return (DataPageAdapter) (adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter);
    }
}
