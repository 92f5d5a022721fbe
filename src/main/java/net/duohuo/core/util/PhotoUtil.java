/*
 * Reads only the image bounds first to pick a sample size, then decodes, scales and writes the
 * result under a time-stamped name in the cache folder; an undecodable file gives null.
 */
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture files.
 */
public class PhotoUtil {

    // the picture at path scaled to width x height, saved as a JPEG of the given quality
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Width and height must be above zero. For example, 4000x3000 to 1000x1000 gives min(4, 3)
        // = 3, so the decode stays at least target-sized on its tighter side.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth / width, options.outHeight / height));
        options.inJustDecodeBounds = false;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return null;
        }
        // Stretches to the exact size, so the aspect ratio isn't kept.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true);
        File file = new File(FileUtil.getCacheDir(), "zoom" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
