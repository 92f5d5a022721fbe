/*
 * Tests UserApi.afterLogin together with LoginActivity. When logged out, afterLogin starts the
 * login screen and holds the callback without running it. An accepted login stores user and token,
 * posts loginSuccess, runs onLogin and finishes the screen. A refused or empty login keeps the
 * screen open, and destroying the screen then runs onLoginFail. Each callback call is appended to
 * outcome, so its contents show both which callbacks ran and in what order.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    MockWebServer server;
    /**
     * Holds "login" or "fail" per callback call, across every afterLogin call in a test.
     */
    final List<String> outcome = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void tearDown() throws Exception {
        Screens.closeAll();
        TestHelper.stopServer(server);
    }

    UserApi.LoginCallBack callBack() {
        return new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                outcome.add("login");
            }

            @Override
            public void onLoginFail() {
                outcome.add("fail");
            }
        };
    }

    // afterLogin while logged out: the login screen, then the callback once the server accepts
    ActivityController<LoginActivity> loginScreen() {
        // A plain activity serves as the caller and is tracked by Screens, so closeAll closes it
        // too.
        Activity caller = Screens.open(Activity.class);
        UserApi.afterLogin(caller, callBack());
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // Nothing has run yet: the callback waits for the login screen's outcome.
        assertTrue(outcome.isEmpty());
        // Built from the intent afterLogin started, so the login screen gets what afterLogin put
        // into it; adding the controller to Screens.opened lets closeAll close it.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, started).setup();
        Screens.opened.add(controller);
        return controller;
    }

    void type(Activity screen, String name, String password) {
        ((EditText) screen.findViewById(R.id.name)).setText(name);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
    }

    @Test
    public void acceptedLoginKeepsUserAndTokenAndRunsTheWaitingScreen() throws Exception {
        final List<String> events = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("loginSuccess", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return false;
            }
        });
        LoginActivity screen = loginScreen().get();
        type(screen, "kid", "pw1");
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"token\":\"T9\",\"user\":{\"id\":42,\"name\":\"Kid\",\"phone\":\"13800000000\"}}}"));
        Screens.press(screen.findViewById(R.id.login));
        RecordedRequest request = TestHelper.request(server);
        assertEquals("/mag/user/v1/user/login", request.getPath());
        // The form body carries account and password in that order.
        assertEquals("account=kid&password=pw1", request.getBody().readUtf8());
        TestHelper.waitFor(() -> screen.isFinishing());
        UserPreference preference = Ioc.get(UserPreference.class);
        assertEquals(42, preference.getUserId());
        assertEquals("T9", preference.token);
        assertEquals("Kid", preference.getName());
        assertTrue(UserApi.checkLogin());
        assertEquals("[login]", outcome.toString());
        assertEquals("[loginSuccess]", events.toString());
        // logged in: the next screen behind login runs at once
        UserApi.afterLogin(screen, callBack());
        assertEquals("[login, login]", outcome.toString());
    }

    @Test
    public void refusedOrEmptyLoginKeepsTheScreenAndClosingItFails() throws Exception {
        ActivityController<LoginActivity> controller = loginScreen();
        LoginActivity screen = controller.get();
        type(screen, "", "pw1");
        Screens.press(screen.findViewById(R.id.login));
        // An empty name is rejected with a toast and sends no request, so no response is queued
        // for this press.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(screen, "kid", "bad");
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"msg\":\"密码错误\"}"));
        Screens.press(screen.findViewById(R.id.login));
        assertEquals("account=kid&password=bad", TestHelper.request(server).getBody().readUtf8());
        // The server's msg is shown as the toast, and the screen stays open.
        TestHelper.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertFalse(UserApi.checkLogin());
        // the spinner stopped: another tap sends again
        server.enqueue(new MockResponse().setBody("{\"success\":false}"));
        Screens.press(screen.findViewById(R.id.login));
        assertEquals("/mag/user/v1/user/login", TestHelper.request(server).getPath());
        // A refusal with no msg falls back to the generic failure toast.
        TestHelper.waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        // Destroying the screen without a login runs onLoginFail exactly once.
        controller.pause().stop().destroy();
        assertEquals("[fail]", outcome.toString());
    }
}
