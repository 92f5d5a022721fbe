/*
 * Drives the chat activity under Robolectric for a single chat and for group chats, on top of the
 * ChatServerTest base. Each test first builds the screen through open or single, which keeps it in
 * screen, so the helpers that read or tap views (messages, send, visible, pull) work only after
 * one of them has run. Incoming messages are pushed straight into the chat core's conversation
 * service by arrive, and the main looper is idled so the screen reacts before anything is
 * asserted. Server exchanges keep a fixed order: the reply is set with answer before the action
 * that sends the call, and request then takes the recorded request so its path or body can be
 * checked.
 */
package net.duohuo.magappx.chat;

import static net.duohuo.magappx.chat.ChatUi.confirm;
import static net.duohuo.magappx.circle.Ui.shown;
import static net.duohuo.magappx.circle.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.TestHelper;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

// the chat screen and a single chat's sheet
@RunWith(RobolectricTestRunner.class)
public class ChatViewTest extends ChatServerTest {

    /**
     * The activity built by the latest open call; each new open replaces it, so later view lookups
     * and taps go to the newest screen.
     */
    ChatView screen;

    /**
     * setup runs the whole create, start, resume and visible sequence, so the views and any
     * request sent at startup already exist when this returns.
     */
    ChatView open(Intent intent) {
        screen = Robolectric.buildActivity(ChatView.class, intent).setup().get();
        return screen;
    }

    /**
     * Opens a one-to-one chat with user_7; type "1" is used for single chats here and "2" for
     * groups.
     */
    ChatView single() {
        return open(new Intent().putExtra("chatterid", "user_7").putExtra("type", "1"));
    }

    /**
     * Counts the items in the recycler adapter, that is, the messages loaded into the screen,
     * which can be fewer than those stored in the conversation.
     */
    int messages() {
        return ((RecyclerView) screen.findViewById(R.id.chat_main_recyclerView)).getAdapter().getItemCount();
    }

    /**
     * Reads the last message of the first conversation in the core's list; every test that calls
     * this touches only one conversation, so index 0 is the one under test.
     */
    String lastMessage() {
        return MagappChatCore.getInstance().getConversationService().getAllConversation().get(0).getLastMessage();
    }

    /**
     * Only types and taps; clearing the input after a send is the screen's job, which
     * typedTextIsSent checks.
     */
    void send(String text) {
        ((EditText) screen.findViewById(R.id.chat_input_frame)).setText(text);
        tap(screen.findViewById(R.id.chat_bottom_send));
    }

    /**
     * Visibility of a view searched from the screen's root view, as reported by Ui.shown.
     */
    int visible(int id) {
        return shown(screen.getRootView(), id);
    }

    // messages the chat server delivers to a conversation
    void arrive(String chatterId, int type, int count, String text) {
        // Each call adds one message, so a count of 24 with text 早 adds 24 identical messages in
        // order.
        for (int i = 0; i < count; i++) {
            MagappChatCore.getInstance().getConversationService().receiveMessage(chatterId, type, text);
        }
        // Idling runs the screen's posted updates before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Imitates pull-to-refresh without touch events: the spinner is turned on as a real pull would
     * do, then the private mListener field of SwipeRefreshLayout is read by reflection and its
     * onRefresh is called directly.
     */
    void pull() throws Exception {
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) screen.findViewById(R.id.chat_main_refresh);
        refresh.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The screen must turn the spinner off itself, also when no older messages are left to
        // load.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void listShowsTheLatestAndPullLoadsOlderUntilNone() throws Exception {
        // 25 messages in all: opening shows the newest 20, the first pull loads the remaining 5
        // (20 + 5 = 25), and a second pull finds nothing older and leaves the count at 25.
        arrive("user_7", 1, 24, "早");
        arrive("user_7", 1, 1, "晚");
        single();
        assertEquals(20, messages());
        pull();
        assertEquals(25, messages());
        pull();
        assertEquals(25, messages());
    }

    @Test
    public void typedTextIsSent() {
        single();
        // An empty text must not produce a message.
        send("");
        assertEquals(0, messages());
        send("你好");
        assertEquals(1, messages());
        assertEquals("你好", lastMessage());
        assertEquals("", ((EditText) screen.findViewById(R.id.chat_input_frame)).getText().toString());
    }

    @Test
    public void voiceModeRecordsAVoiceMessage() {
        single();
        tap(screen.findViewById(R.id.chat_bottom_voice));
        assertEquals(View.VISIBLE, visible(R.id.chat_btn_recorder));
        assertEquals(View.GONE, visible(R.id.chat_input_frame));
        View recorder = screen.findViewById(R.id.chat_btn_recorder);
        long now = SystemClock.uptimeMillis();
        // A press released at once, with no looper time in between, is too short and gives no
        // message.
        recorder.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        recorder.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(0, messages());
        recorder.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Advancing the looper clock 3 seconds between down and up gives a 3-second recording,
        // which appears as the duration in the last message text.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        recorder.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("[语音] 3\"", lastMessage());
        // Switching back to text mode brings the input frame back.
        tap(screen.findViewById(R.id.chat_bottom_type));
        assertEquals(View.VISIBLE, visible(R.id.chat_input_frame));
    }

