/*
 * Tests the settings activity of chat group g-77, whose numeric id in the fixtures is 300. open
 * sets the group info reply, builds the activity, checks that it posted groupid=g-77 to
 * getChatGroupInfo and waits until the member count is filled, so every test that uses it starts
 * from a loaded screen. The master and member fixtures differ in is_master, which switches the
 * screen between manage-and-dissolve and leave-only. The other tests check which id each request
 * or started screen receives: the chat id g-77 or the numeric id 300.
 */
package net.duohuo.magappx.chat;

import static net.duohuo.magappx.chat.ChatUi.confirm;
import static net.duohuo.magappx.circle.Ui.shown;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

// a group chat's settings
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest extends ChatServerTest {

    /**
     * Master fixture: an empty announcement (shown as 暂无公告), 2 pending join requests, and the
     * need_audit and qrcode_url values that the manage and QR screens receive.
     */
    static final String master = "{\"success\":true,\"data\":{\"is_master\":true,\"is_manager\":false,\"announcement\":\"\",\"members_number\":\"12\",\"group_id\":\"300\",\"need_audit\":\"0\",\"qrcode_url\":\"https://img.example/qr.png\",\"apply_count\":2}}";
    /**
     * Plain member fixture with an announcement and no pending requests.
     */
    static final String member = "{\"success\":true,\"data\":{\"is_master\":false,\"is_manager\":false,\"announcement\":\"明天开会\",\"members_number\":\"12\",\"group_id\":\"300\",\"apply_count\":0}}";

    GroupDetailActivity screen;

    /**
     * The reply must be set before building, since the info request goes out while the activity is
     * created.
     */
    void open(String info) throws Exception {
        answer(info);
        screen = Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("chatterid", "g-77")).setup().get();
        RecordedRequest request = request();
        assertTrue(request.getPath().endsWith("getChatGroupInfo"));
        assertEquals("groupid=g-77", request.getBody().readUtf8());
        // The member count is filled only after the reply is handled, hence the wait.
        TestHelper.waitFor(() -> text(screen.getRootView(), R.id.group_members).length() > 0);
    }

    /**
     * Tests here touch only the group's conversation, so the first one in the core's list is the
     * group's.
     */
    MagappChatConversation conversation() {
        return MagappChatCore.getInstance().getConversationService().getAllConversation().get(0);
    }

    /**
     * Each call takes the next started intent off the queue, so two calls see two different
     * starts, and null comes back when nothing was started.
     */
    Intent started() {
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void masterSeesManageAndRequests() throws Exception {
        open(master);
        View root = screen.getRootView();
        assertEquals("暂无公告", text(root, R.id.group_announcement));
        assertEquals("12", text(root, R.id.group_members));
        assertEquals("解散该群", text(root, R.id.dissolution_group));
        assertEquals(View.VISIBLE, shown(root, R.id.group_manage));
        assertEquals("入群申请", text(root, R.id.apply_text));
        // apply_count 2 appears as a visible badge on the requests entry.
        assertEquals("2", text(root, R.id.add_group_number));
        assertEquals(View.VISIBLE, shown(root, R.id.add_group_number));
    }

    @Test
    public void memberSeesLeaveOnly() throws Exception {
        open(member);
        View root = screen.getRootView();
        assertEquals("明天开会", text(root, R.id.group_announcement));
        assertEquals("退出群聊", text(root, R.id.dissolution_group));
        assertEquals(View.GONE, shown(root, R.id.group_manage));
        assertEquals(View.GONE, shown(root, R.id.group_dispose));
    }

    @Test
    public void noChatIdIsRefused() {
        // Without a chatterid extra the screen shows a toast and finishes at once.
        screen = Robolectric.buildActivity(GroupDetailActivity.class).setup().get();
        assertEquals("参数有误", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notifyToggleAsksTheServerThenTheLibrary() throws Exception {
        open(master);
        // Notifications start on; the toggle first sends open=-1 to the server, and the
        // conversation flag changes only after the reply, hence the wait.
        assertTrue(conversation().isNotice());
        answer("{\"success\":true}");
        tap(screen.findViewById(R.id.group_notify_tb));
        assertTrue(request().getPath().contains("noDisturbGroup?user_id=0&group_id=g-77&open=-1"));
        TestHelper.waitFor(() -> !conversation().isNotice());
    }

    @Test
    public void topToggleSetsTheConversationOnTop() throws Exception {
        open(master);
        // The top toggle needs no reply set: each tap flips the conversation's flag.
        tap(screen.findViewById(R.id.group_top_chat));
        assertTrue(conversation().isTop());
        tap(screen.findViewById(R.id.group_top_chat));
        assertFalse(conversation().isTop());
    }

    @Test
    public void membersOpenTheMemberList() throws Exception {
        open(master);
        tap(screen.findViewById(R.id.group_member_layout));
        Intent members = started();
        assertEquals("net.duohuo.magappx.openimui.group.GroupListInfoActivity", members.getComponent().getClassName());
        assertEquals("g-77", members.getStringExtra("groupId"));
        assertEquals("300", members.getStringExtra("id"));
        // Both flags are passed on from the info reply: is_master true and is_manager false.
        assertTrue(members.getBooleanExtra("is_master", false));
        assertFalse(members.getBooleanExtra("isManager", true));
    }

    @Test
    public void announcementOpensForTheGroup() throws Exception {
        open(master);
        tap(screen.findViewById(R.id.group_announcement_layout));
        assertEquals("g-77", started().getStringExtra("group_id"));
    }

    @Test
    public void qrCodeOpensWithItsPicture() throws Exception {
        open(master);
        tap(screen.findViewById(R.id.group_qr_code));
        Intent qr = started();
        assertEquals("g-77", qr.getStringExtra("groupid"));
        assertEquals("https://img.example/qr.png", qr.getStringExtra("qrcode_url"));
    }

    @Test
    public void requestsOpenForAdminsOnceLoaded() throws Exception {
        // The info reply is delayed one second, so the first tap on the requests entry comes
        // before the info has arrived and must start nothing.
        server.enqueue(new MockResponse().setBody(master).setBodyDelay(1, TimeUnit.SECONDS));
        screen = Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("chatterid", "g-77")).setup().get();
        tap(screen.findViewById(R.id.group_dispose));
        assertNull(started());
        request();
        // Once the badge shows 2 the info is loaded, and the tap opens the requests with groupId
        // 300 and hides the badge.
        TestHelper.waitFor(() -> "2".equals(text(screen.getRootView(), R.id.add_group_number)));
        tap(screen.findViewById(R.id.group_dispose));
        assertEquals("300", started().getStringExtra("groupId"));
        assertEquals(View.GONE, shown(screen.getRootView(), R.id.add_group_number));
    }

    @Test
    public void reportOpensTheEditorForTheGroup() throws Exception {
        open(master);
        tap(screen.findViewById(R.id.group_report));
        Intent report = started();
        assertEquals("群聊举报", report.getStringExtra("title"));
        assertEquals("des", report.getStringExtra("contentKey"));
        assertTrue(report.getStringExtra("url").endsWith("/mag/user/v1/User/userReport"));
        // The report uses the numeric id 300 as toUserId, and the editor posts field des to
        // userReport.
        assertEquals("300", JSON.parseObject(report.getStringExtra("commonJsonStr")).getString("toUserId"));
    }

    @Test
    public void manageOpensWithBothIds() throws Exception {
        open(master);
        tap(screen.findViewById(R.id.group_manage));
        Intent manage = started();
        assertEquals("300", manage.getStringExtra("groupId"));
        assertEquals("g-77", manage.getStringExtra("longGroupId"));
        // need_audit from the fixture is passed on as the string "0".
        assertEquals("0", manage.getStringExtra("need_audit"));
    }

    @Test
    public void masterDissolvesMemberLeaves() throws Exception {
        // One-element array so the anonymous listener can count the events it receives.
        final int[] fired = {0};
        Ioc.get(EventBus.class).registerListener("dissolveGroup", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[0]++;
                return false;
            }
        });
        open(member);
        tap(screen.findViewById(R.id.dissolution_group));
        assertEquals("确定退出该群？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answer("{\"success\":false}");
        // A failed quit shows 退出失败 and does not fire dissolveGroup.
        confirm(true);
        assertTrue(request().getPath().contains("quitGroups?id=300"));
        TestHelper.waitFor(() -> "退出失败".equals(ShadowToast.getTextOfLatestToast()));
        // Reopening as master builds a new activity whose info request is consumed inside open.
        open(master);
        tap(screen.findViewById(R.id.dissolution_group));
        answer("{\"success\":true}");
        confirm(true);
        assertTrue(request().getPath().contains("dismissGroups?id=300"));
        TestHelper.waitFor(screen::isFinishing);
        assertEquals("解散成功", ShadowToast.getTextOfLatestToast());
        // Only the successful dissolve fires dissolveGroup, so the counter ends at 1.
        assertEquals(1, fired[0]);
    }

    @Test
    public void newAnnouncementGoesBackToTheCaller() throws Exception {
        open(master);
        // An announcementSend event on the bus makes the screen return the text as its result and
        // finish.
        Ioc.get(EventBus.class).fireEvent("announcementSend", "new text");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("new text", shadowOf(screen).getResultIntent().getStringExtra("announcement"));
        assertTrue(screen.isFinishing());
    }
}
