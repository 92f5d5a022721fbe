/*
 * Stand-in for the Qiniu short-video editor (com.qiniu.pili.droid.shortvideo): a plain stand-in for
 * an encoder. The preview draws nothing and the filter is only kept; saving writes the source video
 * to the destination path, reporting the part copied as progress, then success (or failure, or
 * cancel when cancelSave is called meanwhile). The source goes unless it is to be kept.
 */
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoEditor {

    private PLVideoEditSetting setting;
    private PLVideoSaveListener saveListener;
    private String filter;
    private boolean playing;
    private volatile boolean canceled;

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.setting = setting;
    }

    public void setBuiltinFilter(String filter) {
        this.filter = filter;
    }

    public void setVideoSaveListener(PLVideoSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public void startPlayback() {
        playing = true;
    }

    public void resumePlayback() {
        playing = true;
    }

    public void pausePlayback() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
    }

    public void save() {
        canceled = false;
        File source = new File(setting.sourceFilepath);
        File dest = new File(setting.destFilepath);
        try {
            if (dest.getParentFile() != null) {
                dest.getParentFile().mkdirs();
            }
            long total = source.length();
            long done = 0;
            InputStream in = new FileInputStream(source);
            OutputStream out = new FileOutputStream(dest);
            try {
                byte[] buffer = new byte[64 * 1024];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (canceled) {
                        break;
                    }
                    out.write(buffer, 0, count);
                    done += count;
                    saveListener.onProgressUpdate((float) done / total);
                }
            } finally {
                in.close();
                out.close();
            }
        } catch (IOException e) {
            dest.delete();
            // -1: the video could not be written
            saveListener.onSaveVideoFailed(-1);
            return;
        }
        if (canceled) {
            dest.delete();
            saveListener.onSaveVideoCanceled();
            return;
        }
        if (!setting.keepOriginFile) {
            source.delete();
        }
        saveListener.onSaveVideoSuccess(dest.getAbsolutePath());
    }

    public void cancelSave() {
        canceled = true;
    }

    // The length of the saved video, else of the source; 0 when it can't be read.
    public long getDurationMs() {
        File file = new File(setting.destFilepath);
        if (!file.exists()) {
            file = new File(setting.sourceFilepath);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return length == null ? 0 : Long.parseLong(length);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }
}
