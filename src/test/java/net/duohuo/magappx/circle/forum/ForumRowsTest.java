/*
 * Exercises forum list rows under Robolectric: top threads, the member and sub-forum lists, the
 * forum head with normal-style rows, and weibo-style rows. Each test queues a JSON reply on a mock
 * server that is started before and stopped after every test. It then builds a host, checks the
 * exact request sent, taps row views and checks which activity is started next, with which extras.
 * Login, share output read from the ShareAction log tag and the applaud requests are checked in
 * tap order, so each queued reply has to come before the tap that uses it.
 */
package net.duohuo.magappx.circle.forum;

import static net.duohuo.magappx.circle.Ui.answer;
import static net.duohuo.magappx.circle.Ui.login;
import static net.duohuo.magappx.circle.Ui.request;
import static net.duohuo.magappx.circle.Ui.row;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static net.duohuo.magappx.circle.Ui.topWindow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.TestHelper;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

// ForumItemDataView, ForumMemeberDataView, FroumDataViewStyleNormal, FroumDataViewStyleWeiBo,
// FroumListHeadDataView, CircleSortView
@RunWith(RobolectricTestRunner.class)
public class ForumRowsTest {
    /**
     * Four pictures: a plain one, one with a video, another plain one, and one with only a
     * thumbnail. Depending on the row style, the pager gets thumbnails or only the full URLs.
     */
    static final String PICS = "[{\"tburl\":\"a\",\"url\":\"A\"},{\"tburl\":\"b\",\"videoUrl\":\"v\"},{\"tburl\":\"c\",\"url\":\"C\"},{\"tburl\":\"d\"}]";
    MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void tearDown() throws Exception {
        TestHelper.stopServer(server);
    }

