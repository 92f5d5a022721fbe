/*
 * Tests four list activities of group chats: join requests, muted members, the @-mention picker
 * and the manager picker. Each test builds a screen with open, passing its intent and the first
 * list reply, then reads rows through ChatUi.row, which lays the list out so the child for an
 * adapter position exists. Row actions are checked through the request they send and the rows,
 * toasts or results that follow, and a failed reply is often tried before a successful one to show
 * that nothing changes on failure. Requests are taken in order, so a list load has to be consumed
 * with request before the next exchange is checked.
 */
package net.duohuo.magappx.chat;

import static net.duohuo.magappx.chat.ChatUi.confirm;
import static net.duohuo.magappx.chat.ChatUi.row;
import static net.duohuo.magappx.circle.Ui.shown;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

// the group lists and their rows: join requests, muted members, @-mention picker, manager picker
@RunWith(RobolectricTestRunner.class)
public class GroupListsTest extends ChatServerTest {

    @Test
    public void joinRequestsShowAgreeOrAgreed() throws Exception {
        // status 0 is a pending request with an agree button; status 2 is shown as agreed and
        // can't be clicked.
        JoinGroupApplysActivity screen = open(JoinGroupApplysActivity.class, new Intent().putExtra("groupId", "300"),
                "{\"success\":true,\"list\":[{\"id\":\"88\",\"name\":\"Zoe\",\"reason\":\"我是新人\",\"status\":0},{\"id\":\"89\",\"name\":\"Ann\",\"status\":2}]}");
        assertTrue(request().getPath().contains("pageApplyJoinMember?id=300&p=1"));
        assertEquals("我是新人", text(row(list(screen), 0), R.id.content));
        assertEquals("同意", text(row(list(screen), 0), R.id.tv_agree));
        assertEquals("已同意", text(row(list(screen), 1), R.id.tv_agree));
        assertFalse(row(list(screen), 1).findViewById(R.id.tv_agree).isClickable());
    }

    @Test
    public void agreeingAJoinRequestMarksItAgreed() throws Exception {
        JoinGroupApplysActivity screen = open(JoinGroupApplysActivity.class, new Intent().putExtra("groupId", "300"),
                "{\"success\":true,\"list\":[{\"id\":\"88\",\"name\":\"Zoe\",\"status\":0}]}");
        request();
        // A failed agree leaves the button at 同意; only the second, successful tap turns it into
        // 已同意.
        answer("{\"success\":false,\"msg\":\"已处理\"}");
        tap(row(list(screen), 0), R.id.tv_agree);
        RecordedRequest agree = request();
        assertTrue(agree.getPath().endsWith("agreedApplyJoinMember"));
        assertEquals("id=88", agree.getBody().readUtf8());
        // Idling runs the handling of the failed reply before the check that nothing changed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("同意", text(row(list(screen), 0), R.id.tv_agree));
        answer("{\"success\":true}");
        tap(row(list(screen), 0), R.id.tv_agree);
        request();
        TestHelper.waitFor(() -> "已同意".equals(text(row(list(screen), 0), R.id.tv_agree)));
    }

    @Test
    public void deletingAJoinRequestDropsTheRow() throws Exception {
        JoinGroupApplysActivity screen = open(JoinGroupApplysActivity.class, new Intent().putExtra("groupId", "300"),
                "{\"success\":true,\"list\":[{\"id\":\"88\",\"name\":\"Zoe\",\"status\":0}]}");
        request();
        answer("{\"success\":true}");
        tap(row(list(screen), 0), R.id.tvDelete);
        // Delete posts the request id, and the row goes away only after the reply, hence the wait
        // on the adapter count.
        assertEquals("id=88", request().getBody().readUtf8());
        TestHelper.waitFor(() -> adapter(screen).getCount() == 0);
    }

    /**
     * Intent for the muted-member screen: chat group id g-77, numeric id 300, not a manager, and
     * master only when admin is true.
     */
    Intent blackList(boolean admin) {
        return new Intent().putExtra("groupId", "g-77").putExtra("id", "300").putExtra("isManager", false).putExtra("is_master", admin);
    }

    /**
     * One muted member, Tom with user id 5, reused as the list reply by several screens.
     */
    static final String tom = "{\"success\":true,\"list\":[{\"user_id\":\"5\",\"name\":\"Tom\"}]}";

    @Test
    public void mutedMembersShowActionsToAdminsOnly() throws Exception {
        GroupBlackListActivity screen = open(GroupBlackListActivity.class, blackList(false), tom);
        assertTrue(request().getPath().contains("listChatGroupBlocksUserv2?groupid=g-77"));
        // A non-admin gets no remove action on the row.
        assertEquals(View.GONE, shown(row(list(screen), 0), R.id.remove));
        screen = open(GroupBlackListActivity.class, blackList(true), tom);
        assertEquals("取消禁言", text(row(list(screen), 0), R.id.panel_addBlack));
        assertEquals(View.VISIBLE, shown(row(list(screen), 0), R.id.remove));
    }

