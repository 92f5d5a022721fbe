/*
 * Robolectric tests for the preview screen shown after recording. Each test writes a 1000-byte
 * file with file, launches the activity with that path, taps a button through Ui.tap and checks
 * the result code and intent. The "name" extra decides the case: without it the screen hides the
 * video view and next, and its concat and delete buttons keep or drop the file; with it the file
 * is saved as an edited video and handed back with its duration.
 */
package net.duohuo.magappx.video;

import static net.duohuo.magappx.circle.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.util.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {

    /**
     * Writes 1000 zero bytes so the file has a known length, which filteredVideoIsSavedAndReturned
     * compares against the saved copy.
     */
    String file(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[1000]);
        out.close();
        return file.getAbsolutePath();
    }

    // a picture (no filter name) is kept with concat, or dropped with delete
    @Test
    public void pictureIsKeptOrDropped() throws Exception {
        String path = file("a.jpg");
        // No "name" extra, so the screen treats the file as a picture.
        Intent intent = new Intent().putExtra("path", path);
        VideoPreviewActivity screen = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.preview_video).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.next).getVisibility());
        // concat keeps the picture: RESULT_OK with the same path and no "video" extra.
        tap(screen.findViewById(R.id.concat));
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(path, shadow.getResultIntent().getStringExtra("path"));
        assertFalse(shadow.getResultIntent().hasExtra("video"));

        // The same intent opens a fresh screen; delete_video answers RESULT_CANCELED.
        screen = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        tap(screen.findViewById(R.id.delete_video));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    // a filtered video is saved and handed back with its length
    @Test
    public void filteredVideoIsSavedAndReturned() throws Exception {
        // "normal" is the filter name that makes this a filtered video.
        Intent intent = new Intent().putExtra("path", file("r.mp4")).putExtra("name", "normal");
        VideoPreviewActivity screen = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.right_item).getVisibility());
        tap(screen.findViewById(R.id.next));
        // idle runs any work posted to the main looper by the tap, so the result is set before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(Config.EDITED_FILE_PATH, shadow.getResultIntent().getStringExtra("video"));
        // The saved file at Config.EDITED_FILE_PATH has the same 1000-byte length as the input.
        assertEquals(1000, new File(Config.EDITED_FILE_PATH).length());
        assertNotNull(shadow.getResultIntent().getExtras().get("duration"));
    }
}
