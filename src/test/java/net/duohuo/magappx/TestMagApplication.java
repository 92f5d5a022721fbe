package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;
import com.nineoldandroids.animation.ValueAnimator;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric runs this in place of MagApplication: Fresco's SoLoader can't find native
 * libraries in the test host.
 */
public class TestMagApplication extends MagApplication {

    // the window manager of the test before
    static Object windows;

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        closeEarlierWindows();
        super.onCreate();
        // ButterKnife takes no click until a click's posted "enable again" has run; an earlier
        // test whose looper was reset before it ran would keep every later test's clicks off
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // nineoldandroids keeps running animations in statics; an earlier test's, whose frames
        // were dropped, would keep new animations from starting
        ValueAnimator.clearAllAnimations();
    }

    // the windows an earlier test left open are closed, so that its work still under way (an
    // answer, a countdown) draws nothing in this test
    static void closeEarlierWindows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field roots = global.getDeclaredField("mRoots");
            roots.setAccessible(true);
            if (windows != null) {
                for (Object root : new ArrayList<>((List<?>) roots.get(windows))) {
                    Method die = root.getClass().getDeclaredMethod("die", boolean.class);
                    die.setAccessible(true);
                    try {
                        die.invoke(root, true);
                    } catch (ReflectiveOperationException e) {
                        // its native parts went with the earlier test
                    }
                }
            }
            windows = global.getMethod("getInstance").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
