/*
 * Exercises the chat library's socket test screen, opened for chatter user_7, with no mock server.
 * Fields build a fresh screen per test and hold its input and message list. send types text and
 * taps send, and lastMessage reads the first conversation from the chat core. The tests cover
 * sending, picking an image or video, sharing typed text through a chooser, clearing, adding an @
 * and refreshing.
 */
package net.duohuo.magappx.chat;

import static net.duohuo.magappx.circle.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.chat.activity.MagSocketChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

// the chat library's socket test screen
@RunWith(RobolectricTestRunner.class)
public class MagSocketChatActivityTest {

    /**
     * Built in a field initializer, so JUnit's new instance per test gives each test its own
     * screen.
     */
    MagSocketChatActivity screen = Robolectric.buildActivity(MagSocketChatActivity.class, new Intent().putExtra("chatterid", "user_7")).setup().get();
    EditText input = (EditText) screen.findViewById(R.id.et_input);
    ListView list = (ListView) screen.findViewById(R.id.listview);

    void send(String text) {
        input.setText(text);
        tap(screen.findViewById(R.id.send));
    }

    String lastMessage() {
        return MagappChatCore.getInstance().getConversationService().getAllConversation().get(0).getLastMessage();
    }

    @Test
    public void sendingTextGoesToTheConversation() {
        // An empty send adds nothing. A real one shows in the list, becomes the conversation's
        // last message and clears the input.
        send("");
        assertEquals(0, list.getAdapter().getCount());
        send("hi");
        assertEquals("hi", list.getAdapter().getItem(0));
        assertEquals("hi", lastMessage());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void pickedPictureOrVideoIsSent() {
        tap(screen.findViewById(R.id.image));
        // The image pick is kept so that its intent can be answered after the video pick has also
        // been started.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("image/*", pick.intent.getType());
        tap(screen.findViewById(R.id.video));
        assertEquals("video/*", shadowOf(screen).getNextStartedActivityForResult().intent.getType());
        // A cancelled pick sends nothing, while an OK result sends the picked content uri as the
        // message text.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, list.getAdapter().getCount());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals("content://media/1", lastMessage());
    }

    @Test
    public void shareOffersTheTypedText() {
        input.setText("look");
        tap(screen.findViewById(R.id.shareClick));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The started intent is a chooser wrapping a send intent whose text is the typed input.
        assertEquals("look", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clearAllEmptiesTheList() {
        send("hi");
        tap(screen.findViewById(R.id.clear_all));
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void atMessageAddsAnAt() {
        input.setText("hi ");
        tap(screen.findViewById(R.id.at_message));
        // The @ is appended after the existing text, with the trailing space kept.
        assertEquals("hi @", input.getText().toString());
    }

    @Test
    public void refreshKeepsTheSentMessages() {
        send("hi");
        tap(screen.findViewById(R.id.refreshok));
        // Refreshing leaves the one sent message in the list.
        assertEquals(1, list.getAdapter().getCount());
    }
}
