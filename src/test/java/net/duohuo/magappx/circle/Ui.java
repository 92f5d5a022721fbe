package net.duohuo.magappx.circle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Taps and reads for the circle tests.
 */
public class Ui {

    // ButterKnife drops a click until its re-enable post ran; an earlier test's post may be gone
    public static void tap(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static int shown(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    public static void login() {
        Ioc.get(UserPreference.class).userId = 9;
    }

    public static void answer(MockWebServer server, String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    // the next request the app sent: "GET /path?query" or "POST /path body"
    public static String request(MockWebServer server) throws InterruptedException {
        RecordedRequest r = server.takeRequest(5, TimeUnit.SECONDS);
        if (r == null) {
            return null;
        }
        String body = r.getBody().readUtf8();
        return r.getMethod() + " " + r.getPath() + (body.isEmpty() ? "" : " " + body);
    }
}
