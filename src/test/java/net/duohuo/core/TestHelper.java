package net.duohuo.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManagerGlobal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's server for a test, and waiting for the UI thread.
 */
public class TestHelper {

    // how long a test waits for the app: enough for a slow or loaded machine, free when it passes
    public static final long WAIT = 30000;

    // requests that came before the one a test took, kept for its later lines
    static final Map<MockWebServer, List<RecordedRequest>> received = new WeakHashMap<>();

    // a server on this machine that every request goes to (magapp.server)
    public static MockWebServer startServer() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start();
        System.setProperty("magapp.server", server.url("/").toString());
        return server;
    }

    public static void stopServer(MockWebServer server) throws IOException {
        // the test's windows go, so that an answer still under way draws none of them in a later test
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            try {
                windows.removeView(windows.getRootView(name), true);
            } catch (IllegalArgumentException e) {
                // it went with the window it belonged to
            }
        }
        System.clearProperty("magapp.server");
        received.remove(server);
        server.shutdown();
    }

    // runs the UI thread's queue until the condition holds
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + WAIT;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // the next request the app sent, in the order they came
    public static RecordedRequest request(MockWebServer server) throws InterruptedException {
        return request(server, "");
    }

    // the first request not taken yet whose path (with its query) has the part; the ones before
    // it stay for later. The UI thread runs while it waits: an answer's callback may send it.
    public static RecordedRequest request(MockWebServer server, String part) throws InterruptedException {
        List<RecordedRequest> kept = received.computeIfAbsent(server, s -> new ArrayList<>());
        long end = System.currentTimeMillis() + WAIT;
        while (true) {
            for (RecordedRequest request : kept) {
                if (request.getPath().contains(part)) {
                    kept.remove(request);
                    return request;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no request to " + part);
            }
            RecordedRequest request = server.takeRequest(10, TimeUnit.MILLISECONDS);
            if (request != null) {
                kept.add(request);
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
