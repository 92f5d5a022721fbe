/*
 * Opens ChatApplyActivity on the local server from ChatServerTest and checks its list of chat
 * requests: paging, pull to refresh, the empty state, row taps, accepting and deleting. Pages are
 * enqueued before the screen is built. open() then consumes their recorded requests, so each later
 * request() returns the next call the screen makes.
 */
package net.duohuo.magappx.chat;

import static net.duohuo.magappx.chat.ChatUi.row;
import static net.duohuo.magappx.circle.Ui.shown;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

// chat requests: the list and its rows
@RunWith(RobolectricTestRunner.class)
public class ChatApplyActivityTest extends ChatServerTest {

    /**
     * A pending request (status 0) whose friend_id 42 is what the taps open.
     */
    static final String ann = "{\"id\":\"11\",\"friend_id\":\"42\",\"name\":\"Ann\",\"apply_message\":\"hi\",\"status\":0}";
    /**
     * An empty successful page, used to end a list or to answer a reload.
     */
    static final String none = "{\"success\":true,\"list\":[]}";

    ChatApplyActivity screen;
    ListView list;

    // opens the screen on its first pages (the list asks for the next page once it shows the end)
    void open(String... pages) throws Exception {
        // Every page is queued first, because the screen starts asking for them as soon as it is
        // set up.
        for (String page : pages) answer(page);
        screen = Robolectric.buildActivity(ChatApplyActivity.class).setup().get();
        list = (ListView) screen.findViewById(R.id.listSlideView);
        final int pageCount = pages.length;
        // Polls until one request per page has arrived. Row 0 is fetched on each pass to keep the
        // list showing, since showing its end is what asks for the next page.
        TestHelper.waitFor(() -> {
            row(list, 0);
            return server.getRequestCount() == pageCount;
        });
        // Takes the page requests off the server's record, so the tests' own request() calls start
        // after them.
        for (int i = 0; i < pageCount; i++) request();
        row(list, 0);
    }

    void pull() {
        long now = SystemClock.uptimeMillis();
        // A drag from y 10 to y 400 at a single instant: a 390-pixel pull down that starts a
        // refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    String top() {
        // The list's first child is the pull header, and its first child holds the status text the
        // tests compare.
        return ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void listShowsRequestsEmptyStateAndPullRefresh() throws Exception {
        open("{\"success\":true,\"list\":[" + ann + "]}", none);
        assertEquals("Ann", text(row(list, 0), R.id.tv_name));
        assertEquals("hi", text(row(list, 0), R.id.tv_content));
        answer(none);
        pull();
        // A refresh asks again for page 1.
        assertTrue(request().getPath().contains("listFriendApply?p=1"));
        TestHelper.waitFor(() -> list.getAdapter().isEmpty());
        assertEquals("刷新完成", top());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.list_empty_text).getVisibility());
        assertEquals("暂无聊天申请", text(screen.getRootView(), R.id.list_empty_text));
        // A single pass that advances the main looper by one second, so the header can settle
        // before the next pull.
        TestHelper.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            return true;
        });
        // A success-false answer to the next pull ends with the failed-refresh text in the header.
        answer("{\"success\":false,\"msg\":\"未登录\"}");
        pull();
        request();
        TestHelper.waitFor(() -> "刷新失败".equals(top()));
    }

    @Test
    public void rowTapAfterThePageTwoOpensThatRowsUser() throws Exception {
        open("{\"success\":true,\"list\":[" + ann + "]}", "{\"success\":true,\"list\":[{\"id\":\"12\",\"friend_id\":\"43\",\"name\":\"Bo\"}]}", none);
        // Two rows from two pages. getCount includes the header views, so they are subtracted.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount());
        // The position equals the header count, which is the first data row (Ann's), so user 42
        // opens.
        list.performItemClick(row(list, 0), list.getHeaderViewsCount(), 0);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals("net.duohuo.magappx.main.user.UserHomeActivity", home.getComponent().getClassName());
        assertEquals("42", home.getStringExtra("userId"));
    }

    @Test
    public void deletedRequestEventReloads() throws Exception {
        open(none);
        answer(none);
        Ioc.get(EventBus.class).fireEvent("agreeOrdelApply");
        assertTrue(request().getPath().contains("p=1"));
    }

    @Test
    public void rowShowsAgreedBadgeAndMedal() throws Exception {
        open("{\"success\":true,\"list\":[{\"id\":\"11\",\"name\":\"Ann\",\"status\":1,\"medalPicUrl\":\"https://img.example/m.png\"}]}", none);
        // status 1 shows the agreed label in place of the agree button. With a medalPicUrl, the
        // medal shows and head_tag is hidden.
        assertEquals(View.GONE, shown(row(list, 0), R.id.tv_agree));
        assertEquals(View.VISIBLE, shown(row(list, 0), R.id.tv_agreed));
        assertEquals(View.GONE, shown(row(list, 0), R.id.head_tag));
        assertEquals(View.VISIBLE, shown(row(list, 0), R.id.medal));
    }

    @Test
    public void acceptingSendsTheGreetingAndStaysAccepted() throws Exception {
        open("{\"success\":true,\"list\":[" + ann + "]}", none);
        // The first accept fails, so the row keeps its agree button.
        answer("{\"success\":false}");
        tap(row(list, 0), R.id.tv_agree);
        RecordedRequest agree = request();
        assertTrue(agree.getPath().endsWith("applyAgree"));
        // The accept sends the request's id as a form body.
        assertEquals("id=11", agree.getBody().readUtf8());
        // Runs the queued main-thread work, so the failed answer has been handled before the
        // check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, shown(row(list, 0), R.id.tv_agree));
        answer("{\"success\":true}");
        tap(row(list, 0), R.id.tv_agree);
        request();
        TestHelper.waitFor(() -> shown(row(list, 0), R.id.tv_agreed) == View.VISIBLE);
        // A successful accept also makes the first conversation one with user_42, with the
        // greeting as its last message.
        assertEquals("user_42", MagappChatCore.getInstance().getConversationService().getAllConversation().get(0).getChatterId());
        assertEquals("我已同意你的聊天申请，现在开始聊天吧！", MagappChatCore.getInstance().getConversationService().getAllConversation().get(0).getLastMessage());
        // a redraw keeps it accepted
        ((android.widget.BaseAdapter) ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        // The row was rebuilt from the adapter's data, so the hidden agree button shows the
        // accepted state was kept there.
        assertEquals(View.GONE, shown(row(list, 0), R.id.tv_agree));
    }

    @Test
    public void deletingReloadsTheList() throws Exception {
        open("{\"success\":true,\"list\":[" + ann + "]}", none);
        // One answer for the delete and one for the reload. The 4 requests are the two pages, the
        // delete and the reload.
        answer("{\"success\":true}");
        answer(none);
        tap(row(list, 0), R.id.tvDelete);
        TestHelper.waitFor(() -> server.getRequestCount() == 4);
        // The first remaining request is the delete with id=11; the next is the reload of page 1.
        assertEquals("id=11", request().getBody().readUtf8());
        assertTrue(request().getPath().contains("listFriendApply?p=1"));
    }

    @Test
    public void avatarOpensTheRequestersHome() throws Exception {
        open("{\"success\":true,\"list\":[" + ann + "]}", none);
        tap(row(list, 0), R.id.re_avatar);
        // The avatar opens the requester's home with friend_id 42.
        assertEquals("42", shadowOf(screen).getNextStartedActivity().getStringExtra("userId"));
    }
}
