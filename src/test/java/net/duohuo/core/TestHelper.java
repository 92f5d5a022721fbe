package net.duohuo.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The app's server for a test, and waiting for the UI thread.
 */
public class TestHelper {

    // a server on this machine that every request goes to (magapp.server)
    public static MockWebServer startServer() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start();
        System.setProperty("magapp.server", server.url("/").toString());
        return server;
    }

    public static void stopServer(MockWebServer server) throws IOException {
        System.clearProperty("magapp.server");
        server.shutdown();
    }

    // runs the UI thread's queue until the condition holds (at most 5 s)
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
