/*
 * Chooses app-specific folders, preferring external storage and falling back to internal storage
 * when that is unavailable, and deletes files or whole folder trees recursively.
 */
package net.duohuo.core.util;

import android.content.Context;

import net.duohuo.core.ioc.Ioc;

import java.io.File;

/**
 * The app's cache and video folders.
 */
public class FileUtil {

    public static File getCacheDir() {
        Context context = Ioc.getApplicationContext();
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    public static File getDirVideo(String name) {
        Context context = Ioc.getApplicationContext();
        File dir = context.getExternalFilesDir(null);
        return new File(dir != null ? dir : context.getFilesDir(), name);
    }

    // a File or a path
    public static void deleteDir(Object dir) {
        File file = dir instanceof File ? (File) dir : new File(String.valueOf(dir));
        // listFiles is null for a plain or missing file, which ends the recursion; children go
        // first because a non-empty folder won't delete. Failed deletes are ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }

    public static void deleteFile(Object path) {
        deleteDir(path);
    }
}
