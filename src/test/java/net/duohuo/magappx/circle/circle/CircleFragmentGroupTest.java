/*
 * Hosts the circle group fragment in a bare FragmentActivity and checks how it lays out circle
 * groups and where its post action leads. A group's circles are paired two to a row, and the group
 * title appears only on that group's first row. A circle_join_change event makes the fragment load
 * its first page again. The navigation action opens either a post screen for a configured forum or
 * the group tree, depending on SiteConfig.jump_to_forum. The server is started and stopped inside
 * the test, in a try/finally block.
 */
package net.duohuo.magappx.circle.circle;

import static net.duohuo.magappx.circle.Ui.login;
import static net.duohuo.magappx.circle.Ui.request;
import static net.duohuo.magappx.circle.Ui.route;
import static net.duohuo.magappx.circle.Ui.row;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.main.FragmentDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockWebServer;

// CircleFragmentGroup and its rows (CircleGroupDataView)
@RunWith(RobolectricTestRunner.class)
public class CircleFragmentGroupTest {

    @Test
    public void groupsCirclesTwoARowAndPosts() throws Exception {
        MockWebServer server = TestHelper.startServer();
        try {
            // One group holds three circles: C1 with posts today, C2 with none, and C3 as the odd
            // one left over.
            route(server, "circleClassifyList", "{\"success\":true,\"list\":[{\"name\":\"Group A\",\"circle_list\":["
                    + "{\"name\":\"C1\",\"iconUrl\":\"i\",\"post_today\":2,\"link\":\"magapp://showList?circleId=1\"},"
                    + "{\"name\":\"C2\",\"iconUrl\":\"i2\",\"post_today\":0,\"link\":\"magapp://showList?circleId=2\"},"
                    + "{\"name\":\"C3\",\"post_today\":1}]}],\"tops\":[]}");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            CircleFragmentGroup group = new CircleFragmentGroup();
            Bundle args = new Bundle();
            // The fragment reads homePosition from its arguments, so they are set before the
            // fragment is added.
            args.putInt("homePosition", -1);
            group.setArguments(args);
            // commitNow adds the fragment synchronously, so its view exists and its first load has
            // been sent when the next line runs.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, group).commitNow();
            assertEquals("GET /mag/circle/v1/circle/circleClassifyList?p=1&step=20", request(server));
            View root = group.getView();
            ListView list = (ListView) root.findViewById(R.id.listview);
            View first = row(list, 0);
            assertEquals("Group A", text(first, R.id.text));
            // C2 fills the right half of the first row. Its post_today of 0 makes the count view
            // invisible, which keeps its space in the layout.
            assertEquals("C2", text(first, R.id.names));
            assertEquals(View.INVISIBLE, first.findViewById(R.id.numbers).getVisibility());
            // the odd circle sits alone, under no title
            View second = row(list, 1);
            assertEquals(View.GONE, second.findViewById(R.id.text).getVisibility());
            // The right half of the lone row is invisible rather than gone.
            assertEquals(View.INVISIBLE, second.findViewById(R.id.item_right).getVisibility());
            tap(first, R.id.item_left);
            Intent circle = shadowOf(host).getNextStartedActivity();
            assertEquals(ShowListActivity.class.getName(), circle.getComponent().getClassName());
            assertEquals("1", circle.getStringExtra("circleId"));

            // Firing circle_join_change makes the fragment request the same first page again.
            Ioc.get(EventBus.class).fireEvent("circle_join_change");
            assertEquals("GET /mag/circle/v1/circle/circleClassifyList?p=1&step=20", request(server));

            login();
            // jump_to_forum holds a JSON string. With it set and a user logged in, the action
            // opens ThreadPostActivity, passing id as circleId, plus fid and name.
            Ioc.get(SiteConfig.class).jump_to_forum = "{\"id\":\"3\",\"fid\":\"9\",\"name\":\"F\"}";
            tap(root, R.id.navi_action);
            Intent post = shadowOf(host).getNextStartedActivity();
            assertEquals(ThreadPostActivity.class.getName(), post.getComponent().getClassName());
            assertEquals("3", post.getStringExtra("circleId"));
            assertEquals("9", post.getStringExtra("fid"));
            assertEquals("F", post.getStringExtra("name"));
            // An empty jump_to_forum falls back to opening the group tree page with type=1 inside
            // FragmentDisplayActivity.
            Ioc.get(SiteConfig.class).jump_to_forum = "";
            tap(root, R.id.navi_action);
            Intent tree = shadowOf(host).getNextStartedActivity();
            assertEquals(FragmentDisplayActivity.class.getName(), tree.getComponent().getClassName());
            assertEquals("magapp://groupTree?type=1&", tree.getStringExtra("url"));
        } finally {
            // Stopping the server in finally keeps a failed assertion from leaving it running.
            TestHelper.stopServer(server);
        }
    }
}
