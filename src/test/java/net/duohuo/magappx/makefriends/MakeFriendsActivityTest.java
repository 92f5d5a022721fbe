/*
 * Robolectric tests for the friend-matching screens, with canned replies served through Answers on
 * a MockWebServer. Setup answers the index, matching and like endpoints, sets user id 8, builds
 * MakeFriendsActivity and waits for the loading pager to hide, so every test starts with cards A
 * and B loaded. As the assertions show, answers.next returns the next recorded request either as a
 * path with its query or as a path and form body joined by "|". Tests act on the screen's views
 * and then compare those request strings, started intents and visibilities.
 */
package net.duohuo.magappx.makefriends;

import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import net.duohuo.core.TestHelper;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.Answers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MakeFriendsActivityTest {

    MockWebServer server;
    Answers answers;
    MakeFriendsActivity screen;

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
        // is_perfect 0 is the reply behind the visible profile prompt, the match list puts A
        // before B, and is_pair 1 makes the first like a pair.
        answers = Answers.on(server)
                .answer("/mag/addon/v1/friend/index", "{\"success\":true,\"data\":{\"is_perfect\":0,\"head\":\"/me.jpg\"}}")
                .answer("/mag/addon/v1/friend/getMatchingFriends", "{\"success\":true,\"list\":[{\"user_id\":\"u1\",\"name\":\"A\"},{\"user_id\":\"u2\",\"name\":\"B\"}]}")
                .answer("/mag/addon/v1/friend/saveLike", "{\"success\":true,\"data\":{\"is_pair\":1}}");
        // This id is what one's own page receives as "8".
        Ioc.get(UserPreference.class).userId = 8;
        screen = Robolectric.buildActivity(MakeFriendsActivity.class).setup().get();
        TestHelper.waitFor(() -> screen.loadingPager.getVisibility() == View.GONE);
    }

    @After
    public void stop() throws Exception {
        TestHelper.stopServer(server);
    }

    String card() {
        // A RecyclerView only creates child views during layout, so it is measured and laid out
        // before getChildAt(0) is read.
        screen.recyclerV.measure(0, 0);
        screen.recyclerV.layout(0, 0, 1000, 2000);
        return text(screen.recyclerV.getChildAt(0), R.id.name);
    }

    // the radar while loading, then the first card; an incomplete profile is asked for
    @Test
    public void opensOnTheFirstCard() {
        assertEquals(View.VISIBLE, screen.perfectInfo.getVisibility());
        assertEquals("A", card());
        tap(screen.perfectInfo);
        assertEquals("net.duohuo.magappx.main.user.UserInformationActivity", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    // a like that pairs shows the pair, who can be written to; a pass moves on
    @Test
    public void likeAndPair() throws Exception {
        tap(screen.findViewById(R.id.like));
        // A like sends the top card's user id with type 1.
        assertEquals("/mag/addon/v1/friend/saveLike|user_id=u1&type=1", answers.next("/mag/addon/v1/friend/saveLike"));
        TestHelper.waitFor(() -> screen.pairSuccess.getVisibility() == View.VISIBLE);
        // The pair message names the liked user, A.
        assertEquals("你和A互相喜欢了", screen.pairSuccessText.getText().toString());
        tap(screen.startChat);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals("u1", chat.getStringExtra("uid"));
        // After the pair, the next match, B, is on top.
        assertEquals("B", card());
        // The like reply is replaced with empty data so the following pass does not pair.
        answers.answer("/mag/addon/v1/friend/saveLike", "{\"success\":true,\"data\":{}}");
        tap(screen.findViewById(R.id.dislike));
        // A pass sends type 0 for the card now on top, u2.
        assertEquals("/mag/addon/v1/friend/saveLike|user_id=u2&type=0", answers.next("/mag/addon/v1/friend/saveLike"));
    }

    // say hi, who said hi, one's own page
    @Test
    public void hiBeckoningAndMine() throws Exception {
        tap(screen.findViewById(R.id.hi));
        Intent hi = shadowOf(screen).getNextStartedActivity();
        assertEquals(SayHelloActivity.class.getName(), hi.getComponent().getClassName());
        // Saying hi targets the top card's user.
        assertEquals("u1", hi.getStringExtra("userId"));
        tap(screen.findViewById(R.id.beckoning));
        // The list of who said hi is requested as page 1 with 20 per page.
        assertEquals("/mag/addon/v1/friend/getHiUser?p=1&step=20", answers.next("/mag/addon/v1/friend/getHiUser"));
        // nobody said hi: the empty page offers to look again
        TestHelper.waitFor(() -> screen.defaultPage.getVisibility() == View.VISIBLE);
        tap(screen.findViewById(R.id.look_again));
        // Looking again requests the matching list once more.
        answers.next("/mag/addon/v1/friend/getMatchingFriends");
        tap(screen.findViewById(R.id.wode));
        // One's own page opens with the id set in setup.
        assertEquals("8", shadowOf(screen).getNextStartedActivity().getStringExtra("userId"));
    }

    // the greeting is sent; an empty one is refused
    @Test
    public void sayHello() throws Exception {
        answers.answer("/mag/addon/v1/friend/payHiPair", "{\"success\":true}");
        SayHelloActivity hello = Robolectric.buildActivity(SayHelloActivity.class, new Intent().putExtra("userId", "u1")).setup().get();
        tap(hello.findViewById(R.id.send));
        // Sending an empty greeting is refused with a toast.
        assertEquals("说点什么吧", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        hello.contentV.setText("你好");
        tap(hello.findViewById(R.id.send));
        // The content is the text set above, percent-encoded as UTF-8.
        assertEquals("/mag/addon/v1/friend/payHiPair|user_id=u1&content=%E4%BD%A0%E5%A5%BD", answers.next("/mag/addon/v1/friend/payHiPair"));
        TestHelper.waitFor(hello::isFinishing);
    }
}
