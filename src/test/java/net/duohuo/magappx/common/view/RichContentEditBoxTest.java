package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.TestHelper;
import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class RichContentEditBoxTest {

    MockWebServer server;
    RichContentEditBox box;

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        box = new RichContentEditBox(activity, null);
        activity.setContentView(box);
    }

    @After
    public void stop() throws Exception {
        TestHelper.stopServer(server);
    }

    EditText text(int block) {
        return (EditText) box.getChildAt(block).findViewById(R.id.content);
    }

    // job 36: blocks are added; a block with content is removed after confirming, the first stays
    @Test
    public void addsAndRemovesBlocks() {
        final EditText[] reported = new EditText[1];
        box.setOnEditChange(new RichContentEditBox.OnEditChange() {
            @Override
            public void onEditChange(EditText editText) {
                reported[0] = editText;
            }
        });
        assertSame(text(0), reported[0]);
        assertEquals(View.GONE, box.getChildAt(0).findViewById(R.id.remove).getVisibility());
        box.addContent();
        box.addContent();
        assertEquals(3, box.getChildCount());
        assertEquals("内容", text(2).getHint().toString());

        box.getChildAt(1).findViewById(R.id.remove).performClick();
        assertEquals(2, box.getChildCount());
        text(1).setText("x");
        box.getChildAt(1).findViewById(R.id.remove).performClick();
        assertEquals(2, box.getChildCount());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要删除该组图文吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, box.getChildCount());
    }

    // job 37: the picker's result goes to the block being edited, with the box's upload type
    @Test
    public void pickedPicturesGoToTheCurrentBlock() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"aid\":\"55\"}}"));
        box.setUploadType("show");
        box.addContent();
        File picture = File.createTempFile("pic", ".jpg");
        Intent data = new Intent().putExtra("result", JSON.toJSONString(new String[]{picture.getPath()}));
        box.onActivityResult(4098, Activity.RESULT_OK, data);
        assertEquals(1, box.getRichContents().get(1).pics.size());
        assertEquals(0, box.getRichContents().get(0).pics.size());
        String body = TestHelper.request(server).getBody().readUtf8();
        assertTrue(body.contains("show"));
        RichContentItem.currentItem = null;
        box.onActivityResult(4098, Activity.RESULT_OK, data);
        assertEquals(1, box.getRichContents().get(1).pics.size());
    }

    // job 38: empty only when every block is; the blocks export in screen order
    @Test
    public void tellsEmptyAndExports() {
        assertTrue(box.isEmpty());
        box.addContent();
        text(1).setText("x");
        assertFalse(box.isEmpty());
        JSONArray array = box.getRichContentArray();
        assertEquals(2, array.size());
        assertEquals("", array.getJSONObject(0).getString("content"));
        assertEquals("x", array.getJSONObject(1).getString("content"));
    }

    // job 39: saved blocks refill the editor, adding blocks as needed
    @Test
    public void refillsFromSavedJson() {
        box.setRichContentData(JSON.parseArray("[{\"content\":\"a\"},{\"content\":\"b\"},"
                + "{\"content\":\"c\",\"pic\":[{\"isPic\":true,\"isUpload\":false,\"url\":\"/sdcard/s.png\"}]}]"));
        assertEquals(3, box.getChildCount());
        assertEquals("b", text(1).getText().toString());
        assertEquals("/sdcard/s.png", box.getRichContents().get(2).pics.get(0).url);
    }
}
