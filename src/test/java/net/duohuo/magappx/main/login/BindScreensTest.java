package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.Ui;
import net.duohuo.magappx.main.login.model.UserPreference;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class BindScreensTest {

    MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void tearDown() throws Exception {
        TestHelper.stopServer(server);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void tap(Activity screen, int id) {
        Ui.tap(screen.findViewById(id));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    RecordedRequest tapAnswered(Activity screen, int id, String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        press(screen.findViewById(id));
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    // a tap without running the UI queue; a LoadingIcon it starts stops turning, as its endless
    // redraws would keep the queue busy
    static void press(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        for (int id : new int[]{R.id.login_icon, R.id.change_password_icon}) {
            View icon = view.getRootView().findViewById(id);
            if (icon != null) icon.clearAnimation();
        }
    }

    // B058-B060: country picked, code asked for, login by phone closes the screen
    @Test
    public void phoneBindPicksCountrySendsCodeAndLogsIn() throws Exception {
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国\",\"code\":\"+86\"},{\"country\":\"日本\",\"code\":\"+81\"}]";
        PhoneBindActivity screen = Robolectric.buildActivity(PhoneBindActivity.class).setup().get();
        assertEquals("+86", text(screen, R.id.region));
        tap(screen, R.id.choice_country);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        CountryChoiceActivity choice = Robolectric.buildActivity(CountryChoiceActivity.class, pick).setup().get();
        ListView list = (ListView) choice.findViewById(android.R.id.list);
        list.performItemClick(list, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
        assertEquals("日本", text(screen, R.id.country));
        tap(screen, R.id.code_get);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.phone, "13800000000");
        RecordedRequest request = tapAnswered(screen, R.id.code_get, "{\"success\":true}");
        assertEquals("/mag/user/v1/user/phoneLoginCode", request.getPath());
        assertEquals("country_code=%2B81&phone=13800000000", request.getBody().readUtf8());
        TestHelper.waitFor(() -> text(screen, R.id.code_get).endsWith("s后重新获取"));
        type(screen, R.id.code, "1234");
        request = tapAnswered(screen, R.id.login, "{\"success\":true,\"data\":{\"token\":\"T\",\"user\":{\"id\":7}}}");
        assertEquals("/mag/user/v1/user/phoneLogin", request.getPath());
        assertEquals("phone=13800000000&code=1234", request.getBody().readUtf8());
        TestHelper.waitFor(() -> screen.isFinishing());
        assertEquals(7, Ioc.get(UserPreference.class).getUserId());
    }

    // B064/B065 (slip mended: the authorisation now starts): the account the sign-in gives is bound
    @Test
    public void qqAndWeChatBindAuthoriseAndPostTheAccount() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        QQBindActivity qq = Robolectric.buildActivity(QQBindActivity.class).setup().get();
        String body = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(body, body.matches("access_token=\\w+&openid=\\w+"));
        TestHelper.waitFor(() -> qq.isFinishing());
        server.enqueue(new MockResponse().setBody("{\"success\":false}"));
        WxBindActivity wx = Robolectric.buildActivity(WxBindActivity.class).setup().get();
        assertEquals("/mag/user/v1/user/bindWx", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        TestHelper.waitFor(() -> wx.isFinishing());
    }

    // B174-B177: code for the number, then both passwords; success fires change_pwd
    @Test
    public void changePasswordChecksAndSends() throws Exception {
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
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        assertEquals("13900000000", text(screen, R.id.phone));
        RecordedRequest request = tapAnswered(screen, R.id.code_get, "{\"success\":true}");
        assertEquals("/mag/user/v1/User/changePswdPhoneCode", request.getPath());
        TestHelper.waitFor(() -> text(screen, R.id.code_get).equals("60s后重新获取"));
        assertFalse(screen.findViewById(R.id.code_get).isEnabled());
        type(screen, R.id.code, "5678");
        type(screen, R.id.password, "new1");
        type(screen, R.id.new_password, "new2");
        tap(screen, R.id.change_password);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.new_password, "new1");
        request = tapAnswered(screen, R.id.change_password, "{\"success\":true}");
        assertEquals("/mag/user/v1/user/changePassword", request.getPath());
        assertEquals("country_code=&phone=13900000000&code=5678&password=new1", request.getBody().readUtf8());
        TestHelper.waitFor(() -> screen.isFinishing());
        assertEquals("[change_pwd]", events.toString());
    }

    // B178-B180: bind a phone number with its code
    @Test
    public void loginAndBindBindsThePhone() throws Exception {
        LoginAndBindActivity screen = Robolectric.buildActivity(LoginAndBindActivity.class).setup().get();
        type(screen, R.id.phone, "13700000000");
        tap(screen, R.id.login_bind);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        RecordedRequest request = tapAnswered(screen, R.id.code_get, "{\"success\":true}");
        assertEquals("/mag/user/v1/User/bindPhoneCode", request.getPath());
        type(screen, R.id.code, "1111");
        request = tapAnswered(screen, R.id.login_bind, "{\"success\":true}");
        assertEquals("/mag/user/v1/User/bindPhone", request.getPath());
        assertEquals("country_code=&phone=13700000000&code=1111", request.getBody().readUtf8());
        TestHelper.waitFor(() -> screen.isFinishing());
        assertEquals("13700000000", Ioc.get(UserPreference.class).getPhone());
    }
}
