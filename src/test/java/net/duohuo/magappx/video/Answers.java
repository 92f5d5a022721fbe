package net.duohuo.magappx.video;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import net.duohuo.core.TestHelper;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's server for a screen that asks several things at once: answers by path (without the
 * query), other paths {"success":false}.
 */
public class Answers extends Dispatcher {

    Map<String, String> bodies = new HashMap<>();
    List<String> asked = new Vector<>();
    MockWebServer server;

    public static Answers on(MockWebServer server) {
        Answers answers = new Answers();
        answers.server = server;
        server.setDispatcher(answers);
        return answers;
    }

    public Answers answer(String path, String body) {
        bodies.put(path, body);
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        asked.add(request.getPath().split("\\?")[0]);
        String body = bodies.get(request.getPath().split("\\?")[0]);
        return new MockResponse().setBody(body == null ? "{\"success\":false}" : body);
    }

    // how many requests went to path
    public int count(String path) {
        return Collections.frequency(asked, path);
    }

    // the next request to path (path and query, then the body after a "|")
    public String next(String path) throws InterruptedException {
        RecordedRequest request = TestHelper.request(server, path);
        String body = request.getBody().readUtf8();
        return request.getPath() + (body.isEmpty() ? "" : "|" + body);
    }
}
