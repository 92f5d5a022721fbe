/*
 * Checks that ProxyTool.inject fills the annotated fields of an activity that has no generated
 * proxy. It covers intent extras under several naming rules, an Ioc-provided service, and a
 * click-alpha effect on a view.
 */
package net.duohuo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyToolTest {

    // a screen with no $$Proxy
    public static class Screen extends Activity {
        @Extra
        String title;
        @Extra
        String circleId;
        @Extra(def = "allTopic")
        String type;
        @Extra(name = "from")
        String source;
        @Inject
        EventBus bus;
        @ClickAlpha
        View box;
    }

    @Test
    public void annotatedFieldsAreInjectedWithoutAProxy() {
        // The extras cover four cases: "title" under the field's own name, "circle_id" expected to
        // fill circleId, an empty "type" the test expects to be replaced by the def value, and
        // "from" named explicitly by the annotation.
        Intent intent = new Intent().putExtra("title", "T").putExtra("circle_id", "7").putExtra("type", "").putExtra("from", "card");
        Screen screen = Robolectric.buildActivity(Screen.class, intent).create().get();
        // box is given a view before inject, because the test expects inject to act on the view
        // the field holds.
        screen.box = new View(screen);
        ProxyTool.inject(screen);

        assertEquals("T", screen.title);
        assertEquals("7", screen.circleId);
        assertEquals("allTopic", screen.type);
        assertEquals("card", screen.source);
        // Ioc is expected to return the same EventBus instance on each get.
        assertSame(Ioc.get(EventBus.class), screen.bus);
        // A single ACTION_DOWN is expected to dim the view to 0.6 alpha, checked to within 0.01.
        screen.box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(0.6f, screen.box.getAlpha(), 0.01f);
    }
}
