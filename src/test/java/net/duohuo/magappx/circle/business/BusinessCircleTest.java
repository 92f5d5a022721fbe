/*
 * Drives the merchant list screen and the business circle head through Robolectric, with a mock
 * HTTP server started before each test and stopped after it. Each test queues or routes canned
 * JSON replies through the Ui helpers and builds the activity with a circleId extra. It then
 * checks the request the screen sent, reads row and head views, and taps them. Each tap is judged
 * by the Intent it started, read from the activity's shadow.
 */
package net.duohuo.magappx.circle.business;

import static net.duohuo.magappx.circle.Ui.answer;
import static net.duohuo.magappx.circle.Ui.login;
import static net.duohuo.magappx.circle.Ui.request;
import static net.duohuo.magappx.circle.Ui.route;
import static net.duohuo.magappx.circle.Ui.row;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.TestHelper;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockWebServer;

// AllMerchantDataView in AllBusinessActivity and BusinessListHeadDataView in BusinessListActivity
@RunWith(RobolectricTestRunner.class)
public class BusinessCircleTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so replies and recorded requests never leak
     * from one test into the next.
     */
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
    public void merchantCardOpensTheMerchantHome() throws Exception {
        // The first merchant has an empty des, one tag with a color and one without, and
        // open_business_home "1". The second has only a name and user_id, so its tap has no
        // merchant home to open.
        answer(server, "{\"success\":true,\"list\":[{\"head\":\"h\",\"name\":\"Shop\",\"des\":\"\",\"tags\":[{\"name\":\"A\",\"color\":\"#FF0000\"},{\"name\":\"B\"}],"
                + "\"shop_address\":\"Road 1\",\"click\":12,\"distance\":\"1.2km\",\"user_id\":9,\"open_business_home\":\"1\"},{\"name\":\"Plain\",\"user_id\":8}]}");
        // setup() takes the activity through create, start and resume, and by then the list fetch
        // for circle 3, page 1 of 20, has gone out.
        AllBusinessActivity screen = Robolectric.buildActivity(AllBusinessActivity.class, new Intent().putExtra("circleId", "3")).setup().get();
        assertEquals("GET /mag/user/v1/Merchant/businessList?circle_id=3&p=1&step=20", request(server));
        ListView list = (ListView) screen.findViewById(R.id.listview);
        View card = row(list, 0);
        // An empty des hides its view instead of leaving a blank line.
        assertEquals(View.GONE, card.findViewById(R.id.des).getVisibility());
        ViewGroup tags = (ViewGroup) card.findViewById(R.id.topic_flow_layout);
        // A tag with a color gets that color parsed, and #FF0000 parses to Color.RED.
        assertEquals(Color.RED, ((TextView) tags.getChildAt(0)).getCurrentTextColor());
        // A tag with no color falls back to the app's pink color resource.
        assertEquals(screen.getResources().getColor(R.color.pink), ((TextView) tags.getChildAt(1)).getCurrentTextColor());
        // The click count 12 is shown with the 喜欢 suffix, and distance is shown exactly as sent.
        assertEquals("12喜欢", text(card, R.id.like));
        assertEquals("1.2km", text(card, R.id.distance));
        // The merchant layout opens the user home, passing user_id 9 as the string extra userId
        // and open_business_home as openBusinessHome.
        tap(card, R.id.merchantLayout);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("9", home.getStringExtra("userId"));
        assertEquals("1", home.getStringExtra("openBusinessHome"));
        // no merchant home to open
        tap(row(list, 1), R.id.merchantLayout);
        // getNextStartedActivity returns null when nothing was started after the previous read, so
        // this proves the second card's tap launched nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void headShowsJoinsAndOpensCouponsAndMerchants() throws Exception {
        // Each path fragment is paired with its own reply. The head data has an empty simple_des,
        // naviicons display 0, an empty business list and one coupon.
        route(server, "businessCircleHome", "{\"success\":true,\"data\":{\"cover_pic\":\"c\",\"icon\":\"i\",\"isjoined\":false,\"name\":\"Biz\",\"simple_des\":\"\","
                + "\"naviicons\":{\"display\":0},\"business\":[],\"couponItems\":[{\"name\":\"满减\",\"price\":\"10\"}],\"circleId\":\"3\"}}",
                "circleAttention", "{\"success\":true}");
        BusinessListActivity screen = Robolectric.buildActivity(BusinessListActivity.class, new Intent().putExtra("circleId", "3")).setup().get();
        // The head is reached through the screen's headDataView field, not through the list.
        View head = screen.headDataView.getRootView();
        // The head fills in after the reply arrives, so the test waits for the title before
        // checking the rest.
        TestHelper.waitFor(() -> "Biz".equals(text(head, R.id.merchantTitle)));
        // An empty simple_des, naviicons display 0 and an empty business list each hide their own
        // section.
        assertEquals(View.GONE, head.findViewById(R.id.des).getVisibility());
        assertEquals(View.GONE, head.findViewById(R.id.icon_box).getVisibility());
        assertEquals(View.GONE, head.findViewById(R.id.bussiness_layout).getVisibility());
        // the coupons stay with no merchants (the box was hidden under its title)
        assertEquals(View.VISIBLE, head.findViewById(R.id.couponBox).getVisibility());
        assertEquals("满减", text(head, R.id.name));
        assertEquals("加入", text(head, R.id.join));
        // Joining needs a logged-in user, so the login comes before the tap that sends
        // circleAttention.
        login();
        tap(head, R.id.join);
        TestHelper.waitFor(() -> "已加入".equals(text(head, R.id.join)));

        // The all-coupon and all-merchant links both pass circle id 3 through unchanged.
        tap(head, R.id.all_coupon);
        Intent coupons = shadowOf(screen).getNextStartedActivity();
        assertEquals(AllCouponActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals("3", coupons.getStringExtra("circleId"));
        tap(head, R.id.all_merchant);
        assertEquals("3", shadowOf(screen).getNextStartedActivity().getStringExtra("circleId"));

        // Calling setData directly with one merchant rebinds the head without a network round
        // trip, so the business section now has an item to tap.
        screen.headDataView.setData(JSON.parseObject("{\"circleId\":\"3\",\"business\":[{\"user_id\":\"7\",\"name\":\"M\",\"distance\":\"1km\",\"shop_address\":\"Rd\"}]}", BusinessListHeadItem.class));
        // The address line joins distance and shop_address with " | ", so 1km and Rd give "1km |
        // Rd".
        assertEquals("1km | Rd", text(head, R.id.merchant_address));
        tap(head, R.id.bussiness_layout);
        Intent merchant = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), merchant.getComponent().getClassName());
        // user_id arrives as the JSON string "7" and is forwarded unchanged as userId.
        assertEquals("7", merchant.getStringExtra("userId"));
    }
}