    /**
     * The args are read as key/value pairs, so args[0] is a key and args[1] its value; an odd
     * count throws at args[i + 1]. commitNow adds the fragment synchronously, so its view exists
     * when it is returned.
     */
    View list(FragmentActivity host, Fragment fragment, String... args) throws Exception {
        Bundle bundle = new Bundle();
        for (int i = 0; i < args.length; i += 2) {
            bundle.putString(args[i], args[i + 1]);
        }
        fragment.setArguments(bundle);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    Intent started(FragmentActivity host, Class<?> screen) {
        // getNextStartedActivity removes the start it returns, so successive calls check starts in
        // order; if nothing was started the intent is null and getComponent throws.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    String shared() {
        // Takes the newest ShareAction entry; with no entry logged, get(-1) throws
        // IndexOutOfBoundsException.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareAction");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void topThreadsShowPicturesAndShare() throws Exception {
        // The row's tid 4 is what the applaud posts send as content_id further down.
        answer(server, "{\"success\":true,\"list\":[{\"userHead\":\"h\",\"userName\":\"U\",\"group_ico_src\":\"/l.png\",\"lastpost\":\"1h\",\"title\":\"T\","
                + "\"pics\":" + PICS + ",\"click\":\"12\",\"link\":\"magapp://threadInfo?url=x\",\"userId\":\"9\",\"tid\":\"4\"}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View root = list(host, new ForumTopListFragment(), "fid", "3", "circle_id", "6");
        assertEquals("GET /mag/circle/v2/forum/forumViewTopList?fid=3&circle_id=6&p=1&step=20", request(server));
        ListView list = (ListView) root.findViewById(R.id.listview);
        View row = row(list, 0);
        assertEquals("U", text(row, R.id.user_name));
        assertEquals("12", text(row, R.id.click_number));
        // the author's home wants a login
        tap(row, R.id.head);
        started(host, LoginActivity.class);
        tap(row, R.id.pic2);
        Intent pager = started(host, PhotoPagerActivity.class);
        // All four thumbnails reach the pager in order, the video one included, and tapping pic2
        // opens it at index 1.
        assertArrayEquals(new String[]{"a", "b", "c", "d"}, pager.getStringArrayExtra("pics"));
        assertEquals(1, pager.getIntExtra("index", -1));
        // the box has no picture index: the thread opens instead
        tap(row, R.id.pic_box);
        assertEquals("x", started(host, ThreadInfoActivity.class).getStringExtra("url"));

        login();
        tap(row, R.id.share);
        View panel = topWindow(host);
        // the author is the user: delete is offered
        assertEquals(View.VISIBLE, panel.findViewById(R.id.delete).getVisibility());
        tap(panel, R.id.qq);
        // the picture's address is shared (it was the bean's toString)
        assertTrue(shared(), shared().endsWith("thumb image a"));
        // a refused applaud changes nothing, an accepted one counts and the next tap takes it back
        answer(server, "{}");
        // The share panel's tap sends a request whose text contains successCallBack, and it uses
        // the empty reply queued just before it.
        assertTrue(request(server).contains("successCallBack"));
        answer(server, "{\"success\":false}");
        tap(row, R.id.thumbs_up);
        assertEquals("POST /mag/circle/v1/Forum/contentAddApplaud content_id=4", request(server));
        answer(server, "{\"success\":true}");
        tap(row, R.id.thumbs_up);
        assertEquals("POST /mag/circle/v1/Forum/contentAddApplaud content_id=4", request(server));
        // The count changes after the reply arrives, so the test polls and reads the row again
        // from the list rather than relying on the earlier reference.
        TestHelper.waitFor(() -> "1".equals(text(row(list, 0), R.id.applauds_count)));
        tap(row(list, 0), R.id.thumbs_up);
        // Once applauded, the same button sends the cancel request instead of another add.
        assertEquals("POST /mag/circle/v1/Forum/contentCancelApplaud content_id=4", request(server));
    }

    @Test
    public void membersAndSubForums() throws Exception {
        answer(server, "{\"success\":true,\"list\":[{\"name\":\"A\",\"sex\":1,\"head\":\"h\",\"userId\":\"3\"}]}");
        ThreadMemberActivity members = Robolectric.buildActivity(ThreadMemberActivity.class,
                new Intent().putExtra("circle_id", "6").putExtra("fid", "9")).setup().get();
        // The screen's circle_id and fid extras go into the query in that order, ahead of the
        // paging parameters.
        assertEquals("GET /mag/circle/v1/forum/forumFansList?circle_id=6&fid=9&p=1&step=20", request(server));
        View row = row((ListView) members.findViewById(R.id.listview), 0);
        assertEquals("A", text(row, R.id.user_name));
        tap(row, R.id.item_member);
        assertEquals("3", started(members, UserHomeActivity.class).getStringExtra("userId"));

        answer(server, "{\"success\":true,\"list\":[{\"icon\":\"i\",\"name\":\"N\",\"des\":\"D\",\"link\":\"magapp://forumThreadList?fid=7\"}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View root = list(host, new ForumColumnFragment(), "circle_id", "6");
        assertEquals("GET /mag/circle/v1/forum/forumClassified?circle_id=6&p=1&step=20", request(server));
        View forum = row((ListView) root.findViewById(R.id.listview), 0);
        assertEquals("D", text(forum, R.id.des));
        tap(forum, R.id.item_view);
        // The fid 7 in the row's link becomes the fid extra of the forum screen.
        assertEquals("7", started(host, ForumStyleListActivity.class).getStringExtra("fid"));
    }

    @Test
    public void forumHeadAndNormalRows() throws Exception {
        // joined is false, so the head shows the join label. Two fans fill head2 and leave head3
        // hidden.
        answer(server, "{\"success\":true,\"data\":{\"id\":6,\"fid\":\"9\",\"icon\":\"i\",\"name\":\"F\",\"info\":\"i\",\"simpleDes\":\"\",\"joined\":false,"
                + "\"member\":[{\"moderators\":[{\"head\":\"h\",\"name\":\"Mod\"}],\"fansList\":[{\"head\":\"a\"},{\"head\":\"b\"}]}]},"
                + "\"list\":[{\"title\":\"T\",\"userName\":\"U\",\"click\":\"5\",\"lastpost\":\"1h\",\"des\":\"d\",\"pics\":[{\"tburl\":\"a\"},{\"tburl\":\"b\",\"videoUrl\":\"v\"}],"
                + "\"link\":\"magapp://threadInfo?url=x\"}]}");
        ForumStyleListActivity screen = Robolectric.buildActivity(ForumStyleListActivity.class,
                new Intent().putExtra("fid", "9").putExtra("circleId", "6")).setup().get();
        assertEquals("GET /mag/circle/v2/forum/forumView?fid=9&circle_id=6&p=1&step=20", request(server));
        ListView list = (ListView) screen.findViewById(R.id.listview);
        View row = row(list, 0);
        // getRootView returns the window root, so the head lookups below search the whole screen.
        View head = screen.findViewById(R.id.is_add).getRootView();
        assertEquals("加入", text(head, R.id.is_add));
        assertEquals("Mod", text(head, R.id.moderators_count));
        assertEquals(View.VISIBLE, head.findViewById(R.id.head2).getVisibility());
        assertEquals(View.GONE, head.findViewById(R.id.head3).getVisibility());
        // The normal row joins the user name and the click count with a space: "U" and "5" give "U
        // 5".
        assertEquals("U 5", text(row, R.id.click));
        assertEquals(View.VISIBLE, row.findViewById(R.id.video_play).getVisibility());
        tap(row, R.id.content);
        assertEquals("x", started(screen, ThreadInfoActivity.class).getStringExtra("url"));
        // Opening a thread stores its title in the browseRecords cache.
        assertTrue(CacheUtils.getString(screen, "browseRecords").contains("T"));

        tap(head, R.id.active_user);
        Intent members = started(screen, ThreadMemberActivity.class);
        assertEquals("6", members.getStringExtra("circle_id"));
        assertEquals("9", members.getStringExtra("fid"));
        login();
        answer(server, "{\"success\":true}");
        tap(head, R.id.is_add);
        // Joining posts the forum data's id 6 as circle_id, not its fid 9.
        assertEquals("POST /mag/circle/v1/show/circleAttention circle_id=6", request(server));
        TestHelper.waitFor(() -> "已加入".equals(text(head, R.id.is_add)));
    }

    @Test
    public void weiboRowsViewApplaudAndShare() throws Exception {
        // With applaudCount 0 and replyCount "0", the row shows word labels instead of zero
        // counts.
        answer(server, "{\"success\":true,\"list\":[{\"tid\":\"77\",\"isApplaud\":false,\"applaudCount\":0,\"replyCount\":\"0\",\"pics\":"
                + "[{\"tburl\":\"a\",\"url\":\"A\"},{\"tburl\":\"b\",\"videoUrl\":\"v\"},{\"tburl\":\"c\",\"url\":\"C\"}],\"link\":\"magapp://threadInfo?url=x\","
                + "\"userId\":\"5\",\"userName\":\"U\",\"shareInfo\":[{\"title\":\"S\",\"des\":\"d\",\"sharePic\":\"p\",\"shareUrl\":\"u\"}]}]}");
        MagBaseActivity host = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        // The fields of multiple_params become query parameters, so fid 9 leads the query.
        View root = list(host, new ForumMultipleFragment(), "style_type", "weibo", "multiple_params", "{\"fid\":\"9\"}");
        assertEquals("GET /mag/circle/v2/forum/forumViewV2?fid=9&p=1&step=20", request(server));
        ListView list = (ListView) root.findViewById(R.id.listview);
        View row = row(list, 0);
        assertEquals("评论", text(row, R.id.click_number));
        assertEquals("赞", text(row, R.id.pic_zan));
        tap(row, R.id.pic3);
        Intent pager = started(host, PhotoPagerActivity.class);
        // Only pictures without a video reach the pager, as full URLs: A and C. pic3, the third
        // picture C, therefore sits at index 1.
        assertArrayEquals(new String[]{"A", "C"}, pager.getStringArrayExtra("pics"));
        assertEquals(1, pager.getIntExtra("index", -1));
        tap(row, R.id.pic2);
        Intent video = started(host, VideoPicActivity.class);
        assertEquals("v", video.getStringExtra("url"));
        // A video picture opens the video screen with its videoUrl and its thumbnail.
        assertEquals("b", video.getStringExtra("urlPic"));
        tap(row, R.id.comment);
        // The comment button opens the thread with go_reply set to "1".
        assertEquals("1", started(host, ThreadInfoActivity.class).getStringExtra("go_reply"));
        tap(row, R.id.head);
        assertEquals("5", started(host, UserHomeActivity.class).getStringExtra("userId"));
        tap(row, R.id.top);
        started(host, ThreadInfoActivity.class);
        login();
        answer(server, "{\"success\":true}");
        tap(row, R.id.thumbs_up);
        assertEquals("POST /mag/circle/v1/Forum/contentAddApplaud content_id=77", request(server));
        // After the accepted applaud, the zero label becomes "1".
        TestHelper.waitFor(() -> "1".equals(text(row(list, 0), R.id.pic_zan)));
        tap(row(list, 0), R.id.share);
        tap(topWindow(host), R.id.qq);
        // The shared text comes from the first shareInfo entry: its URL u, title S and description
        // d.
        assertTrue(shared(), shared().contains("web u title S description d"));
        tap(row, R.id.more);
        // The more button leaves the latest toast text empty.
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }
}
