/*
 * Robolectric tests that drive the user-area screens against a MockWebServer that is started
 * before each test and stopped after it. Each test opens a screen with Screens.open, queues canned
 * replies with serve, and acts through tap, type, press or confirm. It then checks the recorded
 * request from TestHelper.request, along with toasts, started intents, result codes and
 * UserPreference fields. UserPreference and EventBus come from Ioc and are shared with the
 * screens, so a test writes preference fields directly to stand in for login or bind state. The
 * listen helper records fired events into events in the order they fire.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.main.login.Screens.confirm;
import static net.duohuo.magappx.main.login.Screens.open;
import static net.duohuo.core.TestHelper.request;
import static net.duohuo.magappx.main.login.Screens.serve;
import static net.duohuo.magappx.main.login.Screens.tap;
import static net.duohuo.magappx.main.login.Screens.text;
import static net.duohuo.magappx.main.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserHintLoginDataView;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    /**
     * Set fresh for each test in setUp; every serve, request and getRequestCount call in a test
     * works on this one server.
     */
    MockWebServer server;
    /**
     * Filled only by listeners that listen registers; each entry is the event name plus its first
     * parameter if there is one, so "payVerify" fired with "4321" is stored as "payVerify4321".
     */
    final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void tearDown() throws Exception {
        // Open screens are closed first, then the server is stopped, which is the reverse of
        // setUp.
        Screens.closeAll();
        TestHelper.stopServer(server);
    }

    void listen(String... names) {
        for (String name : names) {
            // One listener is registered per name, all under the tag "test"; an event name that is
            // never passed here leaves no trace in events.
            Ioc.get(EventBus.class).registerListener(name, "test", new OnEventListener() {
                @Override
                public boolean doInUI(Event event) {
                    // An event fired with no parameters adds just its name, which is why logout
                    // yields "[loginOut, sign_out]".
                    events.add(event.getName() + (event.getParams().length > 0 ? event.getParams()[0] : ""));
                    return false;
                }
            });
        }
    }

    /**
     * Writes a nonzero id and commits it; settingRowsAndLogout later expects getUserId to read 0
     * once logout is done.
     */
    static void login(int userId) {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = userId;
        preference.commit();
    }

    static Intent started(Activity screen) {
        // Robolectric's getNextStartedActivity removes the intent from the shadow's queue, so two
        // calls return two different started activities, and a call with none pending gives null.
        return shadowOf(screen).getNextStartedActivity();
    }

    static String startedClass(Activity screen) {
        // Assumes some activity was started; with none pending, the null intent fails here with a
        // NullPointerException.
        return started(screen).getComponent().getClassName();
    }

    // the row at data index i of a MagListView
    static View row(ListView list, int i) {
        // Shifts the data index past the header rows; with one header, data row 1 is adapter
        // position 2, and the null convertView makes the adapter build a fresh view.
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    static int rows(ListView list) {
        // Counts data rows only; for example, an adapter count of 4 with one header and one footer
        // gives 2.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    // the field is saved under its key with the fixed parameters; unchanged text is refused
    @Test
    public void simpleEditSavesTheTextAndReturnsIt() throws Exception {
        // The field key comes from contentKey, and the pairs in commonJsonStr are sent alongside
        // it, which produces the body checked below.
        Intent intent = new Intent().putExtra("title", "修改昵称").putExtra("url", "https://www.site.example/x")
                .putExtra("contentKey", "nickname").putExtra("content", "old").putExtra("commonJsonStr", "{\"a\":\"1\"}");
        SimpleEditActivity screen = open(SimpleEditActivity.class, intent);
        EditText content = screen.findViewById(R.id.content);
        assertEquals("old", content.getText().toString());
        // The done action sits in the navigator bar, not in the content view, so it is looked up
        // through getNavigator.
        View done = screen.getNavigator().findViewById(R.id.navi_action_text);
        tap(done);
        assertEquals("没有修改哈!", ShadowToast.getTextOfLatestToast());
        content.setText("new");
        // A reply is queued before the second tap, because only that tap, with changed text, sends
        // the edit.
        serve(server);
        tap(done);
        RecordedRequest sent = request(server, "/x");
        // The edited field comes first, followed by the fixed pairs from commonJsonStr.
        assertEquals("nickname=new&a=1", sent.getBody().readUtf8());
        // The save reply arrives asynchronously, so the test polls until the screen finishes
        // before reading the toast and result.
        TestHelper.waitFor(() -> screen.isFinishing());
        assertEquals("已修改昵称", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("new", shadowOf(screen).getResultIntent().getStringExtra("content"));
    }

    // a report with neither text nor pictures is not sent; a shot video opens in the viewer
    @Test
    public void emptyReportIsRefused() throws Exception {
        // No "content" extra is given, so the report starts with empty text.
        Intent intent = new Intent().putExtra("title", "群聊举报").putExtra("url", "https://www.site.example/r").putExtra("contentKey", "des");
        SimpleEditActivity screen = open(SimpleEditActivity.class, intent);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pic_box).getVisibility());
        tap(screen.getNavigator().findViewById(R.id.navi_action_text));
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());
        // Zero recorded requests shows the empty report was refused before anything went over the
        // network.
        assertEquals(0, server.getRequestCount());
        File video = File.createTempFile("shot", ".mp4");
        // Feeds a shot result straight in, using request code 4099 and a real temporary file path
        // under the "video" extra.
        screen.onActivityResult(4099, Activity.RESULT_OK, new Intent().putExtra("video", video.getPath()));
        tap(screen, R.id.video_layout);
        // The viewer receives the video file path under the "url" extra.
        assertEquals(video.getPath(), started(screen).getStringExtra("url"));
    }

    // the merchant card records, one row each
    @Test
    public void cardRecordsListed() throws Exception {
        // serve pairs a path fragment with the body to return; this reply holds two records, and
        // the second has no "des".
        serve(server, "merchantCardList", "{\"success\":true,\"list\":[{\"title\":\"咖啡卡\",\"des\":\"已用1次\"},{\"title\":\"洗车卡\"}]}");
        CardRecordActivity screen = open(CardRecordActivity.class);
        // Waits for the list request; the trailing "?" shows the call carries a query string.
        request(server, "/mag/user/v1/Card/merchantCardList?");
        ListView list = screen.findViewById(R.id.listview);
        // Rows render after the asynchronous reply, so the test polls until both data rows exist.
        TestHelper.waitFor(() -> rows(list) == 2);
        assertEquals("咖啡卡", text(row(list, 0), R.id.name));
    }

    // the hint row; "more" runs the listener once logged in, else asks for login first
    @Test
    public void hintLoginRowAsksForLogin() {
        Activity activity = open(Activity.class);
        UserHintLoginDataView row = new UserHintLoginDataView(activity);
        final List<String> clicks = new ArrayList<>();
        row.setMoreClickListener(new UserHintLoginDataView.MoreClickListener() {
            @Override
            public void onClick() {
                clicks.add("more");
            }
        });
        // With false the whole row is hidden.
        row.setData(false);
        assertEquals(View.GONE, row.getRootView().getVisibility());
        row.setData(true);
        // Nobody is logged in yet, so the tap starts LoginActivity and the more listener is not
        // run.
        tap(row.getRootView().findViewById(R.id.more));
        assertEquals(LoginActivity.class.getName(), startedClass(activity));
        assertTrue(clicks.isEmpty());
        // A nonzero user id counts as logged in, so the same tap now reaches the listener.
        login(3);
        tap(row.getRootView().findViewById(R.id.more));
        assertEquals("[more]", clicks.toString());
    }

    // payment check: the code checked by the server goes to the payment as "payVerify"
    @Test
    public void payVerifyHandsTheCheckedCodeOn() throws Exception {
        // The phone sent for checking is read from UserPreference, not typed on the screen.
        Ioc.get(UserPreference.class).phone = "13600000000";
        listen("payVerify");
        PayVerifyActivity screen = open(PayVerifyActivity.class);
        tap(screen, R.id.login);
        // An empty code is refused with a toast, before any reply has been queued.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.code, "4321");
        serve(server);
        tap(screen, R.id.login);
        RecordedRequest sent = request(server, "/core/pay/pay/validatePhoneCode");
        assertEquals("phone=13600000000&code=4321", sent.getBody().readUtf8());
        TestHelper.waitFor(() -> screen.isFinishing());
        // The checked code is handed on as the first parameter of the "payVerify" event.
        assertEquals("[payVerify4321]", events.toString());
    }

    // a refused login stops the spinner, so the next tap is sent
    @Test
    public void addAccountLoginRetriesAfterARefusal() throws Exception {
        AddAccountLoginActivity screen = open(AddAccountLoginActivity.class);
        type(screen, R.id.name, "kid1");
        tap(screen, R.id.login);
        // A name without a password is refused.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.password, "pw1");
        // A refusal is queued first so the retry path is exercised.
        serve(server, "addChildAccount", "{\"success\":false}");
        Screens.press(screen.findViewById(R.id.login));
        assertEquals("account=kid1&password=pw1", request(server, "addChildAccount").getBody().readUtf8());
        // The login icon going back to GONE after the refusal is what lets the next press send
        // again.
        TestHelper.waitFor(() -> screen.findViewById(R.id.login_icon).getVisibility() == View.GONE);
        serve(server, "addChildAccount", "{\"success\":true}");
        Screens.press(screen.findViewById(R.id.login));
        // A second recorded addChildAccount request proves the retry reached the server.
        request(server, "addChildAccount");
        TestHelper.waitFor(() -> screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Forget is still tappable after the finish and opens ChangePasswordActivity with
        // fromWhere "forget".
        tap(screen, R.id.forget);
        Intent forget = started(screen);
        assertEquals(ChangePasswordActivity.class.getName(), forget.getComponent().getClassName());
        assertEquals("forget", forget.getStringExtra("fromWhere"));
    }

    // masked phone, bind states, change password, QQ binding through UserApi
    @Test
    public void accountSecurityShowsAndBinds() throws Exception {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.name = "Me";
        preference.phone = "12345678";
        preference.hasBindWX = true;
        preference.commit();
        AccountSecurityActivity screen = open(AccountSecurityActivity.class);
        // For the eight-digit "12345678", the first two and last two digits stay and the middle
        // four become stars.
        assertEquals("12****78", text(screen, R.id.phone));
        assertEquals("未绑定", text(screen, R.id.qqstatue));
        assertEquals("已绑定", text(screen, R.id.wxstatue));
        tap(screen, R.id.change_password_layout);
        // From this screen, changing the password opens the same target with fromWhere "change".
        assertEquals("change", started(screen).getStringExtra("fromWhere"));
        serve(server, "bindQQ", "{\"success\":true}");
        tap(screen, R.id.bindqqLayout);
        String body = request(server, "/mag/user/v1/user/bindQQ").getBody().readUtf8();
        // Only the shape of the QQ binding body is checked: openid and access_token, each made of
        // word characters.
        assertTrue(body, body.matches("openid=\\w+&access_token=\\w+"));
        TestHelper.waitFor(() -> "已绑定".equals(text(screen, R.id.qqstatue)));
        assertTrue(Ioc.get(UserPreference.class).hasBindQQ);
        serve(server, "bindWx", "{\"success\":true}");
        // The flag is reset first, so the wait below can only pass if the bind reply sets it
        // again.
        Ioc.get(UserPreference.class).hasBindWX = false;
        tap(screen, R.id.bindwxlayout);
        request(server, "/mag/user/v1/user/bindWx");
        TestHelper.waitFor(() -> Ioc.get(UserPreference.class).hasBindWX);
        // The screen finishes inside fireEvent, so the assertion can follow with no wait.
        Ioc.get(EventBus.class).fireEvent("change_pwd");
        assertTrue(screen.isFinishing());
    }

    // the blacklist: the removed row is the one pressed, the list's header aside
    @Test
    public void blackListOpensAndRemovesTheUser() throws Exception {
        // Two replies are queued at once: the blacklist page and the delete call.
        serve(server, "User/blacks", "{\"success\":true,\"list\":[{\"userId\":\"7\",\"name\":\"A\"},{\"userId\":\"8\",\"name\":\"B\"}]}",
                "blackDelete", "{\"success\":true}");
        BlackListActivity screen = open(BlackListActivity.class);
        ListView list = screen.findViewById(R.id.listview);
        TestHelper.waitFor(() -> rows(list) == 2);
        assertEquals("B", text(row(list, 1), R.id.name));
        // The position passed to the click includes the header offset, matching what a real tap
        // would pass.
        int position = list.getHeaderViewsCount() + 1;
        list.performItemClick(row(list, 1), position, 0);
        Intent home = started(screen);
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("8", home.getStringExtra("userId"));
        // The long press raises a confirmation; the shorter list is queued before confirming so
        // that the reload after the delete returns one row.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 1), position, 0);
        serve(server, "User/blacks", "{\"success\":true,\"list\":[{\"userId\":\"7\",\"name\":\"A\"}]}", "blackDelete", "{\"success\":true}");
        confirm();
        // The removed id is the one from the pressed row, "8", not the header-shifted position.
        assertEquals("black_id=8", request(server, "blackDelete").getBody().readUtf8());
        TestHelper.waitFor(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()) && rows(list) == 1);
        assertEquals("A", text(row(list, 0), R.id.name));
    }

    // choosing a card for a payment, the card picked comes back
    @Test
    public void cardPackageSelectsAndReturnsTheCard() {
        Ioc.get(SiteConfig.class).mag_shop_coupon_url = "https://m.example/coupon";
        CardPackageActivity screen = open(CardPackageActivity.class, new Intent().putExtra("type", "select").putExtra("from", "pay"));
        // In select mode the mall ticket row is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.shopping_mall_ticket).getVisibility());
        tap(screen, R.id.card);
        Intent select = started(screen);
        assertEquals(SelectCardActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("pay", select.getStringExtra("from"));
        JSONObject card = new JSONObject();
        card.put("id", "c1");
        // The screen finishes inside fireEvent and returns the card object serialised as a JSON
        // string under "cardinfor".
        Ioc.get(EventBus.class).fireEvent("send_card_success", card);
        assertTrue(screen.isFinishing());
        assertEquals("{\"id\":\"c1\"}", shadowOf(screen).getResultIntent().getStringExtra("cardinfor"));
        // Opened without extras, the screen shows the ticket row, which starts a web page at the
        // coupon URL.
        CardPackageActivity wallet = open(CardPackageActivity.class);
        tap(wallet, R.id.shopping_mall_ticket);
        assertEquals("https://m.example/coupon", started(wallet).getStringExtra("url"));
    }

    // member cards open their link; the history tab asks for the used cards
    @Test
    public void cardListOpensACardAndShowsHistory() throws Exception {
        // The card page nests its list under data.list, while the used-card page returns data as
        // an array.
        serve(server, "vipCardPage", "{\"success\":true,\"data\":{\"list\":[{\"name\":\"金卡\",\"link\":\"https://shop.example/card/1\"}]}}",
                "vipUsedCardPage", "{\"success\":true,\"data\":[{\"title\":\"旧卡\"}]}");
        CardlistActivity screen = open(CardlistActivity.class);
        ListView list = screen.findViewById(R.id.listview);
        TestHelper.waitFor(() -> rows(list) == 1);
        // Tapping a card opens its link in CommonWebActivity.
        tap(row(list, 0));
        Intent web = started(screen);
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://shop.example/card/1", web.getStringExtra("url"));
        tap(screen, R.id.text_right);
        request(server, "vipUsedCardPage");
        // Both tabs hold one row, so the wait also checks the name to be sure the history reply
        // has landed.
        TestHelper.waitFor(() -> rows(list) == 1 && "旧卡".equals(text(row(list, 0), R.id.name)));
    }

    // the settings rows open their screens by the ids the binding wires; confirming clears the chat records; logout
    @Test
    public void settingRowsAndLogout() throws Exception {
        // A conversation is created first so that clearing the chat records has something to
        // remove.
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("u9", 1);
        login(4);
        listen("loginOut", "sign_out");
        SettingActivity screen = open(SettingActivity.class);
        // While logged in, the location-clearing row is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.clean_exit).getVisibility());
        tap(screen, R.id.privacy_settinglayout);
        assertEquals(PrivacySettingActivity.class.getName(), startedClass(screen));
        tap(screen, R.id.account_securitylayout);
        assertEquals(AccountSecurityActivity.class.getName(), startedClass(screen));
        tap(screen, R.id.chat_record_item);
        // Confirming the dialog empties the conversation list synchronously.
        confirm();
        assertTrue(MagappChatCore.getInstance().getConversationService().getAllConversation().isEmpty());
        serve(server, "User/logout", "{\"success\":true}");
        tap(screen, R.id.logout);
        confirm();
        request(server, "/mag/user/v1/User/logout");
        TestHelper.waitFor(() -> events.contains("sign_out"));
        // loginOut fires before sign_out, and the test waits on sign_out because it comes last.
        assertEquals("[loginOut, sign_out]", events.toString());
        // Logout resets the stored user id to 0.
        assertEquals(0, Ioc.get(UserPreference.class).getUserId());
        assertTrue(screen.isFinishing());
    }

    // logged out, cache cleared, eye protection (the filter on open screens), the rows' screens, location cleared,
    // the avatar of a switched account
    @Test
    public void settingLoggedOutAndToggles() throws Exception {
        listen("protect_eye_mode_change");
        // A screen opened before the settings screen; the second child of its content frame is the
        // filter, hidden while eye protection is off.
        ViewGroup before = open(BrowseRecordsActivity.class).findViewById(android.R.id.content);
        SettingActivity screen = open(SettingActivity.class);
        assertEquals(View.GONE, before.getChildAt(1).getVisibility());
        // A file is put in the video cache directory so that clearing the cache has something to
        // delete.
        File video = FileUtil.getDirVideo("/.MagVideo/");
        video.mkdirs();
        new File(video, "v.mp4").createNewFile();
        tap(screen, R.id.clear_cache);
        confirm();
        TestHelper.waitFor(() -> "清除成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0.0M", text(screen, R.id.cache_size));
        // Clearing removes the video directory itself, not only its contents.
        assertTrue(!video.exists());
        // Parallel arrays: tapping row i must start screens[i], and started consumes one intent on
        // each pass.
        int[] rows = {R.id.setting_font, R.id.browse_records, R.id.avatar_layout, R.id.info_alertlayout, R.id.about_layout};
        Class<?>[] screens = {TextSizeShowActivity.class, BrowseRecordsActivity.class, AccountManageActivity.class,
                InfoNotificationActivity.class, CommonWebActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(screen, rows[i]);
            assertEquals(screens[i].getName(), startedClass(screen));
        }
        tap(screen, R.id.cooperation_layout);
        assertTrue(started(screen).getStringExtra("url").endsWith("/mag/user/v1/user/business"));
        // The new head URL arrives as the event parameter and is stored in UserPreference.
        Ioc.get(EventBus.class).fireEvent("switchAcccount", "https://img.example/h.jpg");
        assertEquals("https://img.example/h.jpg", Ioc.get(UserPreference.class).getHead());
        // With no login in this test, the logout and chat-record rows stay hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.logout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.chat_record_item).getVisibility());
        tap(screen, R.id.protect_eye);
        assertTrue(Ioc.get(AppPreference.class).isProtectEye);
        assertEquals("[protect_eye_mode_change]", events.toString());
        // Turning the mode on shows the filter on the screen opened earlier, not only on new ones.
        assertEquals(View.VISIBLE, before.getChildAt(1).getVisibility());
        serve(server, "clearLocation", "{\"success\":true}");
        // The reply is queued first; the tap then sends clearLocation, and the success shows as a
        // toast.
        tap(screen, R.id.clean_exit);
        request(server, "/mag/user/v1/UserNotify/clearLocation");
        TestHelper.waitFor(() -> "位置信息已清除".equals(ShadowToast.getTextOfLatestToast()));
    }

    // the change-phone screen: a new number is bound with its code and kept
    @Test
    public void changePhoneBindsTheNumber() throws Exception {
        // The code arrives through the intent and fills the code field.
        ChangePhoneActivity screen = open(ChangePhoneActivity.class, new Intent().putExtra("code", "7788"));
        assertEquals("7788", text(screen, R.id.code));
        tap(screen, R.id.login);
        // A missing number is refused with a toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.phone, "13300000000");
        serve(server, "bindPhone", "{\"success\":true}");
        tap(screen, R.id.login);
        assertEquals("phone=13300000000&code=7788", request(server, "/mag/user/v1/User/bindPhone").getBody().readUtf8());
        TestHelper.waitFor(() -> screen.isFinishing());
        // On success the bound number is kept in UserPreference.
        assertEquals("13300000000", Ioc.get(UserPreference.class).getPhone());
    }
}
