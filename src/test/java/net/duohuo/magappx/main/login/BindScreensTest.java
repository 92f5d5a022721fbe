/*
 * Drives the bind, change-password, phone-login and register screens of the login package against
 * a MockWebServer that hands out queued responses in order. Screens.open tracks every screen, and
 * tearDown closes them all before stopping the server. tapAnswered queues exactly one response and
 * then presses a control, so the request that press sends receives that body; it returns the
 * recorded request so the path and form body can be checked. Taps that fail a local input check
 * send nothing and are asserted through toasts, with no response queued for them. Successful flows
 * end with the screen finishing and the user, phone or token stored in UserPreference.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static net.duohuo.magappx.main.login.Screens.press;
import static net.duohuo.magappx.main.login.Screens.tap;
import static net.duohuo.magappx.main.login.Screens.text;
import static net.duohuo.magappx.main.login.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.ListView;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.Ui;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class BindScreensTest {

    MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so no queued response or recorded request carries over.
        server = TestHelper.startServer();
    }

    @After
    public void tearDown() throws Exception {
        Screens.closeAll();
        TestHelper.stopServer(server);
    }

    RecordedRequest tapAnswered(Activity screen, int id, String body) throws Exception {
        // The response has to be queued before the press, since the press may send at once;
        // TestHelper.request then returns the request that press produced.
        server.enqueue(new MockResponse().setBody(body));
        press(screen.findViewById(id));
        return TestHelper.request(server);
    }

    // country picked, code asked for, login by phone binds the given account and closes the screen
    @Test
    public void phoneBindPicksCountrySendsCodeAndLogsIn() throws Exception {
        // Two countries; the first, +86, is what the region field shows before any choice.
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国\",\"code\":\"+86\"},{\"country\":\"日本\",\"code\":\"+81\"}]";
        // The type, key and value extras come back at the end of the login body as
        // type=qq&key=openid&value=Q1.
        Intent bind = new Intent().putExtra("type", PhoneBindActivity.type_qq).putExtra("key", "openid").putExtra("value", "Q1");
        PhoneBindActivity screen = Screens.open(PhoneBindActivity.class, bind);
        assertEquals("+86", text(screen, R.id.region));
        tap(screen, R.id.choice_country);
        // Picking a country starts CountryChoiceActivity, which is opened here from the started
        // intent.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        CountryChoiceActivity choice = Screens.open(CountryChoiceActivity.class, pick);
        ListView list = choice.findViewById(android.R.id.list);
        // Position 1 selects the second entry, the +81 one.
        list.performItemClick(list, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        // receiveResult hands the chooser's result intent back to the bind screen, which shows the
        // chosen country and later sends its code.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
        assertEquals("日本", text(screen, R.id.country));
        tap(screen, R.id.code_get);
        // With no phone number the tap only toasts and sends no request.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.phone, "13800000000");
        // An answer with code 1012 makes the screen show a picture-code field in a new top window,
        // which is polled for.
        tapAnswered(screen, R.id.code_get, "{\"success\":false,\"code\":\"1012\"}");
        TestHelper.waitFor(() -> Ui.topWindow(screen).findViewById(R.id.piccode) != null);
        RecordedRequest request = tapAnswered(screen, R.id.code_get, "{\"success\":true}");
        assertEquals("/mag/user/v1/user/phoneLoginCode", request.getPath());
        // %2B is the form encoding of the plus sign, so +81 comes from the country picked above.
        assertEquals("country_code=%2B81&phone=13800000000", request.getBody().readUtf8());
        // A successful code request turns the button into a countdown.
        TestHelper.waitFor(() -> text(screen, R.id.code_get).endsWith("s后重新获取"));
        type(screen, R.id.code, "1234");
        request = tapAnswered(screen, R.id.login, "{\"success\":true,\"data\":{\"token\":\"T\",\"user\":{\"id\":7}}}");
        assertEquals("/mag/user/v1/user/phoneLogin", request.getPath());
        assertEquals("phone=13800000000&code=1234&type=qq&key=openid&value=Q1", request.getBody().readUtf8());
        // Finishing is asynchronous, after the login answer is handled, so it is polled for.
        TestHelper.waitFor(() -> screen.isFinishing());
        // The user id 7 comes from the login answer.
        assertEquals(7, Ioc.get(UserPreference.class).getUserId());
    }

    // the authorisation starts, and the account the sign-in gives is bound
    @Test
    public void qqAndWeChatBindAuthoriseAndPostTheAccount() throws Exception {
        // Queued before opening because the screen sends its bind request on its own when created,
        // with no tap.
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        QQBindActivity qq = Screens.open(QQBindActivity.class);
        String body = TestHelper.request(server).getBody().readUtf8();
        // The token and openid come from the sign-in, so only their shape is checked.
        assertTrue(body, body.matches("access_token=\\w+&openid=\\w+"));
        TestHelper.waitFor(() -> qq.isFinishing());
        // A failed bind answer still ends with the screen finishing, as the wait below requires.
        server.enqueue(new MockResponse().setBody("{\"success\":false}"));
        WxBindActivity wx = Screens.open(WxBindActivity.class);
        assertEquals("/mag/user/v1/user/bindWx", TestHelper.request(server).getPath());
        TestHelper.waitFor(() -> wx.isFinishing());
    }

    // code for the number, then both passwords; success fires change_pwd
    @Test
    public void changePasswordChecksAndSends() throws Exception {
        // The stored phone fills the phone field on open.
        Ioc.get(UserPreference.class).phone = "13900000000";
        final List<String> events = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("change_pwd", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return false;
            }
        });
        Intent intent = new Intent().putExtra("fromWhere", "change");
        ChangePasswordActivity screen = Screens.open(ChangePasswordActivity.class, intent);
        assertEquals("13900000000", text(screen, R.id.phone));
        // the tip in the link colour while pressed, copied on a long press
        TextView tips = screen.findViewById(R.id.tips);
        // While pressed the tip takes the link colour; on release it switches to a different
        // colour.
        tips.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(screen.getResources().getColor(R.color.text_link), tips.getCurrentTextColor());
        tips.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertFalse(screen.getResources().getColor(R.color.text_link) == tips.getCurrentTextColor());
        // A long press copies the tip text to the clipboard and confirms with a toast.
        tips.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(screen, R.id.tips), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        RecordedRequest request = tapAnswered(screen, R.id.code_get, "{\"success\":true}");
        assertEquals("/mag/user/v1/User/changePswdPhoneCode", request.getPath());
        // The countdown starts at 60 seconds, and the button stays disabled while it runs.
        TestHelper.waitFor(() -> text(screen, R.id.code_get).equals("60s后重新获取"));
        assertFalse(screen.findViewById(R.id.code_get).isEnabled());
        type(screen, R.id.code, "5678");
        type(screen, R.id.password, "new1");
        type(screen, R.id.new_password, "new2");
        // Mismatched passwords are rejected locally; no response is queued, and the next recorded
        // request is the changePassword one, so nothing was sent here.
        tap(screen, R.id.change_password);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.new_password, "new1");
        request = tapAnswered(screen, R.id.change_password, "{\"success\":true}");
        assertEquals("/mag/user/v1/user/changePassword", request.getPath());
        // country_code is empty since no country was chosen, and only the first password field is
        // sent.
        assertEquals("country_code=&phone=13900000000&code=5678&password=new1", request.getBody().readUtf8());
        TestHelper.waitFor(() -> screen.isFinishing());
        // Exactly one change_pwd event reaches the listener.
        assertEquals("[change_pwd]", events.toString());
    }

    // bind a phone number with its code
    @Test
    public void loginAndBindBindsThePhone() throws Exception {
        LoginAndBindActivity screen = Screens.open(LoginAndBindActivity.class);
        type(screen, R.id.phone, "13700000000");
        tap(screen, R.id.login_bind);
        // Binding without a code only toasts and sends nothing.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        RecordedRequest request = tapAnswered(screen, R.id.code_get, "{\"success\":true}");
        assertEquals("/mag/user/v1/User/bindPhoneCode", request.getPath());
        type(screen, R.id.code, "1111");
        request = tapAnswered(screen, R.id.login_bind, "{\"success\":true}");
        assertEquals("/mag/user/v1/User/bindPhone", request.getPath());
        // The body holds country_code, phone and code, with country_code empty.
        assertEquals("country_code=&phone=13700000000&code=1111", request.getBody().readUtf8());
        TestHelper.waitFor(() -> screen.isFinishing());
        // The bound number is stored as the user's phone.
        assertEquals("13700000000", Ioc.get(UserPreference.class).getPhone());
    }

    // SMS login with the account type; the login reaches the screens that listen
    @Test
    public void phoneLoginSendsCodeAndLogsIn() throws Exception {
        final List<String> events = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("loginSuccess", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return false;
            }
        });
        // account_type 2 sets the screen title and is sent with the login as account_type=2.
        PhoneLoginActivity screen = Screens.open(PhoneLoginActivity.class, new Intent().putExtra("account_type", "2"));
        assertEquals("短信登录", screen.getTitle().toString());
        type(screen, R.id.phone, "13500000000");
        assertEquals("/mag/user/v1/user/registerPhoneCode", tapAnswered(screen, R.id.code_get, "{\"success\":true}").getPath());
        tap(screen, R.id.login);
        // Login without a code is stopped locally with a toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.code, "2468");
        RecordedRequest request = tapAnswered(screen, R.id.login, "{\"success\":true,\"data\":{\"token\":\"P\",\"user\":{\"id\":5}}}");
        assertEquals("phone=13500000000&code=2468&account_type=2", request.getBody().readUtf8());
        TestHelper.waitFor(() -> screen.isFinishing());
        assertEquals("[loginSuccess]", events.toString());
        // The stored token is the one from the login answer.
        assertEquals("P", Ioc.get(UserPreference.class).token);
    }

    // registering for a QQ sign-in binds the number and signs in
    @Test
    public void registerPhoneBindsTheSignIn() throws Exception {
        // The type, openid and accessToken extras are sent as type, openid and access_token after
        // the phone fields.
        Intent intent = new Intent().putExtra("type", "qq").putExtra("openid", "O1").putExtra("accessToken", "A1");
        RegisterPhoneActivity screen = Screens.open(RegisterPhoneActivity.class, intent);
        assertEquals("绑定手机号", screen.getTitle().toString());
        // For this sign-in intent the screen shows the binding line and the bind title.
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.bind_text_line).getVisibility());
        tap(screen, R.id.to_apply);
        // The agreement link opens a screen whose url ends with the agreement path.
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("url").endsWith("/mag/user/v1/user/userAgreement"));
        type(screen, R.id.phone, "13400000000");
        type(screen, R.id.code, "1357");
        RecordedRequest request = tapAnswered(screen, R.id.login, "{\"success\":true,\"data\":{\"token\":\"R\",\"user\":{\"id\":9}}}");
        assertEquals("/mag/user/v1/user/register", request.getPath());
        // piccode is empty because no picture code was asked for in this flow.
        assertEquals("country_code=&phone=13400000000&code=1357&piccode=&type=qq&openid=O1&access_token=A1", request.getBody().readUtf8());
        TestHelper.waitFor(() -> screen.isFinishing());
        assertEquals(9, Ioc.get(UserPreference.class).getUserId());
    }
}
