/*
 * Drives ChatTestActivity by typing into its fields and tapping its buttons. It checks the toasts
 * shown and the conversations held by MagappChatCore. JUnit creates a new instance per test, so
 * each test gets a new screen. login() fills both the user id and the token before tapping login,
 * which several tests need first.
 */
package net.duohuo.magappx.chat;

import static net.duohuo.magappx.circle.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.chat.activity.ChatTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

// the chat library's test screen, on the library stand-in
@RunWith(RobolectricTestRunner.class)
public class ChatTestActivityTest {

    ChatTestActivity screen = Robolectric.buildActivity(ChatTestActivity.class).setup().get();

    void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    List<MagappChatConversation> conversations() {
        return MagappChatCore.getInstance().getConversationService().getAllConversation();
    }

    void login() {
        type(R.id.userid, "u1");
        type(R.id.token, "t1");
        tap(screen.findViewById(R.id.login));
    }

    @Test
    public void loginToastsSuccessOrTheLibrarysError() {
        type(R.id.userid, "u1");
        tap(screen.findViewById(R.id.login));
        // With the token left empty, the login is refused with an error toast.
        assertEquals("用户id或token为空", ShadowToast.getTextOfLatestToast());
        login();
        // With both fields filled, the success toast is shown.
        assertEquals("dengluchengong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reconnectPingsTheLogin() {
        login();
        int toasts = ShadowToast.shownToastCount();
        tap(screen.findViewById(R.id.reconnect));
        // After a login, reconnect shows one more toast.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void logoutEndsTheLogin() {
        login();
        tap(screen.findViewById(R.id.loginout));
        int toasts = ShadowToast.shownToastCount();
        tap(screen.findViewById(R.id.reconnect));
        // After logging out, reconnect shows no toast.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void establishMakesSingleAndGroupConversationsOnce() {
        type(R.id.touserid, "42");
        tap(screen.findViewById(R.id.extablish));
        // A second tap with the same id adds no conversation.
        tap(screen.findViewById(R.id.extablish));
        type(R.id.touserid, "g9");
        tap(screen.findViewById(R.id.extablish_group));
        assertEquals(2, conversations().size());
        for (MagappChatConversation conversation : conversations()) {
            // The single conversation has type 1 and the group one has type 2.
            assertEquals("42".equals(conversation.getChatterId()) ? 1 : 2, conversation.getType());
        }
    }

    @Test
    public void deleteAllEmptiesTheConversations() {
        type(R.id.touserid, "42");
        tap(screen.findViewById(R.id.extablish));
        assertEquals(1, conversations().size());
        // Deletes every conversation at once.
        tap(screen.findViewById(R.id.delete_all_conversation));
        assertTrue(conversations().isEmpty());
    }

    @Test
    public void conversationListOpensTheLibrarysList() {
        tap(screen.findViewById(R.id.conversation_list));
        // Opens the chat library's conversation list screen.
        assertEquals(ConversationListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