    @Test
    public void faceButtonTogglesThePanelWhoseFacesGoInAtTheCursor() {
        single();
        tap(screen.findViewById(R.id.chat_face));
        assertEquals(View.VISIBLE, visible(R.id.facelayout));
        EditText input = (EditText) screen.findViewById(R.id.chat_input_frame);
        input.setText("ab");
        input.requestFocus();
        // The cursor sits between a and b, so the third face of the panel's first page goes in at
        // that spot, giving a😂b rather than being appended.
        input.setSelection(1);
        tap(((ViewGroup) ((ViewGroup) screen.findViewById(R.id.facelayout)).getChildAt(0)).getChildAt(2));
        assertEquals("a😂b", input.getText().toString());
        tap(screen.findViewById(R.id.chat_face));
        assertEquals(View.GONE, visible(R.id.facelayout));
    }

    @Test
    public void moreGridPicksAPictureToSend() {
        single();
        tap(screen.findViewById(R.id.chat_more));
        assertEquals(View.VISIBLE, visible(R.id.gv_ll));
        GridView grid = (GridView) screen.findViewById(R.id.menu_gv);
        // Position 0 of the more grid is the picture entry; choosing it hides the grid and starts
        // a picker for image content, for a result.
        grid.performItemClick(grid, 0, 0);
        assertEquals(View.GONE, visible(R.id.gv_ll));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("image/*", pick.intent.getType());
        // The returned content URI becomes the text of the sent message.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/2")));
        assertEquals("content://media/2", lastMessage());
    }

    @Test
    public void groupShowsItsAnnouncement() throws Exception {
        // The reply is set before opening because a group chat (type 2) asks for its announcement
        // while the activity is being created.
        answer("{\"success\":true,\"data\":{\"announcement\":\"明天开会\"}}");
        open(new Intent().putExtra("chatterid", "g-77").putExtra("type", "2"));
        assertTrue(request().getPath().contains("getChatGroupAnnouncement?groupid=g-77"));
        // The bar appears only after the reply is handled off the main flow, so the test polls
        // instead of asserting at once.
        TestHelper.waitFor(() -> visible(R.id.group_announcement_layout) == View.VISIBLE);
        tap(screen.findViewById(R.id.group_announcement_layout));
        assertEquals("g-77", shadowOf(screen).getNextStartedActivity().getStringExtra("group_id"));
        tap(screen.findViewById(R.id.group_announcement_close));
        assertEquals(View.GONE, visible(R.id.group_announcement_layout));
    }

