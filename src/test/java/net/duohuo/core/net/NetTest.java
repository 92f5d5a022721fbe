/*
 * Drives Net requests against a local MockWebServer, which TestHelper starts before each test and
 * stops after it, and checks what reaches the server and what comes back. Each request gets a Task
 * whose callbacks record into the shared results list or set a flag. The tests wait on that list
 * or flag with TestHelper.waitFor, so the callback has run before the test ends. Answers are
 * enqueued before each request because the server hands them out in order.
 */
package net.duohuo.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import net.duohuo.core.TestHelper;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class NetTest {

    private MockWebServer server;
    /**
     * Filled by the callbacks from collect(). Tests read it by index, so they issue requests one
     * at a time, in the order their answers were enqueued.
     */
    private final List<Result> results = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void stop() throws Exception {
        TestHelper.stopServer(server);
    }

    /**
     * Besides recording, the callback asserts that it runs on the main looper, so a Result
     * delivered on a worker thread fails this check.
     */
    private Task<Result> collect() {
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                results.add(result);
            }
        };
    }

    @Test
    public void requestGoesToThisMachineKeepingPathAndQueryWithUserAgent() throws Exception {
        // The token feeds the User-Agent, and the expected header below is built from the same
        // token.
        Ioc.get(UserPreference.class).token = "tok";
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        Net net = Net.url("https://www.site.example/mag/a?x=1");
        net.param("k", "v w");
        net.get(collect());
        RecordedRequest request = TestHelper.request(server);
        // The request names a remote host, yet it reaches the local server with its path and query
        // kept. The added param goes after the existing query, with the space percent-encoded:
        // "?x=1" plus k="v w" gives "&k=v%20w".
        assertEquals("/mag/a?x=1&k=v%20w", request.getPath());
        assertTrue(request.getHeader("User-Agent").endsWith(API.getUserAgent("tok")));
        // Waits for the answer, so the test also proves that the callback ran.
        TestHelper.waitFor(() -> results.size() == 1);
    }

    @Test
    public void answersAreReadIntoResult() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"id\":3},\"list\":[{\"a\":1}]}"));
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"code\":\"1011\",\"msg\":\"验证码错误\"}"));
        Net.url("http://www.app.example/mag/ok").post(collect());
        // Waiting between the two calls keeps results[0] as the success answer and results[1] as
        // the failure.
        TestHelper.waitFor(() -> results.size() == 1);
        Net.url("http://www.app.example/mag/fail").post(collect());
        TestHelper.waitFor(() -> results.size() == 2);
        Result ok = results.get(0);
        assertTrue(ok.success());
        assertEquals(3, ok.getData().getIntValue("id"));
        assertEquals(1, ok.getList().getJSONObject(0).getIntValue("a"));
        Result fail = results.get(1);
        assertFalse(fail.success());
        // The code comes back as the string that was sent, not as a number.
        assertEquals("1011", fail.code());
        assertEquals("验证码错误", fail.msg());
    }

    @Test
    public void anAnswerCutOffInItsBodyIsAnError() throws Exception {
        // new char[4096] is 4096 NUL chars, which become 4096 'x'. This gives a body of a few
        // kilobytes, so the cut happens inside it.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"msg\":\"" + new String(new char[4096]).replace('\0', 'x') + "\"}")
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        // A one-element array, so that the anonymous Task can set the flag the test waits on.
        final boolean[] failed = {false};
        Net.url("http://www.app.example/mag/cut").get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                results.add(result);
            }

            @Override
            public void onError() {
                failed[0] = true;
            }
        });
        // Passes only once onError has been called; results is not checked here.
        TestHelper.waitFor(() -> failed[0]);
    }
}
