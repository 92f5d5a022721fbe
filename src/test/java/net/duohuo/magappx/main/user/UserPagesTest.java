/*
 * Robolectric tests of the user screens and row views, each against a MockWebServer that setUp
 * starts fresh. Screens.serve answers calls by a part of their path, and any other call gets an
 * empty success. Screens.open builds and records each activity, and tap clicks a view and then
 * idles the main looper. Each test drives a screen, checks the outgoing call found by
 * request(server, part) and the intent returned by started(screen), and waits for the view to
 * change once the response is handled. tearDown closes the screens before stopping the server.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.main.login.Screens.confirm;
import static net.duohuo.magappx.main.login.Screens.open;
import static net.duohuo.core.TestHelper.request;
import static net.duohuo.magappx.main.login.Screens.serve;
import static net.duohuo.magappx.main.login.Screens.tap;
import static net.duohuo.magappx.main.login.Screens.text;
import static net.duohuo.magappx.main.user.UserScreensTest.login;
import static net.duohuo.magappx.main.user.UserScreensTest.row;
import static net.duohuo.magappx.main.user.UserScreensTest.rows;
import static net.duohuo.magappx.main.user.UserScreensTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserForumDataView;
import net.duohuo.magappx.main.user.dataview.UserHomeItemDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.view.PicView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {

    /**
     * Shared by two tests, and its values feed their assertions: applaudCount 5 becomes 6 after an
     * applaud, and click "12阅读" with commentCount 3 gives "12阅读·3评论". The tid 900 is sent as
     * content_id and type_value, and user id 7 is the author opened from the head.
     */
    static final String forumItem = "{\"type\":\"forum\",\"tid\":\"900\",\"id\":\"1\",\"is_applaud\":false,\"applaudCount\":5,\"click\":\"12阅读\","
            + "\"commentCount\":3,\"title\":\"Hello\",\"link\":\"magapp://threadInfo?tid=900\",\"user\":{\"id\":7},\"pics\":[]}";

    /**
     * Reassigned for every test in setUp and stopped in tearDown.
     */
    MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void tearDown() throws Exception {
        // The screens are closed first, with their windows removed, so nothing still running from
        // this test draws into the next one.
        Screens.closeAll();
        TestHelper.stopServer(server);
    }

    /**
     * The class name of the intent that started() returns for this screen.
     */
    static String startedClass(Activity screen) {
        return started(screen).getComponent().getClassName();
    }

    // FriendDynamicActivity: counters, applaud, author, opening the content
    @Test
    public void friendDynamicRowAppluadsAndOpens() throws Exception {
        // Arguments come in pairs of path part and body; every other call, such as further pages,
        // gets an empty success.
        serve(server, "userActivityPage", "{\"success\":true,\"list\":[" + forumItem + "]}", "contentAddApplaud", "{\"success\":true}");
        FriendDynamicActivity screen = open(FriendDynamicActivity.class, new Intent().putExtra("userId", "7").putExtra("title", "TA的动态"));
        // The userId extra is sent as the user_id query parameter.
        assertTrue(request(server, "userActivityPage").getPath().contains("user_id=7"));
        ListView list = screen.findViewById(R.id.listview);
        // Rows appear only after the response is handled, so the test waits for the single row.
        TestHelper.waitFor(() -> rows(list) == 1);
        View row = row(list, 0);
        assertEquals("12阅读·3评论", text(row, R.id.comment_count));
        assertEquals("5", text(row, R.id.applauds_count));
        tap(row.findViewById(R.id.applaudbox));
        // For a forum item the applaud goes to the Forum endpoint and carries the tid 900, not the
        // id 1.
        assertEquals("content_id=900", request(server, "/mag/circle/v1/Forum/contentAddApplaud").getBody().readUtf8());
        // Reads the row now at position 0 and waits until the count reaches 6, that is 5 plus this
        // applaud.
        TestHelper.waitFor(() -> "6".equals(text(row(list, 0), R.id.applauds_count)));
        tap(row.findViewById(R.id.head_box));
        // The head box opens the author's home with the user id 7 from the item's user.
        assertEquals("7", started(screen).getStringExtra("userId"));
        tap(row.findViewById(R.id.friend_dynamic_box));
        Intent thread = started(screen);
        assertEquals(ThreadInfoActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("900", thread.getStringExtra("tid"));
        // Opening the content records its title "Hello" in the browse records cache.
        assertTrue(CacheUtils.getString(screen, BrowseRecords.key).contains("Hello"));
    }

    // three pictures in the grid; applauding a show; opening it; pinning it
    @Test
    public void userForumRowShowsPicturesAndApplauds() throws Exception {
        // userTopRecord answers with a failure here; the test only checks that the pin request is
        // sent.
        serve(server, "contentAddApplaud", "{\"success\":true}", "userTopRecord", "{\"success\":false}");
        Activity activity = open(Activity.class);
        UserForumDataView row = new UserForumDataView(activity);
        // A "show" item with three pictures is expected to reveal the picture grid.
        row.setData(JSON.parseObject("{\"type\":\"show\",\"id\":\"31\",\"applaudCount\":0,\"title\":\"Walk\",\"link\":\"https://a.example/s/31\",\"pics\":[{\"urlSmall\":\"a\"},{\"urlSmall\":\"b\"},{\"urlSmall\":\"c\"}]}", FriendDynamicBean.class));
        assertEquals(View.VISIBLE, row.getRootView().findViewById(R.id.picboxs).getVisibility());
        tap(row.getRootView().findViewById(R.id.applaudbox));
        // A show applauds through the show endpoint, with content_id taken from its id 31 because
        // it has no tid.
        assertEquals("content_id=31", request(server, "/mag/circle/v1/show/contentAddApplaud").getBody().readUtf8());
        // The count goes from 0 to 1 once the server answers.
        TestHelper.waitFor(() -> "1".equals(text(row.getRootView(), R.id.applauds_count)));
        tap(row.getRootView().findViewById(R.id.friend_dynamic_box));
        // startsWith is used because the url extra only has to begin with the item's link.
        assertTrue(started(activity).getStringExtra("url").startsWith("https://a.example/s/31"));
        assertTrue(CacheUtils.getString(activity, BrowseRecords.key).contains("Walk"));
        tap(row.getRootView().findViewById(R.id.digest));
        // The digest button opens a sheet; its "置顶" entry leads to a confirm dialog whose positive
        // button pins the item.
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "置顶"));
        confirm();
        // The pin names the content type and its id: show and 31.
        assertTrue(request(server, "userTopRecord").getPath().endsWith("type=show&type_value=31"));
    }

    // one's own home: a gift cell with its badge, my fans label, the rank and gift links
    @Test
    public void giftBoxLabelsAndLinks() throws Exception {
        // Logged in as user 4, so the home opened for userId "4" is one's own.
        login(4);
        // A gift count of 150 is given so that the badge has to be shortened.
        serve(server, "userHomev2", "{\"success\":true,\"data\":{\"rankList\":[{}],\"rank_link\":\"https://a.example/rank\",\"gift_link\":\"https://a.example/gift\","
                + "\"giftList\":[{\"pic_url\":\"p\",\"count_gift_user\":150}]}}");
        UserHomeActivity screen = open(UserHomeActivity.class, new Intent().putExtra("userId", "4"));
        TestHelper.waitFor(() -> screen.findViewById(R.id.number) != null);
        // 150 is shown as "99+".
        assertEquals("99+", text(screen, R.id.number));
        // On one's own home the fans label reads "我的真爱粉".
        assertEquals("我的真爱粉", text(screen, R.id.fans));
        // The top cell opens rank_link and the gift cell opens gift_link, each as a url extra.
        tap(screen, R.id.top);
        assertEquals("https://a.example/rank", started(screen).getStringExtra("url"));
        tap(screen, R.id.item);
        assertEquals("https://a.example/gift", started(screen).getStringExtra("url"));
    }

    // posting into the configured forum, after login
    @Test
    public void postHeadOpensTheConfiguredForum() {
        // The forum target is a JSON string on SiteConfig; its id, fid and name come back as the
        // circleId, fid and name extras.
        Ioc.get(SiteConfig.class).jump_to_forum = "{\"id\":\"3\",\"fid\":\"44\",\"name\":\"灌水\"}";
        Activity activity = open(Activity.class);
        UserPostHeadDataView head = new UserPostHeadDataView(activity);
        head.setData("forum");
        tap(head.getRootView().findViewById(R.id.user_post_box));
        // Without a login the tap opens LoginActivity rather than the post screen.
        assertEquals(LoginActivity.class.getName(), startedClass(activity));
        login(2);
        tap(head.getRootView().findViewById(R.id.user_post_box));
        Intent post = started(activity);
        assertEquals(ThreadPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("3", post.getStringExtra("circleId"));
        assertEquals("44", post.getStringExtra("fid"));
        assertEquals("灌水", post.getStringExtra("name"));
        // Null data hides the post box.
        head.setData(null);
        assertEquals(View.GONE, head.getRootView().findViewById(R.id.user_post_box).getVisibility());
    }

    // my centre's header, its editor, reloads and closing on logout
    @Test
    public void userInfoShowsTheCentreAndFollowsEvents() throws Exception {
        login(5);
        // An empty sign has to be replaced by the placeholder "暂无签名".
        serve(server, "myCenter", "{\"success\":true,\"data\":{\"head\":\"https://img.example/me.jpg\",\"name\":\"Me\",\"sign\":\"\"}}");
        UserInfoActivity screen = open(UserInfoActivity.class);
        // Waits until myCenter has been requested before the view is checked.
        request(server, "/mag/user/v1/user/myCenter");
        TestHelper.waitFor(() -> "Me".equals(text(screen, R.id.user_name)));
        assertEquals("暂无签名", text(screen, R.id.signature));
        // The header's head URL is also saved in UserPreference.
        assertEquals("https://img.example/me.jpg", Ioc.get(UserPreference.class).getHead());
        tap(screen, R.id.userlayout);
        assertEquals(UserInformationActivity.class.getName(), startedClass(screen));
        // A change_sign event makes the screen request myCenter again, which the next line waits
        // for.
        Ioc.get(EventBus.class).fireEvent("change_sign");
        request(server, "myCenter");
        // A loginOut event finishes the screen.
        Ioc.get(EventBus.class).fireEvent("loginOut");
        assertTrue(screen.isFinishing());
    }

    // the profile's fields; a required empty realname opens one editor
    @Test
    public void profileFieldsOpenTheirEditors() throws Exception {
        // Three fields: a text nickname, a select gender whose choices are split by a newline, and
        // a required realname that is empty.
        serve(server, "userProfileList", "{\"success\":true,\"list\":[{\"title\":\"基本资料\",\"items\":["
                + "{\"title\":\"昵称\",\"formtype\":\"text\",\"fieldid\":\"nick\",\"value\":\"N\",\"unchangeable\":0,\"required\":0},"
                + "{\"title\":\"性别\",\"formtype\":\"select\",\"choices\":\"男\\n女\",\"fieldid\":\"gender\",\"unchangeable\":0,\"required\":0},"
                + "{\"title\":\"姓名\",\"formtype\":\"text\",\"fieldid\":\"realname\",\"value\":\"\",\"unchangeable\":0,\"required\":1}]}]}",
                "userProfileUpdate", "{\"success\":true}");
        UserInformationActivity screen = open(UserInformationActivity.class);
        ListView list = screen.findViewById(R.id.listview);
        TestHelper.waitFor(() -> rows(list) == 1);
        ViewGroup items = row(list, 0).findViewById(R.id.items);
        // The nickname editor gets the title "修改昵称", and commonJsonStr carries only the fieldid.
        tap(items.getChildAt(0).findViewById(R.id.career_type));
        Intent edit = started(screen);
        assertEquals("修改昵称", edit.getStringExtra("title"));
        assertEquals("{\"fieldid\":\"nick\"}", edit.getStringExtra("commonJsonStr"));
        tap(items.getChildAt(2).findViewById(R.id.career_type));
        assertEquals("修改姓名", started(screen).getStringExtra("title"));
        // A null here shows that the required empty realname started one editor, not two.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The select field opens a sheet of its choices instead of an editor.
        tap(items.getChildAt(1).findViewById(R.id.career_type));
        ViewGroup sheet = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(findText(sheet, "女"));
        // Picking "女" sends the gender update with the value URL-encoded as UTF-8.
        assertTrue(request(server, "userProfileUpdate").getPath().endsWith("fieldid=gender&value=%E5%A5%B3"));
        // The success toast "修改成功" appears only after the server answers.
        TestHelper.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Depth-first search for the first TextView, or subclass such as a Button, whose text equals
     * the given text; returns null when none matches.
     */
    static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // the profile editor: a camera or album picture is cropped, uploaded as the avatar
    // (changeUserHead fired, the chat profile follows); the background takes its own picture
    @Test
    public void picViewTakesAndUploadsTheAvatar() throws Exception {
        login(6);
        serve(server, "changUserHead", "{\"success\":true,\"data\":\"https://img.example/new.jpg\"}");
        // The flag sits in an array so the anonymous listener can set it and the wait lambda can
        // read it.
        final boolean[] done = {false};
        Ioc.get(EventBus.class).registerListener("changeUserHead", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                done[0] = true;
                return false;
            }
        });
        UserInformationActivity screen = open(UserInformationActivity.class);
        ListView list = screen.findViewById(R.id.listview);
        // Position 1 of the profile adapter is the avatar row, built directly with no view to
        // reuse.
        View head = list.getAdapter().getView(1, null, list);
        tap(head);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
        Intent camera = started(screen);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result needs no data; the screen goes on to the crop screen with its own temp
        // path.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        Intent zoom = started(screen);
        String temp = zoom.getStringExtra("file");
        // The camera picture is cropped in place, with source and target the same file, at
        // compress level 30.
        assertEquals(temp, zoom.getStringExtra("topath"));
        assertEquals("30", zoom.getStringExtra("compress"));
        // Writes a real 400x300 JPEG at that path, so a picture exists there before the crop
        // result is delivered.
        try (FileOutputStream out = new FileOutputStream(new File(temp))) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(zoom, Activity.RESULT_OK, null);
        String upload = request(server, "/mag/user/v1/user/changUserHead").getBody().readUtf8();
        // The avatar goes up as multipart, with an image part and a user_id part.
        assertTrue(upload.contains("name=\"image\"") && upload.contains("name=\"user_id\""));
        TestHelper.waitFor(() -> done[0]);
        // After the changeUserHead event the returned https URL is sent on as icon_url.
        assertTrue(request(server, "updateUserInfo").getPath().contains("icon_url=https"));
        // an album picture is cropped into a new file
        tap(head);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        Intent album = started(screen);
        // The album is opened for a single pick, and its result is a JSON array of paths.
        assertTrue(album.getBooleanExtra("single", false));
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("result", "[\"/sdcard/a.jpg\"]"));
        Intent albumZoom = started(screen);
        assertEquals("/sdcard/a.jpg", albumZoom.getStringExtra("file"));
        // An album picture is cropped into a new .jpg rather than over the original.
        assertTrue(albumZoom.getStringExtra("topath").endsWith(".jpg"));
        // the background under the avatar starts its own codes; its picture is shown and
        // uploaded by it, not by the avatar
        PicView bg = (PicView) list.getAdapter().getView(2, null, list);
        tap(bg);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
        // The background camera uses code_bg_came, so its result is not taken for the avatar's.
        assertEquals(IntentUtils.code_bg_came, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        tap(bg);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        // The album result reuses the JPEG written above, so there is a real file to upload.
        shadowOf(screen).receiveResult(started(screen), Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + temp + "\"]"));
        String background = request(server, "/mag/user/v1/User/changeHeadpic").getBody().readUtf8();
        // The background upload goes to changeHeadpic with a file part, unlike the avatar's image
        // part.
        assertTrue(background.contains("name=\"file\"") && background.contains("name=\"user_id\""));
        // The test waits for bg.getController() to be set, which it takes as the picture being
        // shown.
        TestHelper.waitFor(() -> bg.getController() != null);
    }

    // each choice is sent and marked once the server took it
    @Test
    public void privacySettingSendsChoices() throws Exception {
        // With no pairs, every call gets an empty success.
        serve(server);
        PrivacySettingActivity screen = open(PrivacySettingActivity.class);
        tap(screen, R.id.fans_see_layout);
        // Choosing fans-only sends type=2 to homePageSetting.
        assertEquals("type=2", request(server, "homePageSetting").getBody().readUtf8());
        // The mark moves to fans-only only after the server answers, and the all-see mark stays
        // invisible.
        TestHelper.waitFor(() -> screen.findViewById(R.id.fans_see_icon).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.all_see_icon).getVisibility());
        tap(screen, R.id.monthLayout);
        // Each setting has its own endpoint: activityRoleSetting gets type=2 and
        // privacyChatSetting gets value=1.
        assertEquals("type=2", request(server, "activityRoleSetting").getBody().readUtf8());
        tap(screen, R.id.chat_apply);
        assertEquals("value=1", request(server, "privacyChatSetting").getBody().readUtf8());
        tap(screen, R.id.blacklist_layout);
        assertEquals(BlackListActivity.class.getName(), startedClass(screen));
    }

    // another user's home: follow, letter, gift; pinning on one's own home
    @Test
    public void userHomeFollowsWritesAndPins() throws Exception {
        // Logged in as 4 while viewing user 8, so the edit button is hidden.
        login(4);
        serve(server, "userHomev2", "{\"success\":true,\"data\":{\"name\":\"Bee\",\"is_follow\":false,\"gift_link\":\"https://a.example/g\"}}");
        UserHomeActivity screen = open(UserHomeActivity.class, new Intent().putExtra("userId", "8").putExtra("username", "B"));
        assertEquals(View.GONE, screen.findViewById(R.id.edit_layout).getVisibility());
        // The title becomes the server's name "Bee" in place of the username extra "B".
        TestHelper.waitFor(() -> "Bee".equals(String.valueOf(screen.getTitle())));
        assertEquals("关注", text(screen, R.id.attention_text));
        tap(screen, R.id.attention);
        // Following posts user_id=8, and the label changes from "关注" to "已关注" once the server
        // answers.
        assertEquals("user_id=8", request(server, "fansAdd").getBody().readUtf8());
        TestHelper.waitFor(() -> "已关注".equals(text(screen, R.id.attention_text)));
        tap(screen, R.id.chat_layout);
        Intent letter = started(screen);
        assertEquals(LetterChatActivity.class.getName(), letter.getComponent().getClassName());
        assertEquals("8", letter.getStringExtra("uid"));
        tap(screen, R.id.gift_layout);
        assertEquals("https://a.example/g", started(screen).getStringExtra("url"));

        // A new dispatcher replaces the first one for the second screen, one's own home.
        serve(server, "userActivityPage", "{\"success\":true,\"list\":[" + forumItem + "]}", "userTopRecord", "{\"success\":true}");
        UserHomeActivity mine = open(UserHomeActivity.class, new Intent().putExtra("userId", "4"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.edit_layout).getVisibility());
        // The activity list is the first child of content_frame.
        MagListView list = (MagListView) ((ViewGroup) mine.findViewById(R.id.content_frame)).getChildAt(0);
        // Waits for the first page of user 4's activity before looking for rows.
        request(server, "userActivityPage?user_id=4");
        TestHelper.waitFor(() -> rows(list) == 1);
        tap(row(list, 0).findViewById(R.id.digest));
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "置顶"));
        confirm();
        // The forum item is pinned with type forum and its tid 900.
        assertTrue(request(server, "userTopRecord").getPath().endsWith("type=forum&type_value=900"));
        // A successful pin makes the list load again.
        request(server, "userActivityPage?user_id=4");
        tap(mine, R.id.edit_layout);
        assertEquals(UserInformationActivity.class.getName(), startedClass(mine));
    }

    // a collected content opens; a long press cancels the collect
    @Test
    public void collectRowOpensAndCancels() throws Exception {
        // One collected item; cancelCollect answers with success.
        serve(server, "userCollectList", "{\"success\":true,\"list\":[{\"id\":\"c5\",\"title\":\"帖子\",\"pic\":\"https://img.example/p.jpg\",\"link\":\"https://a.example/c\"}]}",
                "cancelCollect", "{\"success\":true}");
        UserCollectActivity screen = open(UserCollectActivity.class, new Intent().putExtra("userId", "3"));
        assertTrue(request(server, "userCollectList").getPath().contains("user_id=3"));
        ListView list = screen.findViewById(R.id.listview);
        TestHelper.waitFor(() -> rows(list) == 1);
        View row = row(list, 0);
        // The item is expected in the first layout box, box1, with its title in title1.
        assertEquals(View.VISIBLE, row.findViewById(R.id.box1).getVisibility());
        assertEquals("帖子", text(row, R.id.title1));
        tap(row.findViewById(R.id.collect_box));
        assertEquals("https://a.example/c", started(screen).getStringExtra("url"));
        // A long press asks for confirmation, and confirm sends cancelCollect with the item's id
        // c5.
        row.findViewById(R.id.collect_box).performLongClick();
        confirm();
        assertEquals("id=c5", request(server, "cancelCollect").getBody().readUtf8());
        // The row goes away only after the server confirms.
        TestHelper.waitFor(() -> rows(list) == 0);
    }

    // three pictures go to box2, one with a video shows the play mark
    @Test
    public void userHomeItemLaysOutAndOpens() {
        Activity activity = open(Activity.class);
        UserHomeItemDataView item = new UserHomeItemDataView(activity);
        // Three pictures are expected in the three-picture box, box2.
        item.setData(JSON.parseObject("{\"title\":\"T3\",\"link\":\"https://a.example/t\",\"pics\":[{\"urlSmall\":\"a\"},{\"urlSmall\":\"b\"},{\"urlSmall\":\"c\"}]}", FriendDynamicBean.class));
        assertEquals(View.VISIBLE, item.getRootView().findViewById(R.id.box2).getVisibility());
        assertEquals("T3", text(item.getRootView(), R.id.title2));
        // One picture with a videoUrl hides box2 and shows the play mark.
        item.setData(JSON.parseObject("{\"title\":\"T1\",\"videoUrl\":\"v.mp4\",\"pics\":[{\"urlSmall\":\"a\"}]}", FriendDynamicBean.class));
        assertEquals(View.GONE, item.getRootView().findViewById(R.id.box2).getVisibility());
        assertEquals(View.VISIBLE, item.getRootView().findViewById(R.id.pic_layout_single_play).getVisibility());
        // An item with no pictures still opens its link when tapped.
        item.setData(JSON.parseObject("{\"title\":\"T3\",\"link\":\"https://a.example/t\"}", FriendDynamicBean.class));
        tap(item.getRootView().findViewById(R.id.user_home_layout));
        assertEquals("https://a.example/t", started(activity).getStringExtra("url"));
    }

    // posts and replies of the user, the tabs, and a reload after a new post
    @Test
    public void forumContentTabsAndReload() throws Exception {
        serve(server);
        UserForumContentActivity screen = open(UserForumContentActivity.class);
        // The first load asks for posts, type=1.
        assertTrue(request(server, "userContentList").getPath().contains("type=1"));
        tap(screen, R.id.show_layout);
        // The show tab hides the post box and the forum tab shows it again.
        assertEquals(View.GONE, screen.findViewById(R.id.user_post_box).getVisibility());
        tap(screen, R.id.forum_layout);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.user_post_box).getVisibility());
        // A threadPost event makes the list request userContentList again.
        Ioc.get(EventBus.class).fireEvent("threadPost");
        request(server, "userContentList");
    }

    // the keyed screens open through the router with their extras; the history reopens a content
    @Test
    public void keyedScreensOpenWithTheirExtras() {
        Activity activity = open(Activity.class);
        // The router maps findtaglist to InterestSearchUserActivity and carries tag_group_id in
        // the intent.
        UrlScheme.toUrl(activity, "magapp://findtaglist?tag_group_id=3&type=1");
        Intent find = started(activity);
        assertEquals(InterestSearchUserActivity.class.getName(), find.getComponent().getClassName());
        // The started intent is reused to open the screen, so its extras arrive as the router set
        // them.
        InterestSearchUserActivity screen = open(InterestSearchUserActivity.class, find);
        assertEquals("3", screen.tag_group_id);
        // The screen titles itself "兴趣找人".
        assertEquals("兴趣找人", screen.getTitle().toString());
        // The recorded entry should be the first row of the history list.
        BrowseRecords.browseRecords("Hello", "https://a.example/h");
        BrowseRecordsActivity history = open(BrowseRecordsActivity.class);
        ListView list = history.findViewById(android.R.id.list);
        // Clicking position 0 reopens the recorded URL.
        list.performItemClick(list, 0, 0);
        assertEquals("https://a.example/h", started(history).getStringExtra("url"));
    }
}
