package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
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
import net.duohuo.magappx.circle.Ui;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserHintLoginDataView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void tearDown() throws Exception {
        TestHelper.stopServer(server);
    }

    RecordedRequest request() throws Exception {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    // B096: the field is saved under its key with the fixed parameters; unchanged text is refused
    @Test
    public void simpleEditSavesTheTextAndReturnsIt() throws Exception {
        Intent intent = new Intent().putExtra("title", "修改昵称").putExtra("url", "https://www.site.example/x")
                .putExtra("contentKey", "nickname").putExtra("content", "old").putExtra("commonJsonStr", "{\"a\":\"1\"}");
        SimpleEditActivity screen = Robolectric.buildActivity(SimpleEditActivity.class, intent).setup().get();
        EditText content = screen.findViewById(R.id.content);
        assertEquals("old", content.getText().toString());
        View done = screen.getNavigator().findViewById(R.id.navi_action_text);
        Ui.tap(done);
        assertEquals("没有修改哈!", ShadowToast.getTextOfLatestToast());
        content.setText("new");
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        Ui.tap(done);
        RecordedRequest sent = request();
        assertEquals("/x", sent.getPath());
        assertEquals("nickname=new&a=1", sent.getBody().readUtf8());
        TestHelper.waitFor(() -> screen.isFinishing());
        assertEquals("已修改昵称", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("new", shadowOf(screen).getResultIntent().getStringExtra("content"));
    }

    // B097: a report with neither text nor pictures is not sent
    @Test
    public void emptyReportIsRefused() {
        Intent intent = new Intent().putExtra("title", "群聊举报").putExtra("url", "https://www.site.example/r").putExtra("contentKey", "des");
        SimpleEditActivity screen = Robolectric.buildActivity(SimpleEditActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pic_box).getVisibility());
        Ui.tap(screen.getNavigator().findViewById(R.id.navi_action_text));
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
    }

    // B079: the merchant card records, one row each
    @Test
    public void cardRecordsListed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[{\"title\":\"咖啡卡\",\"des\":\"已用1次\"},{\"title\":\"洗车卡\"}]}"));
        CardRecordActivity screen = Robolectric.buildActivity(CardRecordActivity.class).setup().get();
        assertTrue(request().getPath().startsWith("/mag/user/v1/Card/merchantCardList?"));
        ListView list = screen.findViewById(R.id.listview);
        TestHelper.waitFor(() -> list.getAdapter().getCount() == 2 + list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertEquals("咖啡卡", ((TextView) list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.name)).getText().toString());
    }

    // B122/B123: the hint row; "more" runs the listener once logged in, else asks for login first
    @Test
    public void hintLoginRowAsksForLogin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserHintLoginDataView row = new UserHintLoginDataView(activity);
        final List<String> clicks = new ArrayList<>();
        row.setMoreClickListener(new UserHintLoginDataView.MoreClickListener() {
            @Override
            public void onClick() {
                clicks.add("more");
            }
        });
        row.setData(false);
        assertEquals(View.GONE, row.getRootView().getVisibility());
        row.setData(true);
        Ui.tap(row.getRootView().findViewById(R.id.more));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(clicks.isEmpty());
        Ioc.get(UserPreference.class).userId = 3;
        Ui.tap(row.getRootView().findViewById(R.id.more));
        assertEquals("[more]", clicks.toString());
    }

    // payment check (A job 32): the code checked by the server goes to the payment as "payVerify"
    @Test
    public void payVerifyHandsTheCheckedCodeOn() throws Exception {
        Ioc.get(UserPreference.class).phone = "13600000000";
        final List<Object> codes = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("payVerify", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                codes.add(event.getParams()[0]);
                return false;
            }
        });
        PayVerifyActivity screen = Robolectric.buildActivity(PayVerifyActivity.class).setup().get();
        Ui.tap(screen.findViewById(R.id.login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.code)).setText("4321");
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        Ui.tap(screen.findViewById(R.id.login));
        RecordedRequest sent = request();
        assertEquals("/core/pay/pay/validatePhoneCode", sent.getPath());
        assertEquals("phone=13600000000&code=4321", sent.getBody().readUtf8());
        TestHelper.waitFor(() -> screen.isFinishing());
        assertEquals("[4321]", codes.toString());
    }
}
