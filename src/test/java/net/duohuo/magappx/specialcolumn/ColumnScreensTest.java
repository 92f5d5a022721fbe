/*
 * Robolectric tests for the paid-column screens: text and video course details, the column home,
 * buying, and course comments. Setup points pay_column_domain and the recharge URL at fixed
 * values, sets user id 1, and creates an empty mp4 in the cache directory whose path serves as the
 * course video. course(hasBuy) builds the contentView reply, and open starts a screen for content
 * 5, waits for its request and polls until the screen holds the parsed data. Each test queues its
 * answers before calling open.
 */
package net.duohuo.magappx.specialcolumn;

import static net.duohuo.magappx.circle.Ui.shown;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.TestHelper;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.Answers;
import net.duohuo.magappx.video.VideoPlayFullScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ColumnScreensTest {

    /**
     * A paid, not-viewable entry of type 2 whose link carries contentId 4; it fills both the
     * column contents and the column home list.
     */
    static final String item = "{\"picCover\":\"/c.jpg\",\"type\":2,\"durationStr\":\"03:10\",\"title\":\"T\",\"clickStr\":\"12次学习\","
            + "\"needBuy\":true,\"canView\":false,\"userName\":\"U\",\"link\":\"magapp://columnVideoView?contentId=4\"}";
    /**
     * A single comment with applaud_count 3, one quoted reply, and one entry in reply_list.
     */
    static final String comment = "{\"success\":true,\"list\":[{\"id\":\"c1\",\"user\":{\"id\":\"2\",\"name\":\"A\"},\"content\":\"好\","
            + "\"time\":\"1分钟前\",\"applaud_count\":3,\"reply\":{\"user_name\":\"B\",\"content\":\"嗯\"},"
            + "\"reply_list\":[{\"user_name\":\"C\",\"content\":\"对\"}]}]}";

    MockWebServer server;
    Answers answers;
    String video;

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
        answers = Answers.on(server);
        Ioc.get(SiteConfig.class).pay_column_domain = "https://column.example/";
        Ioc.get(SiteConfig.class).virtual_currency_recharge_url = "https://column.example/recharge";
        Ioc.get(UserPreference.class).userId = 1;
        // A real file, so the video path handed to the player exists.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.mp4");
        file.createNewFile();
        video = file.getAbsolutePath();
    }

    @After
    public void stop() throws Exception {
        TestHelper.stopServer(server);
    }

    /**
     * Joins five copies of item with commas, putting none before the first; the tests pass -1 for
     * unbought and 1 for bought.
     */
    String course(int hasBuy) {
        StringBuilder contents = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            contents.append(i == 0 ? "" : ",").append(item);
        }
        return "{\"success\":true,\"data\":{\"id\":\"5\",\"title\":\"第1课\",\"user\":{\"name\":\"老师\",\"user_id\":\"21\",\"head\":\"h\"},"
                + "\"has_buy\":" + hasBuy + ",\"price_str\":\"¥9.90\",\"buy_type\":\"content\",\"richtext_url\":\"https://x/r.html\","
                + "\"video_url\":\"" + video + "\",\"column_link\":\"magapp://columnHome?columnId=9\",\"column_contents\":[" + contents + "]}}";
    }

    <T extends Activity> T open(Class<T> screen) throws Exception {
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("contentId", "5")).setup().get();
        // Waits until the screen has requested content 5.
        answers.next("/api/content/v1/contentView?id=5");
        // The ready condition depends on the class: the head view's data for the text course, the
        // data field for the video course; any other class would fail the cast.
        TestHelper.waitFor(() -> activity instanceof TextCourseDetailActivity ? ((TextCourseDetailActivity) activity).headDataView.getData() != null
                : ((VideoCourseDetailActivity) activity).data != null);
        return activity;
    }

    Intent started(Activity activity) {
        // Consumes the next started intent, so consecutive calls see successive launches.
        return shadowOf(activity).getNextStartedActivity();
    }

    // the text course header with its buy bar, three contents of the column and "more"
    @Test
    public void textCourseShowsHeaderAndColumnContents() throws Exception {
        answers.answer("/api/content/v1/contentView", course(-1));
        TextCourseDetailActivity screen = open(TextCourseDetailActivity.class);
        View head = screen.headDataView.getRootView();
        assertEquals(View.VISIBLE, shown(head, R.id.buy_layout));
        assertEquals("¥9.90", text(head, R.id.buy_des));
        assertEquals("https://x/r.html", shadowOf((android.webkit.WebView) head.findViewById(R.id.webview)).getLastLoadedUrl());
        // The reply lists five contents, but only three are shown, next to "more".
        assertEquals(3, ((ViewGroup) screen.contentsDataView.getRootView().findViewById(R.id.container)).getChildCount());
        tap(screen.contentsDataView.getRootView().findViewById(R.id.more));
        Intent column = started(screen);
        assertEquals(ColumnInfoActivity.class.getName(), column.getComponent().getClassName());
        // The column id, 9, is taken from column_link.
        assertEquals("9", column.getStringExtra("columnId"));
        tap(head.findViewById(R.id.name));
        // Tapping the author's name opens the user with user_id 21.
        assertEquals("21", started(screen).getStringExtra("userId"));
    }

    // buying with too little money offers the recharge page
    @Test
    public void buyingWithoutMoneyOffersRecharge() throws Exception {
        // The buy reply is a failure carrying the code 200001.
        answers.answer("/api/content/v1/contentView", course(-1)).answer("/api/content/v1/buyContent", "{\"success\":false,\"code\":200001}");
        TextCourseDetailActivity screen = open(TextCourseDetailActivity.class);
        tap(screen.headDataView.getRootView().findViewById(R.id.buy));
        // The buy is sent as a query, with no form body.
        assertEquals("/api/content/v1/buyContent?id=5", answers.next("/api/content/v1/buyContent"));
        // the recharge question, not the request's progress dialog
        TestHelper.waitFor(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's work is posted, so the looper is idled before reading the started
        // intent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://column.example/recharge", started(screen).getStringExtra("url"));
    }

    // a column's contents, each with its badge and tags; a tap opens it
    @Test
    public void columnHomeListsContents() throws Exception {
        // A column that is not bought, with one content entry.
        answers.answer("/api/column/v1/getColumnInfo", "{\"success\":true,\"data\":{\"title\":\"专栏\",\"has_buy\":-1,\"price_str\":\"¥99\"}}")
                .answer("/api/content/v1/pageContent", "{\"success\":true,\"list\":[" + item + "]}");
        ColumnInfoActivity screen = Robolectric.buildActivity(ColumnInfoActivity.class, new Intent().putExtra("columnId", "9")).setup().get();
        TestHelper.waitFor(() -> screen.adapter.getCount() == 1 && "专栏".equals(screen.getTitle()));
        View row = screen.adapter.getView(0, null, null);
        assertEquals("03:10", text(row, R.id.duration));
        // An entry with needBuy true shows the pay tag and hides the free tag.
        assertEquals(View.VISIBLE, shown(row, R.id.pay_tag));
        assertEquals(View.GONE, shown(row, R.id.free_tag));
        tap(row.findViewById(R.id.box));
        Intent course = started(screen);
        assertEquals(VideoCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        // The opened course id, 4, comes from the entry's link.
        assertEquals("4", course.getStringExtra("contentId"));
    }

    // a bought video course plays, its author opens, full screen comes back at the end
    @Test
    public void videoCoursePlaysAndGoesFullScreen() throws Exception {
        answers.answer("/api/content/v1/contentView", course(1));
        VideoCourseDetailActivity screen = open(VideoCourseDetailActivity.class);
        assertEquals("第1课", text(screen.titleDataView.getRootView(), net.duohuo.core.R.id.title));
        // A bought course hides the pay box.
        assertEquals(View.GONE, screen.videoPayBoxV.getVisibility());
        tap(screen.titleDataView.getRootView().findViewById(R.id.name));
        assertEquals("21", started(screen).getStringExtra("userId"));
        tap(screen.fullScreenImageV);
        Intent full = started(screen);
        assertEquals(VideoPlayFullScreenActivity.class.getName(), full.getComponent().getClassName());
        // The full-screen player receives the local video path.
        assertEquals(video, full.getStringExtra("videoPath"));
        shadowOf(screen).receiveResult(full, Activity.RESULT_OK, new Intent().putExtra("obj", "{\"speed\":-10086}"));
        // With this result fed back from full screen, the play-again view is shown.
        assertEquals(View.VISIBLE, screen.playAgainV.getVisibility());
    }

    // not bought: the pay box, and buying
    @Test
    public void unboughtVideoCourseBuys() throws Exception {
        answers.answer("/api/content/v1/contentView", course(-1)).answer("/api/content/v1/buyContent", "{\"success\":true}");
        VideoCourseDetailActivity screen = open(VideoCourseDetailActivity.class);
        assertEquals(View.VISIBLE, screen.videoPayBoxV.getVisibility());
        // The buy button shows the price.
        assertEquals("¥9.90", screen.buyV.getText().toString());
        tap(screen.buyV);
        assertEquals("/api/content/v1/buyContent?id=5", answers.next("/api/content/v1/buyContent"));
        // A successful buy is followed by a fresh contentView request for the same content.
        answers.next("/api/content/v1/contentView?id=5");
    }

    // comments with replies; applaud, write, answer
    @Test
    public void courseComments() throws Exception {
        answers.answer("/api/content/v1/contentView", course(1)).answer("/api/v1/comment/commentList", comment)
                .answer("/api/v1/applaud/applaud", "{\"success\":true}");
        VideoCourseDetailActivity screen = open(VideoCourseDetailActivity.class);
        TestHelper.waitFor(() -> screen.adapter.getCount() == 1);
        // With one comment the empty layout stays hidden.
        assertEquals(View.GONE, screen.emptyLayout.getVisibility());
        View row = screen.adapter.getView(0, null, null);
        assertEquals("回复 B", text(row, R.id.reply_info));
        assertEquals("C：对", text(row, R.id.reply_lzl_first));
        // Only one reply_list entry exists, so the second reply line is hidden.
        assertEquals(View.GONE, shown(row, R.id.reply_lzl_second));
        tap(row.findViewById(R.id.applauds_icon));
        // Applauding posts the comment id.
        assertEquals("/api/v1/applaud/applaud|comment_id=c1", answers.next("/api/v1/applaud/applaud"));
        // The count rises from the served 3 to 4 once the applaud succeeds.
        TestHelper.waitFor(() -> "4".equals(text(screen.adapter.getView(0, null, null), R.id.applauds_count)));
        tap(screen.findViewById(R.id.comment));
        Intent write = started(screen);
        assertEquals(CommentActivity.class.getName(), write.getComponent().getClassName());
        // The post URL is pay_column_domain plus the reply path and content_id 5.
        assertEquals("https://column.example/api/v1/comment/commentReply?content_id=5", write.getStringExtra("postUrl"));
        tap(screen.adapter.getView(0, null, null).findViewById(R.id.item_view));
        // Tapping a comment opens the writer with a hint naming that comment's author, A.
        assertEquals("回复 A", started(screen).getStringExtra("hint"));
        shadowOf(screen).receiveResult(write, Activity.RESULT_OK, null);
        // Returning RESULT_OK from the writer reloads the list, giving a second commentList
        // request.
        TestHelper.waitFor(() -> answers.count("/api/v1/comment/commentList") == 2);
    }
}
