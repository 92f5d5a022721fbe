/*
 * Drives the member-list screen of group g-77 (short id 300) under Robolectric with the mock
 * server. The first page is one member, Tom, from a 12-member group, and the screen is opened
 * either as a manager or not. The tests check the title count, the search box sending keywords,
 * the black-list entry and its extras, and the row actions. A non-manager's row hides the mute
 * control, and a manager's mute and remove wait on a confirm dialog before their request is sent.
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

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import net.duohuo.core.TestHelper;
import net.duohuo.magapp.R;
import net.duohuo.magappx.openimui.group.GroupListInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

// a group's members: the list and its search, the rows
@RunWith(RobolectricTestRunner.class)
public class GroupMembersTest extends ChatServerTest {

    /**
     * One member, Tom (user 5, not master), in a 12-member group. It is reused by the search test
     * to bring the full list back.
     */
    static final String tom = "{\"success\":true,\"members_number\":12,\"list\":[{\"user_id\":\"5\",\"name\":\"Tom\",\"is_master\":false}]}";

    GroupListInfoActivity screen;

    /**
     * Opens the screen as a manager or not, never as master, and checks that the first request
     * asks for page 1 by the long group id.
     */
    void open(boolean manager) throws Exception {
        screen = open(GroupListInfoActivity.class, new Intent().putExtra("groupId", "g-77").putExtra("id", "300")
                .putExtra("isManager", manager).putExtra("is_master", false), tom);
        assertTrue(request().getPath().contains("pageChatGroupUserv2?groupid=g-77&p=1"));
    }

    String title() {
        return text(screen.getRootView(), R.id.navi_title);
    }

    @Test
    public void titleCountsTheMembers() throws Exception {
        open(false);
        assertEquals("成员(12)", title());
        assertEquals("Tom", text(row(list(screen), 0), R.id.name));
        // The refresh fails, and the title must keep the count 12 from the earlier page while the
        // list's footer changes.
        answer("{\"success\":false,\"msg\":\"群已解散\"}");
        adapter(screen).refresh();
        request();
        // the list's footer tells of the failed page
        final ListAdapter rows = list(screen).getAdapter();
        // The footer is the adapter's last view, so its text is polled until the failed page has
        // been handled.
        TestHelper.waitFor(() -> "点击加载更多".equals(((TextView) rows.getView(rows.getCount() - 1, null, list(screen))).getText().toString()));
        assertEquals("成员(12)", title());
    }

    @Test
    public void searchSendsTheKeywordOnTheSearchKey() throws Exception {
        open(false);
        EditText search = (EditText) screen.findViewById(R.id.short_search_edit);
        search.setText("to");
        answer("{\"success\":true,\"members_number\":12,\"list\":[]}");
        // The keyword goes out on the search editor action, with the page reset to 1.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(request().getPath().contains("groupid=g-77&keywords=to&p=1"));
        // An empty result shows the toast view and hides the black-list entry while a keyword is
        // set.
        TestHelper.waitFor(() -> shown(screen.getRootView(), R.id.toast) == View.VISIBLE);
        assertEquals(View.GONE, shown(screen.getRootView(), R.id.black_list_layout));
        answer(tom);
        // Clearing the text sends an empty keyword without the search key being pressed, and
        // brings the black-list entry back.
        search.setText("");
        assertTrue(request().getPath().contains("groupid=g-77&keywords=&p=1"));
        assertEquals(View.VISIBLE, shown(screen.getRootView(), R.id.black_list_layout));
    }

    @Test
    public void blackListOpensWithTheGroupAndRoles() throws Exception {
        open(true);
        tap(screen.findViewById(R.id.black_list_layout));
        Intent black = shadowOf(screen).getNextStartedActivity();
        assertEquals("net.duohuo.magappx.chat.activity.group.GroupBlackListActivity", black.getComponent().getClassName());
        assertEquals("g-77", black.getStringExtra("groupId"));
        assertEquals("300", black.getStringExtra("id"));
        assertTrue(black.getBooleanExtra("isManager", false));
        // The default here is true, so the check fails unless the extra is really passed as false.
        assertFalse(black.getBooleanExtra("is_master", true));
    }

    @Test
    public void memberTapOpensTheHome() throws Exception {
        open(false);
        // For a non-manager the mute control is hidden, but tapping the row still opens the
        // member's home with user id 5.
        assertEquals(View.GONE, shown(row(list(screen), 0), R.id.panel_addBlack));
        tap(row(list(screen), 0), R.id.item);
        assertEquals("5", shadowOf(screen).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void managerMutesAMember() throws Exception {
        open(true);
        assertEquals("禁言", text(row(list(screen), 0), R.id.panel_addBlack));
        tap(row(list(screen), 0), R.id.panel_addBlack);
        // Queued after the tap but before the confirm, since the mute request is sent only once
        // the dialog is accepted.
        answer("{\"success\":true}");
        confirm(true);
        RecordedRequest mute = request();
        assertTrue(mute.getPath().endsWith("addBlocksUser"));
        // Muting posts the long group id in the body, while removal sends the short id 300 in the
        // query.
        assertEquals("groupid=g-77&user_id=5", mute.getBody().readUtf8());
        TestHelper.waitFor(() -> "禁言成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void managerRemovesAMember() throws Exception {
        open(true);
        tap(row(list(screen), 0), R.id.remove);
        // Declining the first confirm must send nothing. The answer is queued only for the second
        // attempt, so the request read below comes from the accepted one.
        confirm(false);
        tap(row(list(screen), 0), R.id.remove);
        answer("{\"success\":true}");
        confirm(true);
        assertTrue(request().getPath().contains("removeGroupsUser?id=300&user_id=5"));
        TestHelper.waitFor(() -> adapter(screen).getCount() == 0);
        assertEquals("移出群聊成功", ShadowToast.getTextOfLatestToast());
    }
}