    @Test
    public void messageArrivingBelowShowsTheBarThatJumpsToIt() {
        // 40 older messages make the list long enough to scroll away from the bottom.
        arrive("user_7", 1, 40, "早");
        single();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.chat_main_recyclerView);
        // While the list sits at the bottom, a new message needs no bar.
        arrive("user_7", 1, 1, "在底部");
        assertEquals(View.GONE, visible(R.id.chat_message));
        // Scrolled to the top, messages for another chatter (user_8) are not counted and only the
        // two for user_7 are, giving 2条新消息.
        list.scrollToPosition(0);
        arrive("user_8", 1, 1, "别处");
        arrive("user_7", 1, 2, "新");
        assertEquals(View.VISIBLE, visible(R.id.chat_message));
        assertEquals("2条新消息", ((TextView) screen.findViewById(R.id.chat_message_tv)).getText().toString());
        tap(screen.findViewById(R.id.chat_message));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, visible(R.id.chat_message));
        // The jump must bring the last visible position to at least 21, near the end of the list
        // rather than the top it was scrolled to.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() >= 21);
    }

    @Test
    public void groupMessageMentioningTheUserShowsTheAtBar() throws Exception {
        // The mention check compares against the logged-in user's name, so it is set before any
        // message arrives; only text containing @Ann raises the at bar.
        Ioc.get(UserPreference.class).name = "Ann";
        answer("{\"success\":true,\"data\":{}}");
        open(new Intent().putExtra("chatterid", "g-77").putExtra("type", "2"));
        // Consumes the startup announcement request so later request calls see the next one.
        request();
        arrive("g-77", 2, 1, "大家好");
        assertEquals(View.GONE, visible(R.id.at_msg));
        arrive("g-77", 2, 1, "@Ann 看这里");
        assertEquals(View.VISIBLE, visible(R.id.at_msg));
        tap(screen.findViewById(R.id.at_msg));
        assertEquals(View.GONE, visible(R.id.at_msg));
    }

    @Test
    public void goodsLinkIsOfferedAndSent() {
        single();
        assertEquals(View.GONE, visible(R.id.send_goods_layout));
        // A goods extra makes the screen offer the goods link; the plain chat opened just before
        // shows no offer.
        open(new Intent().putExtra("chatterid", "user_7").putExtra("goods", "https://shop.example/1"));
        tap(screen.findViewById(R.id.send_goods));
        assertEquals("https://shop.example/1", lastMessage());
        assertEquals(View.GONE, visible(R.id.send_goods_layout));
    }

    @Test
    public void groupMoreOpensSettingsAndTakesTheNewAnnouncement() throws Exception {
        answer("{\"success\":true,\"data\":{}}");
        open(new Intent().putExtra("chatterid", "g-77").putExtra("type", "2"));
        request();
        // In a group chat the second navigation action opens the group's settings for a result.
        tap(screen.findViewById(R.id.navi_action_second));
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("g-77", settings.intent.getStringExtra("chatterid"));
        // An announcement returned from the settings is shown in the bar.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_OK, new Intent().putExtra("announcement", "new text"));
        assertEquals(View.VISIBLE, visible(R.id.group_announcement_layout));
    }

    /**
     * The sheet with an empty black list, so the user shows as not blocked.
     */
    Dialog sheet() throws Exception {
        return sheet("[]");
    }

    // the sheet, which asks for the own black list (these users) once
    Dialog sheet(String blacks) throws Exception {
        // The sheet is opened from the navigation action of a single chat, and its black list
        // request is checked here, so each test starts just after it.
        single();
        answer("{\"success\":true,\"list\":" + blacks + "}");
        tap(screen.findViewById(R.id.navi_action_second));
        assertTrue(request().getPath().endsWith("/User/blacks"));
        // The latest shown dialog is the sheet; its entries are found in it by id.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sheetOpensTheUsersHome() throws Exception {
        Dialog sheet = sheet();
        tap(sheet.findViewById(R.id.panel_homepage));
        // chatterid user_7 yields user id 7 for the home page, and choosing an entry dismisses the
        // sheet.
        assertEquals("7", shadowOf(screen).getNextStartedActivity().getStringExtra("userId"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void sheetClearsTheMessagesOnConfirm() throws Exception {
        Dialog sheet = sheet();
        send("你好");
        tap(sheet.findViewById(R.id.panel_clearMsg));
        // Declining keeps the message; the sheet is shown again because choosing an entry closed
        // it.
        confirm(false);
        assertEquals(1, messages());
        sheet.show();
        tap(sheet.findViewById(R.id.panel_clearMsg));
        confirm(true);
        assertEquals(0, messages());
        // Reopening the chat still shows nothing, so the clear reached the stored conversation and
        // not just the adapter.
        single();
        assertEquals(0, messages());
    }

    @Test
    public void sheetBlocksTheUser() throws Exception {
        Dialog sheet = sheet();
        answer("{\"success\":true}");
        tap(sheet.findViewById(R.id.panel_addBlack));
        RecordedRequest block = request();
        assertTrue(block.getPath().endsWith("/User/blackAdd"));
        // The block request is a form post carrying the bare numeric id 7.
        assertEquals("user_id=7", block.getBody().readUtf8());
        TestHelper.waitFor(() -> "已加入黑名单".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sheetOfABlockedUserUnblocks() throws Exception {
        // A black list that contains user 7 makes the sheet show the unblock entry in place of the
        // block entry once the reply is handled.
        Dialog sheet = sheet("[{\"user_id\":\"7\"}]");
        TestHelper.waitFor(() -> shown(sheet.getWindow().getDecorView(), R.id.panel_removeBlack) == View.VISIBLE);
        assertEquals(View.GONE, shown(sheet.getWindow().getDecorView(), R.id.panel_addBlack));
        // A failed unblock shows no toast; the later count of exactly one toast depends on this.
        answer("{\"success\":false}");
        tap(sheet.findViewById(R.id.panel_removeBlack));
        assertTrue(request().getPath().endsWith("/User/blackDelete"));
        // Reopening needs no new reply here; the dialog held from the first opening is tapped
        // again.
        tap(screen.findViewById(R.id.navi_action_second));
        answer("{\"success\":true}");
        tap(sheet.findViewById(R.id.panel_removeBlack));
        request();
        TestHelper.waitFor(() -> "已移出黑名单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ShadowToast.shownToastCount());
        tap(screen.findViewById(R.id.navi_action_second));
        // After a successful unblock the sheet offers blocking again.
        assertEquals(View.VISIBLE, shown(sheet.getWindow().getDecorView(), R.id.panel_addBlack));
    }

    @Test
    public void sheetReportsTheUser() throws Exception {
        Dialog sheet = sheet();
        tap(sheet.findViewById(R.id.panel_report));
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals("举报", report.getStringExtra("title"));
        // The report screen gets its target as JSON in commonJsonStr, with toUserId 7.
        assertEquals("7", JSON.parseObject(report.getStringExtra("commonJsonStr")).getString("toUserId"));
    }

    @Test
    public void sheetCancelOnlyCloses() throws Exception {
        Dialog sheet = sheet();
        tap(sheet.findViewById(R.id.panel_cancel));
        assertFalse(sheet.isShowing());
        // Cancel starts no other screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
