/*
 * Checks what MagBaseActivity gives a subclass: @Extra fields are already filled when
 * setContentView returns, the navigation bar stays hidden until a title is set, and its back
 * button finishes the screen.
 */
package net.duohuo.magappx.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MagBaseActivityTest {

    // a screen of the app: extras read right after setContentView, a paged list
    public static class ListScreen extends MagBaseActivity {
        /**
         * The intent below sets "circle_id", and that is what fills this circleId field.
         */
        @Extra
        String circleId;
        String circleIdAtContent;
        public MagListView listView;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.list_activity);
            // The field is copied right after setContentView, which proves the extras were
            // injected by then and not later.
            circleIdAtContent = circleId;
            listView = (MagListView) findViewById(R.id.listview);
        }
    }

    @Test
    public void contentGetsExtrasAndTheBarShowsOnceTitledAndGoesBack() {
        Intent intent = new Intent().putExtra("circle_id", "7");
        ListScreen screen = Robolectric.buildActivity(ListScreen.class, intent).setup().get();
        assertEquals("7", screen.circleIdAtContent);
        View bar = screen.getNavigator();
        // Before any title is set, the navigation bar is GONE.
        assertEquals(View.GONE, bar.getVisibility());
        screen.setTitle("附近");
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("附近", ((TextView) bar.findViewById(R.id.navi_title)).getText().toString());
        // The back button finishes the activity.
        bar.findViewById(R.id.navi_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
