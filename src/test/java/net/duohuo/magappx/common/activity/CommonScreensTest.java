/*
 * Opens the common screens (the at-fans picker, the comment composer and the text-size setting)
 * through Screens, which closes their windows after each test, against a mock server started for
 * each test. Checks the requests the screens send, what they keep in CacheUtils, and the result
 * codes, toasts and events they produce.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Screens;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.util.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    /**
     * Every screen a test opens is recorded here so stop can close them all.
     */
    private final Screens screens = new Screens();

    private MockWebServer server;

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void stop() throws Exception {
        // Screens are closed before the server is stopped.
        screens.closeAll();
        TestHelper.stopServer(server);
    }

    @Test
    public void atFansShowsTheRecentPicksAboveTheUsersFans() throws Exception {
        // Seeds one recent pick, Bob, before the screen opens, so the screen finds it while it is
        // being created.
        CacheUtils.putString(RuntimeEnvironment.getApplication(), CacheUtils.addAtUsers,
                "[{\"name\":\"Bob\",\"user_id\":\"3\",\"head\":\"b\",\"group_ico_src\":\"l\"}]");
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[{\"name\":\"Ann\",\"user_id\":\"5\"}]}"));
        AtFansActivity screen = screens.open(AtFansActivity.class,
                new Intent().putExtra("user_id", "9")).get();

        RecordedRequest request = TestHelper.request(server);
        // Checked by path prefix, with user_id read on its own, so the order of the other query
        // parameters does not matter.
        assertTrue(request.getPath(), request.getPath().startsWith("/mag/user/v1/UserNotify/myFansList?"));
        assertEquals("9", request.getRequestUrl().queryParameter("user_id"));
        ListView list = (ListView) screen.findViewById(R.id.listview);
        // the list's refresh header, "最近@的人", Bob, "我的粉丝"
        assertEquals(4, list.getHeaderViewsCount());
        // The adapter's count includes the headers: the four headers, Ann's one row and one more
        // entry.
        TestHelper.waitFor(() -> list.getAdapter().getCount() == 4 + 1 + 1);
    }

    @Test
    public void commentPostsTheTextUnderItsKey() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        // contentKey names the form field the text is sent under, here des.
        Intent intent = new Intent().putExtra("postUrl", "https://www.site.example/mag/x/comment").putExtra("contentKey", "des");
        CommentActivity screen = screens.open(CommentActivity.class, intent).get();
        ((EditText) screen.findViewById(R.id.content)).setText("hello");
        screen.findViewById(R.id.navi_action_text).performClick();

        RecordedRequest request = TestHelper.request(server);
        assertEquals("/mag/x/comment", request.getPath());
        assertEquals("des=hello", request.getBody().readUtf8());
        // After a successful post the screen finishes with RESULT_OK.
        TestHelper.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void commentSendsTheIdsOfItsUploadedPictures() throws Exception {
        // The upload needs a real file. An empty temp file is enough, because only its name is
        // checked in the body.
        File pic = File.createTempFile("pic", ".jpg");
        // Two answers are queued in order: the upload, which returns aid 12, then the comment
        // post.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"aid\":\"12\"}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        Intent intent = new Intent().putExtra("postUrl", "https://www.site.example/c").putExtra("picsKey", "pics");
        ActivityController<CommentActivity> controller = screens.open(CommentActivity.class, intent);
        PicUploadLayout pics = (PicUploadLayout) controller.get().findViewById(R.id.picuploadlayout);
        // "+" opens the album picker, which answers one picture
        pics.getChildAt(pics.getChildCount() - 1).performClick();
        Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(PicPickAlbumActivity.class.getName(), picker.getComponent().getClassName());
        // The picker's answer is a JSON array of file paths under "result". Receiving it starts
        // the upload.
        shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("result", "[\"" + pic.getAbsolutePath() + "\"]"));
        RecordedRequest upload = TestHelper.request(server);
        assertEquals("/core/attachment/attachment/uploadPicNew", upload.getPath());
        // The multipart body carries the file's name.
        assertTrue(upload.getBody().readUtf8().contains(pic.getName()));
        // Sending before the upload finished would post without the aid, so the test waits for it.
        TestHelper.waitFor(pics::isUploadOk);

        controller.get().findViewById(R.id.navi_action_text).performClick();
        // The text is empty, and pics carries the aid 12 from the upload answer.
        assertEquals("content=&pics=12", TestHelper.request(server).getBody().readUtf8());
    }

    @Test
    public void commentWithoutTextPostsNothing() {
        CommentActivity screen = screens.open(CommentActivity.class,
                new Intent().putExtra("postUrl", "https://www.site.example/c")).get();
        screen.findViewById(R.id.navi_action_text).performClick();
        // With no text and no pictures, the screen shows a toast and never reaches the server.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void textSizeKeepsTheChoiceAndTellsTheApp() throws Exception {
        final Object[] told = new Object[1];
        // The listener keeps the first parameter of the "setting_font" event. It returns false so
        // the event is not marked as handled.
        Ioc.get(EventBus.class).registerListener("setting_font", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                told[0] = event.getParams()[0];
                return false;
            }
        });
        TextSizeShowActivity screen = screens.open(TextSizeShowActivity.class);
        RadioGroup sizes = (RadioGroup) screen.findViewById(R.id.sizes);
        // Clicks the fourth size, index 3.
        sizes.getChildAt(3).performClick();
        // The choice is stored as index 3 under fontCurrentIndex. The default 1 would be returned
        // only if nothing was stored.
        assertEquals(3, CacheUtils.getInt(screen, CacheUtils.fontCurrentIndex, 1));
        // The event carries the same index the screen stored.
        assertEquals(3, told[0]);
    }
}
