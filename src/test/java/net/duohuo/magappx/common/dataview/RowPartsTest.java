/*
 * Exercises three row views on Robolectric screens. A head view hides its badge when the cert
 * picture is empty and opens a user home on tap. Notice rows load from a mock server and open
 * their link through the router. An icon-name row hands the tap to its item listener instead of
 * following the link. Every screen opened through the shared Screens helper is closed after each
 * test.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.TestHelper;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Screens;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.dataview.model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class RowPartsTest {

    /**
     * One Screens instance per test object; close() closes every activity opened through it.
     */
    private final Screens screens = new Screens();

    @After
    public void close() {
        screens.closeAll();
    }

    @Test
    public void headShowsTheBadgeOnlyWithOneAndOpensTheUserHome() {
        Activity activity = screens.open(Activity.class);
        // Inflated with no parent so the row can become the whole content view on the next line.
        View row = LayoutInflater.from(activity).inflate(R.layout.circle_member_item, null);
        activity.setContentView(row);
        HeadDataView head = new HeadDataView(activity, row);
        // The empty certPicUrl is the case under test: the badge must stay GONE, and id 7 must
        // reach the started screen as the userId extra.
        head.setData(JSON.parseObject("{\"head\":\"/u/1.png\",\"certPicUrl\":\"\",\"id\":\"7\"}", User.class));
        assertEquals(View.GONE, row.findViewById(R.id.head_tag).getVisibility());
        row.findViewById(R.id.head).performClick();
        // Idling the main looper runs click work posted to it before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("net.duohuo.magappx.main.user.UserHomeActivity", intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("userId"));
    }

    @Test
    public void noticeRowsShowTheirInfoAndOpenTheirLink() throws Exception {
        MockWebServer server = TestHelper.startServer();
        // The row's link carries catId 4, distinct from the screen's catId 3, so the last
        // assertion can tell which one the tap used.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[{\"iconPath\":\"i.png\",\"name\":\"N\",\"des\":\"\",\"info\":\"I\",\"link\":\"magapp://rollingNotice?catId=4\"}]}"));
        RollingNoticeActivity screen = screens.open(RollingNoticeActivity.class, new Intent().putExtra("catId", "3")).get();
        // The request must be built from the screen's catId 3, page 1 and a step of 20.
        assertEquals("/mag/info/v1/info/infoListByCatId?cat_id=3&p=1&step=20", TestHelper.request(server).getPath());
        ListView list = (ListView) screen.findViewById(R.id.listview);
        // The adapter reports 3 rows for the single served item, so the wait is on that count
        // rather than on the list's size.
        TestHelper.waitFor(() -> list.getAdapter().getCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewById(R.id.item_view);
        assertEquals("I", ((TextView) row.findViewById(R.id.info)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4", shadowOf(screen).getNextStartedActivity().getStringExtra("catId"));
        // Closed before the server stops; the @After close() then runs on the same Screens as
        // well.
        screens.closeAll();
        TestHelper.stopServer(server);
    }

    @Test
    public void anItemListenerTakesTheTapInsteadOfTheLink() {
        Activity activity = screens.open(Activity.class);
        IconNameItemLineDataView row = new IconNameItemLineDataView(activity);
        activity.setContentView(row.getRootView());
        // A one-slot array lets the anonymous listener record the tapped bean, because a captured
        // local must be effectively final.
        final Object[] tapped = new Object[1];
        row.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                tapped[0] = data;
            }
        });
        IconName name = JSON.parseObject("{\"name\":\"N\",\"des\":\"D\",\"info\":\"I\",\"link\":\"magapp://rollingNotice?catId=4\"}", IconName.class);
        row.setData(name);
        assertEquals("D", ((TextView) row.getRootView().findViewById(R.id.info)).getText().toString());
        row.getRootView().findViewById(R.id.item_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name, tapped[0]);
        // No started activity shows the link was not followed once the listener took the tap.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
