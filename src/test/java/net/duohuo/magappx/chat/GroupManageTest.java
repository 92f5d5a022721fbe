/*
 * Drives the group-manager screen under Robolectric against the mock server from ChatServerTest.
 * Each test opens the screen with one manager, Tom, as the first answer, then checks his row, the
 * tap into his home, revoking him and adding a manager. Every answer is queued before the action
 * that sends its request.
 */
package net.duohuo.magappx.chat;

import static net.duohuo.magappx.chat.ChatUi.row;
import static net.duohuo.magappx.circle.Ui.tap;
import static net.duohuo.magappx.circle.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

// group management: the managers, adding one
@RunWith(RobolectricTestRunner.class)
public class GroupManageTest extends ChatServerTest {

    /**
     * Opens the screen for group 300 (long id g-77) with a one-manager page as the first answer,
     * and checks that the list was asked for by the short id. Every test starts here, so that
     * first request is already read when it returns.
     */
    GroupManageAcitivity open() throws Exception {
        GroupManageAcitivity screen = open(GroupManageAcitivity.class, new Intent().putExtra("groupId", "300").putExtra("longGroupId", "g-77"),
                "{\"success\":true,\"list\":[{\"user_id\":\"5\",\"name\":\"Tom\"}]}");
        assertTrue(request().getPath().contains("getGroupsManagerInfo?id=300"));
        return screen;
    }

    @Test
    public void managersAreListed() throws Exception {
        GroupManageAcitivity screen = open();
        assertEquals("Tom", text(row(list(screen), 0), R.id.name));
    }

    @Test
    public void managerTapOpensTheHome() throws Exception {
        GroupManageAcitivity screen = open();
        tap(row(list(screen), 0), R.id.memberlayout);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals("net.duohuo.magappx.main.user.UserHomeActivity", home.getComponent().getClassName());
        assertEquals("5", home.getStringExtra("userId"));
    }

    @Test
    public void revokingAManagerDropsTheRow() throws Exception {
        GroupManageAcitivity screen = open();
        // A refused revoke (success false) must leave the row in place. Its request is read and
        // the main looper idled so that the failure is handled before the count is checked.
        answer("{\"success\":false}");
        tap(row(list(screen), 0), R.id.cancel);
        request();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, adapter(screen).getCount());
        answer("{\"success\":true}");
        tap(row(list(screen), 0), R.id.cancel);
        RecordedRequest revoke = request();
        assertTrue(revoke.getPath().endsWith("removeGroupsManager"));
        // The revoke is a form post of the short group id and the manager's user id, not the long
        // group id.
        assertEquals("id=300&user_id=5", revoke.getBody().readUtf8());
        // The row goes away asynchronously, so the count is polled rather than read once.
        TestHelper.waitFor(() -> adapter(screen).getCount() == 0);
    }

    @Test
    public void addingAManagerPicksAMemberAndReloads() throws Exception {
        GroupManageAcitivity screen = open();
        // The navigation action only opens the member picker with the long group id. The add
        // itself comes back through the add_group_manager event, which reloads the managers from
        // page 1.
        tap(screen.findViewById(R.id.navi_action_text));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(GroupMemberActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("g-77", pick.getStringExtra("longGroupId"));
        // Queued before the event fires, since the reload request goes out in answer to it.
        answer("{\"success\":true,\"list\":[]}");
        Ioc.get(EventBus.class).fireEvent("add_group_manager");
        assertTrue(request().getPath().contains("getGroupsManagerInfo?id=300&p=1"));
    }
}
