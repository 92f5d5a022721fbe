/*
 * Checks the screen that lists the user's joined groups, so a link titled t can be shared into
 * one. An empty first page shows the empty hint. Tapping a group asks for confirmation, and only
 * on accepting does the share become the first conversation's last message, followed by a toast
 * and the screen finishing.
 */
package net.duohuo.magappx.chat;

import static net.duohuo.magappx.chat.ChatUi.confirm;
import static net.duohuo.magappx.chat.ChatUi.row;
import static net.duohuo.magappx.circle.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import net.duohuo.core.TestHelper;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.openimui.group.GroupListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

// choosing one of my groups to share to
@RunWith(RobolectricTestRunner.class)
public class GroupShareListTest extends ChatServerTest {

    Intent share = new Intent().putExtra("shareInfo", "{\"title\":\"t\",\"url\":\"https://x.example\"}");

    @Test
    public void noGroupsShowsTheHint() throws Exception {
        // The answer is queued before setup because the first page is requested while the screen
        // is built.
        answer("{\"success\":true,\"list\":[]}");
        final GroupListActivity screen = Robolectric.buildActivity(GroupListActivity.class, share).setup().get();
        assertTrue(request().getPath().contains("listJoinedChatGroups?p=1"));
        TestHelper.waitFor(() -> screen.findViewById(R.id.list_empty_text).getVisibility() == View.VISIBLE);
    }

    @Test
    public void tappedGroupGetsTheShare() throws Exception {
        GroupListActivity screen = open(GroupListActivity.class, share, "{\"success\":true,\"list\":[{\"groupid\":\"g-77\",\"name\":\"跑团\"}]}");
        tap(row(list(screen), 0));
        // Declining leaves the screen open.
        confirm(false);
        assertFalse(screen.isFinishing());
        tap(row(list(screen), 0));
        confirm(true);
        List<MagappChatConversation> conversations = MagappChatCore.getInstance().getConversationService().getAllConversation();
        // The conversation gets type 2, and its last message is the title and url joined by one
        // space.
        assertEquals(2, conversations.get(0).getType());
        assertEquals("t https://x.example", conversations.get(0).getLastMessage());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
