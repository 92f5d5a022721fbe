package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Tells the system gallery about files the app saved.
 */
public class RecognitionUtil {

    public static void scanSystemFile(Activity activity, File file) {
        MediaScannerConnection.scanFile(activity.getApplicationContext(),
                new String[]{file.getAbsolutePath()}, null, null);
    }
}
