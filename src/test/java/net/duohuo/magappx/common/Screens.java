package net.duohuo.magappx.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens a test opens, closed with their windows afterwards: a picture that arrives late
 * would otherwise redraw a window of this test inside a later one.
 */
public class Screens {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    public <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller;
    }

    public <T extends Activity> T open(Class<T> type) {
        return open(type, null).get();
    }

    public void closeAll() {
        for (ActivityController<?> controller : opened) {
            View decor = controller.get().getWindow().getDecorView();
            controller.pause().stop().destroy();
            if (decor.getParent() != null) {
                controller.get().getWindowManager().removeViewImmediate(decor);
            }
        }
        opened.clear();
    }
}
