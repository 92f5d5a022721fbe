/*
 * Tests RichContentEditBox as it sits inside LongContentPostAcitivity, the long-post editor. Each
 * test opens the editor for circle 3, optionally with a predata JSON, and takes the box from
 * R.id.rich_content. The box's children are the blocks in screen order, and each block holds a
 * content EditText, a remove button and a picture upload layout. The mock server answers the
 * picture upload and the post. The tests cover adding and removing blocks, where a picked picture
 * lands, what the post sends, and refilling from predata.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.TestHelper;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;

import org.apache.commons.lang3.StringUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class RichContentEditBoxTest {

    MockWebServer server;
    LongContentPostAcitivity screen;
    RichContentEditBox box;

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
        // With no predata the editor starts with a single empty block. refillsFromPredata calls
        // open again, replacing both screen and box.
        open(null);
    }

    // the long-post editor, whose content is the box
    void open(String predata) {
        // circleId 3 is what shows up as circle_id=3 in the post body checked by postsTheBlocks.
        screen = Robolectric.buildActivity(LongContentPostAcitivity.class, new Intent().putExtra("circleId", "3").putExtra("predata", predata)).setup().get();
        box = (RichContentEditBox) screen.findViewById(R.id.rich_content);
    }

    @After
    public void stop() throws Exception {
        TestHelper.stopServer(server);
    }

    /**
     * block is a 0-based child index in screen order, so text(1) is the second block's field.
     */
    EditText text(int block) {
        return (EditText) box.getChildAt(block).findViewById(R.id.content);
    }

    // the editor's control adds blocks; a block with content is removed after confirming, the first stays
    @Test
    public void addsAndRemovesBlocks() {
        // A one-element array lets the anonymous listener record the EditText it was handed.
        final EditText[] reported = new EditText[1];
        box.setOnEditChange(new RichContentEditBox.OnEditChange() {
            @Override
            public void onEditChange(EditText editText) {
                reported[0] = editText;
            }
        });
        // Right after registration the listener has already been called with the first block's
        // field, before any typing.
        assertSame(text(0), reported[0]);
        // The first block's remove button is hidden, so the editor never drops to zero blocks.
        assertEquals(View.GONE, box.getChildAt(0).findViewById(R.id.remove).getVisibility());
        screen.findViewById(R.id.add_content).performClick();
        screen.findViewById(R.id.add_content).performClick();
        assertEquals(3, box.getChildCount());
        assertEquals("内容", text(2).getHint().toString());

        // Block 1 is still empty, so it is removed at once with no dialog (3 blocks become 2).
        box.getChildAt(1).findViewById(R.id.remove).performClick();
        assertEquals(2, box.getChildCount());
        text(1).setText("x");
        // Once the block has text, remove asks for confirmation instead, and the count stays 2
        // until the positive button is pressed.
        box.getChildAt(1).findViewById(R.id.remove).performClick();
        assertEquals(2, box.getChildCount());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要删除该组图文吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work so the removal set off by the button has happened
        // before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, box.getChildCount());
    }

    // the picker's result reaches the editor and goes to the block being edited (an added one), with the
    // upload type of shows
    @Test
    public void pickedPicturesGoToTheCurrentBlock() throws Exception {
        // Reply for the upload of the picked picture. The add button clicked below is the first
        // child of block 1's upload layout; clicking it makes block 1 the current block and starts
        // the picker whose result is faked next.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"aid\":\"55\"}}"));
        screen.findViewById(R.id.add_content).performClick();
        ((ViewGroup) box.getChildAt(1).findViewById(R.id.picuploadlayout)).getChildAt(0).performClick();
        File picture = File.createTempFile("pic", ".jpg");
        // The picker returns a JSON array of file paths under "result". A real temp file is used
        // so the upload has a file to send.
        Intent data = new Intent().putExtra("result", JSON.toJSONString(new String[]{picture.getPath()}));
        // receiveResult answers the intent the screen started, as if the picker had returned, and
        // the screen passes it on to the box.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, data);
        // The picture goes to block 1, the block whose button was clicked, and block 0 stays
        // empty.
        assertEquals(1, box.getRichContents().get(1).pics.size());
        assertEquals(0, box.getRichContents().get(0).pics.size());
        String body = TestHelper.request(server).getBody().readUtf8();
        // The upload's body names the show upload type.
        assertTrue(body.contains("show"));
        RichContentItem.currentItem = null;
        // With the current item cleared, delivering the same data again with request code 4098
        // adds nothing: block 1 still has one picture.
        box.onActivityResult(4098, Activity.RESULT_OK, data);
        assertEquals(1, box.getRichContents().get(1).pics.size());
    }

    // the post is refused while every block is empty; it sends the blocks in screen order
    @Test
    public void postsTheBlocks() throws Exception {
        // With only the one empty block, the post action is refused with a toast.
        screen.findViewById(R.id.navi_action_text).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Adds a second block in code, as the add button does.
        box.addContent();
        text(1).setText("x");
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        screen.findViewById(R.id.navi_action_text).performClick();
        // The body is a URL-encoded form, so it is decoded before the content field is cut out
        // between the circle and title prefix and &topic=. Here content is a JSON array of 2
        // blocks, the empty first one and then "x", so empty blocks are still sent and the order
        // follows the screen.
        String body = URLDecoder.decode(TestHelper.request(server).getBody().readUtf8(), "UTF-8");
        JSONArray content = JSON.parseArray(StringUtils.substringBetween(body, "circle_id=3&title=&content=", "&topic="));
        assertEquals(2, content.size());
        assertEquals("x", content.getJSONObject(1).getString("content"));
    }

    // the editor is filled from predata's blocks, adding blocks as needed
    @Test
    public void refillsFromPredata() {
        // Three blocks against the single starting block means two are added. The third block
        // carries a local, not-yet-uploaded picture, which must come back as its first pic.
        open("{\"richContent\":[{\"content\":\"a\"},{\"content\":\"b\"},"
                + "{\"content\":\"c\",\"pic\":[{\"isPic\":true,\"isUpload\":false,\"url\":\"/sdcard/s.png\"}]}]}");
        assertEquals(3, box.getChildCount());
        assertEquals("b", text(1).getText().toString());
        assertEquals("/sdcard/s.png", box.getRichContents().get(2).pics.get(0).url);
    }
}