    @Test
    public void removingAMutedMemberAsksThenDropsIt() throws Exception {
        GroupBlackListActivity screen = open(GroupBlackListActivity.class, blackList(true), tom);
        request();
        tap(row(list(screen), 0), R.id.remove);
        // Removal asks first and names the member in the question.
        assertEquals("确认将用户\"Tom\"移出群聊么？", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answer("{\"success\":true}");
        confirm(true);
        // Removal puts the numeric group id 300 and user 5 in the query.
        assertTrue(request().getPath().contains("removeGroupsUser?id=300&user_id=5"));
        TestHelper.waitFor(() -> adapter(screen).getCount() == 0);
        assertEquals("移出群聊成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unmutingAMemberPostsTheChatGroupId() throws Exception {
        GroupBlackListActivity screen = open(GroupBlackListActivity.class, blackList(true), tom);
        request();
        tap(row(list(screen), 0), R.id.panel_addBlack);
        // Declining the unmute dialog sends nothing, so the next request taken is the confirmed
        // one.
        confirm(false);
        tap(row(list(screen), 0), R.id.panel_addBlack);
        answer("{\"success\":true}");
        confirm(true);
        RecordedRequest unmute = request();
        assertTrue(unmute.getPath().endsWith("deleteBlocksUser"));
        // Unlike removal, unmuting posts the chat group id g-77 in the body.
        assertEquals("groupid=g-77&user_id=5", unmute.getBody().readUtf8());
        TestHelper.waitFor(() -> adapter(screen).getCount() == 0);
        assertEquals("取消禁言成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mentionPickerMarksMasterAndManager() throws Exception {
        AtGroupMemberListActivity screen = open(AtGroupMemberListActivity.class, new Intent().putExtra("group_id", "g-77"),
                "{\"success\":true,\"list\":[{\"user_id\":\"9\",\"name\":\"Li\",\"is_master\":true},{\"user_id\":\"8\",\"name\":\"Wu\",\"is_manager\":true},{\"user_id\":\"7\",\"name\":\"Bo\"}]}");
        assertTrue(request().getPath().contains("pageChatGroupUserv2?groupid=g-77"));
        // is_master adds (群主) and is_manager adds (管理员) after the name; a plain member shows the
        // name alone.
        assertEquals("Li (群主)", text(row(list(screen), 0), R.id.friend_fans_name));
        assertEquals("Wu (管理员)", text(row(list(screen), 1), R.id.friend_fans_name));
        assertEquals("Bo", text(row(list(screen), 2), R.id.friend_fans_name));
    }

    @Test
    public void mentionPickerReturnsTheMember() throws Exception {
        // The name carries HTML tags, which must be gone from the returned name Li.
        AtGroupMemberListActivity screen = open(AtGroupMemberListActivity.class, new Intent().putExtra("group_id", "g-77"),
                "{\"success\":true,\"list\":[{\"user_id\":\"9\",\"name\":\"<b>Li</b>\",\"is_master\":true}]}");
        tap(row(list(screen), 0), R.id.fans_item);
        // Tapping a member returns its name and user id as the result and finishes the picker.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Li", shadowOf(screen).getResultIntent().getStringExtra("name"));
        assertEquals("9", shadowOf(screen).getResultIntent().getStringExtra("userid"));
        assertTrue(screen.isFinishing());
    }

    Intent managerPicker() {
        return new Intent().putExtra("groupId", "300").putExtra("longGroupId", "g-77");
    }

    @Test
    public void managerPickerShowsMembersWithoutActions() throws Exception {
        GroupMemberActivity screen = open(GroupMemberActivity.class, managerPicker(), tom);
        assertTrue(request().getPath().contains("pageChatGroupUserv2?groupid=g-77"));
        assertEquals("Tom", text(row(list(screen), 0), R.id.name));
        // This screen is for picking only, so both row actions stay hidden.
        assertEquals(View.GONE, shown(row(list(screen), 0), R.id.remove));
        assertEquals(View.GONE, shown(row(list(screen), 0), R.id.panel_addBlack));
    }

    @Test
    public void pickingAManagerPostsItAndCloses() throws Exception {
        final List<String> events = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("add_group_manager", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return false;
            }
        });
        GroupMemberActivity screen = open(GroupMemberActivity.class, managerPicker(), tom);
        request();
        answer("{\"success\":false}");
        // A failed post keeps the picker open and fires no event.
        tap(row(list(screen), 0), R.id.item);
        request();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        answer("{\"success\":true}");
        tap(row(list(screen), 0), R.id.item);
        // The pick posts user 5 and the numeric group id 300, in that order.
        assertEquals("user_id=5&id=300", request().getBody().readUtf8());
        TestHelper.waitFor(screen::isFinishing);
        // Exactly one add_group_manager event, from the successful pick.
        assertEquals(1, events.size());
    }
}
