package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

/**
 * Plain base of the app's full-screen pages (splash, video, recommend): no navigator bar, no
 * binding of its own.
 */
public class LyeahActivity extends FragmentActivity {

    public Activity getActivity() {
        return this;
    }
}
