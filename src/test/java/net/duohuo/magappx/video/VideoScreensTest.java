/*
 * Tests for the video search and video detail screens against a MockWebServer. start installs an
 * Answers dispatcher before any activity is built, so every request the screens make gets either a
 * canned body registered for its path or {"success":false}. answers.next then takes the next
 * request for a path, with its query and any form body after a "|", so each test can check what
 * was sent and in what order. detail is the shared setup for the detail tests: it registers the
 * detail and comment answers, launches with contentId "3" and waits until the screen's data field
 * is filled.
 */
package net.duohuo.magappx.video;

import static net.duohuo.magappx.circle.Ui.shown;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import net.duohuo.core.TestHelper;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    MockWebServer server;
    Answers answers;
    String video;

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
        answers = Answers.on(server);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "d.mp4");
        // The empty file is the video_url of the detail answer, so the player gets a local path.
        file.createNewFile();
        video = file.getAbsolutePath();
    }

    @After
    public void stop() throws Exception {
        TestHelper.stopServer(server);
    }

    // recommended videos, a search, clearing back to the recommendations
    @Test
    public void searchVideos() throws Exception {
        // An empty list makes the search list show its empty view.
        answers.answer("/mag/livevideo/v1/Video/videoSearch", "{\"success\":true,\"list\":[]}");
        VideoSearchActivity screen = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        // On open the screen searches with empty keywords, page 1 and step 20, and titles the
        // results as recommendations.
        assertEquals("/mag/livevideo/v1/Video/videoSearch?keywords=&p=1&step=20", answers.next("/mag/livevideo"));
        // waitFor polls until the answer has been applied and the empty view shows.
        TestHelper.waitFor(() -> screen.listView.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals("暂无内容", text(screen.listView.getEmptyView(), R.id.list_empty_text));
        screen.shortSearchEdit.setText("cat");
        // IME_ACTION_SEARCH starts the search as the keyboard's search key would, here with
        // keywords=cat.
        screen.shortSearchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("/mag/livevideo/v1/Video/videoSearch?keywords=cat&p=1&step=20", answers.next("/mag/livevideo"));
        assertEquals("与“cat”相关的", screen.reecommendTitleV.getText().toString());
        // Clearing sends the empty-keyword search again, puts back the recommendation title and
        // hides the clear button.
        tap(screen.searchClearV);
        assertEquals("/mag/livevideo/v1/Video/videoSearch?keywords=&p=1&step=20", answers.next("/mag/livevideo"));
        assertEquals("推荐视频", screen.reecommendTitleV.getText().toString());
        assertEquals(View.GONE, screen.searchClearV.getVisibility());
        tap(screen.findViewById(R.id.icon_navi_back));
        assertTrue(screen.isFinishing());
    }

    VideoDetailActivity detail(String comments) throws Exception {
        // video_url points at the local empty file; the comment answer is supplied by each test.
        answers.answer("/mag/livevideo/v1/Video/videoDetail", "{\"success\":true,\"data\":{\"title\":\"猫\",\"video_url\":\"" + video + "\",\"has_buy\":1}}")
                .answer("/mag/livevideo/v1/Video/showCommentv2", comments);
        Intent intent = new Intent().putExtra("contentId", "3").putExtra("pic", "/p.jpg");
        VideoDetailActivity screen = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        // data is non-null once the detail answer has been parsed, so the tests can look at the
        // screen's views.
        TestHelper.waitFor(() -> screen.data != null);
        return screen;
    }

    // the video loads and plays (counted); full screen returns to it
    @Test
    public void detailPlaysAndGoesFullScreen() throws Exception {
        VideoDetailActivity screen = detail("{\"success\":true,\"list\":[]}");
        // The play-count request shows that playback started after the detail loaded.
        assertEquals("/mag/livevideo/v1/Video/playNumCount?content_id=3", answers.next("/mag/livevideo/v1/Video/playNumCount"));
        assertEquals("猫", text(screen.getRootView(), net.duohuo.core.R.id.title));
        // waitFor until picV is hidden, the point at which the video has begun.
        TestHelper.waitFor(() -> screen.picV.getVisibility() == View.GONE);
        tap(screen.fullScreenImageV);
        Intent full = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayFullScreenActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("3", full.getStringExtra("contentId"));
        // -10086 is the end mark the full-screen player hands back, and it makes the detail screen
        // show playAgainV.
        shadowOf(screen).receiveResult(full, Activity.RESULT_OK, new Intent().putExtra("obj", "{\"speed\":-10086}"));
        assertEquals(View.VISIBLE, screen.playAgainV.getVisibility());
        // a position handed back is where playback goes on
        tap(screen.fullScreenImageV);
        // A speed of 60000 makes playback go on from 60000 ms; the check uses >= because playback
        // may move on before it.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("obj", "{\"speed\":60000}"));
        assertTrue(screen.videoView.getCurrentPosition() >= 60000);
    }

    // comments with replies; applaud, delete one's own, write
    @Test
    public void detailComments() throws Exception {
        // userId 2 equals the comment author's id "2", so the comment is the user's own and its
        // more menu offers 删除.
        Ioc.get(UserPreference.class).userId = 2;
        answers.answer("/mag/livevideo/v1/Video/applaudComment", "{\"success\":true}")
                .answer("/mag/livevideo/v1/Video/commentDelete", "{\"success\":true}");
        VideoDetailActivity screen = detail("{\"success\":true,\"list\":[{\"id\":\"c1\",\"user\":{\"id\":\"2\",\"name\":\"A\"},\"content\":\"好\","
                + "\"time\":\"刚刚\",\"reply_count\":2,\"reply_list\":[{\"user_name\":\"C\",\"content\":\"对\"},{\"user_name\":\"D\",\"content\":\"是\"}]}]}");
        // Wait for the single comment row.
        TestHelper.waitFor(() -> screen.adapter.getCount() == 1);
        // getView with no convertView and no parent inflates a fresh row to check.
        View row = screen.adapter.getView(0, null, null);
        assertEquals("刚刚", text(row, net.duohuo.core.R.id.time));
        // The second reply is shown as the name, a full-width colon, then the content: D：是.
        assertEquals("D：是", text(row, R.id.reply_lzl_second));
        assertEquals(View.GONE, shown(row, R.id.reply_box));
        tap(row.findViewById(R.id.applauds_count));
        // The applaud posts comment_id=c1 as its form body.
        assertEquals("/mag/livevideo/v1/Video/applaudComment|comment_id=c1", answers.next("/mag/livevideo/v1/Video/applaudComment"));
        tap(row.findViewById(R.id.reply_icon));
        // The reply icon opens an editor whose hint names the author A.
        assertEquals("回复 A", shadowOf(screen).getNextStartedActivity().getStringExtra("hint"));
        tap(screen.findViewById(R.id.comment));
        // Writing a comment opens an editor whose postUrl ends with the add-comment path for
        // content 3.
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("postUrl").endsWith("/Video/contentAddComment?content_id=3"));
        tap(screen.adapter.getView(0, null, null).findViewById(R.id.more));
        ArrayList<View> delete = new ArrayList<>();
        // The 删除 entry is found by its text in the latest dialog's decor view.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        tap(delete.get(0));
        // Waits for the delete request, ignoring its text, before waiting for the row to go.
        answers.next("/mag/livevideo/v1/Video/commentDelete");
        TestHelper.waitFor(() -> screen.adapter.getCount() == 0);
    }
}
