package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric runs this in place of MagApplication: Fresco's SoLoader can't find native
 * libraries in the test host.
 */
public class TestMagApplication extends MagApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
