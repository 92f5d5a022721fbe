package net.duohuo.magappx.main.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.magapp.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Screens of the login and user tests: closed with their windows at the end (a countdown left
 * running must not draw into a later test), taps, typing and the confirm dialog.
 */
public class Screens {

    static final List<ActivityController<?>> opened = new ArrayList<>();

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            View decor = controller.get().getWindow().getDecorView();
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
            if (decor.getParent() != null) {
                controller.get().getWindowManager().removeViewImmediate(decor);
            }
        }
        opened.clear();
    }

    // a tap without running the UI queue; a LoadingIcon it starts stops turning, as its endless
    // redraws would keep the queue busy
    public static void press(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        for (int id : new int[]{R.id.login_icon, R.id.change_password_icon}) {
            View icon = view.getRootView().findViewById(id);
            if (icon != null) icon.clearAnimation();
        }
    }

    public static void tap(View view) {
        press(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    // the positive button of the dialog shown last
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // answers by a part of the path (pairs: part, body); any other request gets an empty success
    public static void serve(MockWebServer server, final String... answers) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                for (int i = 0; i < answers.length; i += 2) {
                    if (request.getPath().contains(answers[i])) {
                        return new MockResponse().setBody(answers[i + 1]);
                    }
                }
                return new MockResponse().setBody("{\"success\":true,\"list\":[]}");
            }
        });
    }
}
