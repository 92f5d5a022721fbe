/*
 * Drives several show-circle screens under Robolectric against a mock HTTP server, checking what
 * their list rows and headers show and where their taps lead. Each test queues a JSON answer,
 * opens a screen with string extras through screen, compares the request line the screen sent,
 * then inspects rows and follows taps. The opened helper checks taps by reading the intent the
 * screen started. A fresh server is started before each test and stopped after it, so queued
 * answers and recorded requests never carry over from one test to the next. Tests that follow or
 * applaud call login first.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.circle.Ui.answer;
import static net.duohuo.magappx.circle.Ui.login;
import static net.duohuo.magappx.circle.Ui.request;
import static net.duohuo.magappx.circle.Ui.route;
import static net.duohuo.magappx.circle.Ui.row;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import net.duohuo.core.TestHelper;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockWebServer;

// AnimateDataView and AnimateHeadDataView in AnimateListActivity, RecommendTopicListDataView,
// ShowDetailHeadCircleDataView in ShowDetailActivity, TopicApplaudDataView in ShowHotListActivity,
// TopicItemDataView in ShowAllTopicActivity, TopicWinUserDataView in ShowTopicContentListActivity
@RunWith(RobolectricTestRunner.class)
public class ShowRowsTest {
    /**
     * Replaced in every setUp, so each test sees only its own queued answers and recorded
     * requests.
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

    <T extends Activity> T screen(Class<T> type, String... extras) {
        // Extras must come in key, value pairs, so ("topicId", "3") becomes the string extra
        // topicId=3; an odd count makes extras[i + 1] run past the array end.
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first page load has begun when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so two taps in a row are each checked
     * against their own started screen.
     */
    String opened(Activity screen, Class<?> type, String extra) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The component holds only a class name, so the expected class is compared by name.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(extra);
    }

    @Test
    public void activeUsersFollowAndOpen() throws Exception {
        login();
        // The initiator fills the list header. The list has two users, and the second one, userId
        // 9, is the row whose attention button the test expects hidden.
        answer(server, "{\"success\":true,\"initiator\":{\"userId\":6,\"name\":\"I\",\"isFans\":false},\"list\":["
                + "{\"userId\":5,\"name\":\"A\",\"applaudCount\":3,\"replyCount\":2,\"isFans\":false},{\"userId\":9,\"name\":\"Me\"}]}");
        AnimateListActivity screen = screen(AnimateListActivity.class, "topicId", "3");
        // The first load always asks for page 1 with a step of 20.
        assertEquals("GET /mag/circle/v1/Show/pageTopicUserList?topic_id=3&p=1&step=20", request(server));
        ListView list = (ListView) screen.findViewById(R.id.listview);
        View first = row(list, 0);
        // The ranking is the 1-based position, so row 0 shows "1".
        assertEquals("1", text(first, R.id.ranking));
        // The description is built from applaudCount 3 and replyCount 2.
        assertEquals("收到3个赞 · 2条回复", text(first, R.id.des));
        assertEquals("关注", text(first, R.id.attention));
        // no following oneself
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.attention).getVisibility());
        // This success answer is for the follow request the next tap sends.
        answer(server, "{\"success\":true}");
        tap(first, R.id.attention);
        assertEquals("GET /mag/user/v1/UserRelation/fansAdd?user_id=5", request(server));
        // The label changes only once the follow reply is handled, so the test waits and fetches
        // row 0 again each time it checks.
        TestHelper.waitFor(() -> "已关注".equals(text(row(list, 0), R.id.attention)));
        // Once the user is followed, the same button opens their home page instead of sending
        // another follow.
        tap(row(list, 0), R.id.attention);
        assertEquals("5", opened(screen, UserHomeActivity.class, "userId"));
        tap(row(list, 0), R.id.item_view);
        assertEquals("5", opened(screen, UserHomeActivity.class, "userId"));

        // The initiator's view is the last header. With nothing scrolled, child indexes match
        // adapter positions, so headerCount - 1 finds it.
        View head = list.getChildAt(list.getHeaderViewsCount() - 1);
        assertEquals("I", text(head, R.id.user_name));
        answer(server, "{\"success\":true}");
        // A follow from the header uses the initiator's userId 6, not a row's.
        tap(head, R.id.attention);
        assertEquals("GET /mag/user/v1/UserRelation/fansAdd?user_id=6", request(server));
        tap(head, R.id.item_view);
        assertEquals("6", opened(screen, UserHomeActivity.class, "userId"));
    }

    @Test
    public void topicRowsOpenTheirTopic() throws Exception {
        // is_open_activity "1" and a first picture that has a video_url should show the
        // participation badge and the play mark. The topicId=3 in the link is what a tap passes
        // on.
        answer(server, "{\"success\":true,\"list\":[{\"name\":\"#t#\",\"participation_count\":4,\"post_pic_count\":9,\"is_open_activity\":\"1\","
                + "\"new_content_pics\":[{\"pic\":\"a\",\"video_url\":\"v\"}],\"link\":\"magapp://topicContentList?topicId=3\"}]}");
        RecommendTopicListActivity recommended = screen(RecommendTopicListActivity.class, "circleId", "2");
        assertEquals("GET /mag/circle/v1/show/topicRecommendPage?circle_id=2&p=1&step=20", request(server));
        View card = row((ListView) recommended.findViewById(R.id.listview), 0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.openParticipation).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.pic_layout_single_play1).getVisibility());
        // With only one picture, the second picture's topic icon is INVISIBLE.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.icon_topic2).getVisibility());
        tap(card, R.id.item_view);
        assertEquals("3", opened(recommended, ShowTopicContentListActivity.class, "topicId"));

        // Here des is empty and is_open_activity is "0". The topicId=4 in the link is what the tap
        // must carry.
        answer(server, "{\"success\":true,\"list\":[{\"iconPath\":\"i\",\"name\":\"T\",\"des\":\"\",\"info\":\"5人参与\",\"is_open_activity\":\"0\","
                + "\"link\":\"magapp://topicContentList?topicId=4\"}]}");
        ShowAllTopicActivity topics = screen(ShowAllTopicActivity.class, "circleId", "2");
        // Unset filters are still sent, as empty parameters.
        assertEquals("GET /mag/circle/v1/show/topicPage?circle_id=2&user_id=&is_all_topic=&is_my_topic=&p=1&step=20", request(server));
        View topic = row((ListView) topics.findViewById(R.id.listview), 0);
        assertEquals("5人参与", text(topic, R.id.info));
        // "0" hides the participation badge with GONE, where "1" showed it.
        assertEquals(View.GONE, topic.findViewById(R.id.openParticipation).getVisibility());
        tap(topic, R.id.item_view);
        assertEquals("4", opened(topics, ShowTopicContentListActivity.class, "topicId"));
    }

    @Test
    public void topicWinnersOpenTheirHomeOrLink() throws Exception {
        // Two winners: the first has user_id 3 and an empty link, and the second has a magapp link
        // to circle 1.
        route(server, "topicInfo", "{\"success\":true,\"data\":{\"name\":\"猫\",\"win_users\":[{\"name\":\"W\",\"remark\":\"一等奖\",\"user_head\":\"/h.png\","
                + "\"user_id\":3,\"link\":\"\"},{\"name\":\"V\",\"user_id\":4,\"link\":\"magapp://showList?circleId=1\"}]}}");
        ShowTopicContentListActivity screen = screen(ShowTopicContentListActivity.class, "topicId", "4");
        View root = screen.getWindow().getDecorView();
        // The first winner's remark is bound after the topic info arrives, so the test waits for
        // it.
        TestHelper.waitFor(() -> "一等奖".equals(text(root, R.id.remark)));
        // The grandparent of the first box is the container holding one cell per winner, in order.
        ViewGroup winners = (ViewGroup) root.findViewById(R.id.box).getParent().getParent();
        View first = winners.getChildAt(0);
        // Each cell is half of the display width less 30dp. For example, a 320px display at
        // density 1 gives (320 - 30) / 2 = 145px.
        assertEquals((IUtil.getDisplayWidth() - IUtil.dip2px(screen, 30)) / 2, first.findViewById(R.id.box).getLayoutParams().width);
        // With an empty link, the tap falls back to the winner's home page, using user_id 3.
        tap(first, R.id.box);
        assertEquals("3", opened(screen, UserHomeActivity.class, "userId"));
        // A non-empty link takes precedence over the user id and opens circle 1.
        tap(winners.getChildAt(1), R.id.box);
        assertEquals("1", opened(screen, ShowListActivity.class, "circleId"));
    }

    @Test
    public void hotCardsApplaudOnlyWhenTheServerAgrees() throws Exception {
        // picsCount is 3 while picsArr holds one entry, and the post starts unapplauded with a
        // count of 0.
        answer(server, "{\"success\":true,\"list\":[{\"id\":11,\"picsArr\":[{\"tburl\":\"a\"}],\"picsCount\":3,\"user\":{\"id\":5,\"head\":\"h\",\"name\":\"U\"},"
                + "\"content\":\"c\",\"isApplaud\":false,\"applaudCount\":0}]}");
        ShowHotListActivity screen = screen(ShowHotListActivity.class, "circleId", "2");
        assertEquals("GET /mag/circle/v1/show/contentHotv2?circle_id=2&p=1&step=20", request(server));
        View card = row((ListView) screen.findViewById(R.id.listview), 0);
        // The badge uses picsCount, not the length of picsArr.
        assertEquals("3图", text(card, R.id.pic_number));
        assertEquals(View.INVISIBLE, card.findViewById(R.id.big_pic_list_two).getVisibility());
        // Login comes only after the list loaded, so the list load is made without it.
        login();
        answer(server, "{\"success\":false}");
        tap(card, R.id.applaudbox);
        // Applauding is a POST whose form body carries the post id.
        assertEquals("POST /mag/circle/v1/show/contentAddApplaud content_id=11", request(server));
        // refused: still no applaud (it counted one anyway)
        assertEquals("赞", text(card, R.id.applauds_count));
        // The second attempt is accepted by the server.
        answer(server, "{\"success\":true}");
        tap(card, R.id.applaudbox);
        // The request is read only to keep the recorded requests in step with the answers.
        request(server);
        TestHelper.waitFor(() -> "1".equals(text(card, R.id.applauds_count)));
        // The picture opens the detail screen with the post id, and the head opens the author's
        // home page with user.id.
        tap(card, R.id.big_pic_list);
        assertEquals("11", opened(screen, ShowDetailActivity.class, "id"));
        tap(card, R.id.head);
        assertEquals("5", opened(screen, UserHomeActivity.class, "userId"));
    }

    @Test
    public void postDetailShowsItsCircle() throws Exception {
        // The content has six lines and one picture, and the circle block links to circle 2.
        // jumpToComment "1" asks the screen to scroll to the comments.
        answer(server, "{\"success\":true,\"data\":{\"id\":11,\"content\":\"hi\\n2\\n3\\n4\\n5\\n6\",\"title\":\"t\",\"pics\":[{\"tburl\":\"p\"}],\"circle\":{\"icon_small\":\"i\",\"name\":\"C\",\"des\":\"d\","
                + "\"link\":\"magapp://showList?circleId=2\"}}}");
        ShowDetailActivity screen = screen(ShowDetailActivity.class, "id", "11", "jumpToComment", "1");
        // No comment is targeted, so comment_id is sent empty.
        assertEquals("GET /mag/circle/v1/show/showView?id=11&comment_id=", request(server));
        View root = screen.getRootView();
        // The circle's name fills R.id.title once the answer is bound.
        TestHelper.waitFor(() -> "C".equals(text(root, R.id.title)));
        // the jump lands on the comment bar of the laid-out post
        ScrollView scroll = screen.findViewById(R.id.scrollView);
        // The third child of the box is the comment bar.
        View bar = ((ViewGroup) screen.findViewById(R.id.box)).getChildAt(2);
        // Passes once the view has scrolled and the bottom of the bar lies inside the visible part
        // of the scroll view.
        TestHelper.waitFor(() -> scroll.getScrollY() > 0 && bar.getBottom() <= scroll.getScrollY() + scroll.getHeight());
        tap(root, R.id.item);
        // The circle row follows its link's circleId, which is 2.
        assertEquals("2", opened(screen, ShowListActivity.class, "circleId"));
        // the comment order asks again; a post out of any circle hides the box
        answer(server, "{\"success\":true,\"data\":{\"id\":11,\"content\":\"hi\"}}");
        tap(root, R.id.orderlayout);
        // The same request is sent again with order=desc appended.
        assertEquals("GET /mag/circle/v1/show/showView?id=11&comment_id=&order=desc", request(server));
        // The new answer has no circle, and the box hides only once that answer is bound, so the
        // test waits.
        TestHelper.waitFor(() -> View.GONE == root.findViewById(R.id.circle_box).getVisibility());
    }
}
