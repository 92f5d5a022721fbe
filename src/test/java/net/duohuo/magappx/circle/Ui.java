package net.duohuo.magappx.circle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.mockwebserver.Dispatcher;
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

    // a press held past the long-press time, then released, as a finger does
    public static void longPress(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // taps the view showing this text in the newest dialog (an action sheet's row)
    public static void tapInDialog(String text) {
        View found = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        tap(found);
    }

    // the newest window on the screen's window manager (a popup's views)
    public static View topWindow(android.app.Activity activity) {
        java.util.List<View> views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(activity.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    // the positive button of the newest dialog
    public static void confirm() {
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // null while the view isn't there yet
    public static String text(View root, int id) {
        TextView view = (TextView) root.findViewById(id);
        return view == null ? null : view.getText().toString();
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

    // answers by path: the first key the path contains gives the answer, others are refused
    public static void route(MockWebServer server, final String... pathsAndAnswers) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                for (int i = 0; i < pathsAndAnswers.length; i += 2) {
                    if (request.getPath().contains(pathsAndAnswers[i])) {
                        return new MockResponse().setBody(pathsAndAnswers[i + 1]);
                    }
                }
                return new MockResponse().setBody("{\"success\":false}");
            }
        });
    }

    // row i of a list screen's adapter, laid out on a phone-sized screen
    public static View row(ListView list, int i) throws Exception {
        net.duohuo.core.TestHelper.waitFor(() -> list.getAdapter() != null && (list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter()).getCount() > i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
    }

    // the next request the app sent: "GET /path?query" or "POST /path body"
    public static String request(MockWebServer server) throws InterruptedException {
        RecordedRequest r = net.duohuo.core.TestHelper.request(server);
        String body = r.getBody().readUtf8();
        return r.getMethod() + " " + r.getPath() + (body.isEmpty() ? "" : " " + body);
    }
}
