package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

import com.nineoldandroids.animation.ValueAnimator;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric runs this in place of MagApplication: Fresco's SoLoader can't find native
 * libraries in the test host.
 */
public class TestMagApplication extends MagApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
        // ButterKnife takes no click until a click's posted "enable again" has run; an earlier
        // test whose looper was reset before it ran would keep every later test's clicks off
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // nineoldandroids keeps running animations in statics; an earlier test's, whose frames
        // were dropped, would keep new animations from starting
        ValueAnimator.clearAllAnimations();
    }
}
