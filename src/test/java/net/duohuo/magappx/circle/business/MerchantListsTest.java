/*
 * Tests the merchant photo album, its full-screen viewer and the store address list, each loaded
 * from a mock HTTP server. The album hands the viewer its whole photo list and the tapped
 * position, and the viewer shows a 1-based index over the photo count. A store row opens the map
 * screen with that store's coordinates and description, in watching mode.
 */
package net.duohuo.magappx.circle.business;

import static net.duohuo.magappx.circle.Ui.answer;
import static net.duohuo.magappx.circle.Ui.request;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import net.duohuo.core.TestHelper;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

// GridViewPhotoDataView in PhotoShopActivity and LookPicDesActivity, StoreDataView in StoreActivity
@RunWith(RobolectricTestRunner.class)
public class MerchantListsTest {
    MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void tearDown() throws Exception {
        TestHelper.stopServer(server);
    }

    @Test
    public void albumOpensThePhotoTapped() throws Exception {
        // The first reply fills the album with three photos. The second, empty reply is queued for
        // any later page request.
        answer(server, "{\"success\":true,\"list\":[{\"pic_url\":\"a\"},{\"pic_url\":\"b\"},{\"pic_url\":\"c\"}]}");
        answer(server, "{\"success\":true,\"list\":[]}");
        Intent intent = new Intent().putExtra("title", "相册").putExtra("userId", "9");
        PhotoShopActivity screen = Robolectric.buildActivity(PhotoShopActivity.class, intent).setup().get();
        assertEquals("GET /mag/user/v1/Merchant/businessPhotoAlbum?user_id=9&p=1&step=20", request(server));
        GridView grid = (GridView) screen.findViewById(R.id.gridview);
        TestHelper.waitFor(() -> grid.getAdapter().getCount() == 3);
        // Robolectric does not lay views out on its own, so the grid is measured and laid out by
        // hand to create child views that can be tapped.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        tap(grid.getChildAt(1), R.id.pic);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(LookPicDesActivity.class.getName(), viewer.getComponent().getClassName());
        // The tapped child at index 1 is passed on as the position.
        assertEquals(1, viewer.getIntExtra("position", -1));
        // picList carries every photo, not only the tapped one, so the third entry is still "c".
        List<GridViewPhotoItem> pics = (List<GridViewPhotoItem>) viewer.getSerializableExtra("picList");
        assertEquals("c", pics.get(2).getPicUrl());

        LookPicDesActivity look = Robolectric.buildActivity(LookPicDesActivity.class, viewer).setup().get();
        // Position 1 of 3 photos shows as 2/3, because the index shown is 1-based.
        assertEquals("2/3", text(look.getWindow().getDecorView(), R.id.index));
    }

    @Test
    public void storeOpensTheMap() throws Exception {
        answer(server, "{\"success\":true,\"list\":[{\"title\":\"Shop 1\",\"place_des\":\"Road 1\",\"lat\":\"30.1\",\"lng\":\"120.2\"}]}");
        StoreActivity screen = Robolectric.buildActivity(StoreActivity.class, new Intent().putExtra("userId", "9")).setup().get();
        assertEquals("GET /mag/user/v1/Merchant/businessShopsAddress?user_id=9&p=1&step=20", request(server));
        ListView list = (ListView) screen.findViewById(R.id.listview);
        // The list carries header views, so the item count is read from the wrapped adapter. The
        // first data row is the child that follows getHeaderViewsCount() header views.
        TestHelper.waitFor(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 1);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.getChildAt(list.getHeaderViewsCount());
        assertEquals("Shop 1", text(row, R.id.title));
        assertEquals("Road 1", text(row, R.id.content));
        tap(row, R.id.layout);
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatMapActivity.class.getName(), map.getComponent().getClassName());
        // lat and lng are passed on as the strings latitude and longitude, place_des becomes des,
        // and isWatching is set to true.
        assertEquals("30.1", map.getStringExtra("latitude"));
        assertEquals("120.2", map.getStringExtra("longitude"));
        assertEquals("Road 1", map.getStringExtra("des"));
        assertTrue(map.getBooleanExtra("isWatching", false));
    }
}
