/*
 * Downloads the splash ads' videos on a worker thread, one URL after another, then stops the
 * service for this start. Each video is first written to a ".part" file and renamed to its final
 * name only after the whole body is written. Only then is a VideoBean saved in DhDB. A URL that
 * already has a VideoBean is skipped.
 */
package net.duohuo.magappx;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.StrUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads the splash ads' videos (extra "video", the URLs) one after another and records each
 * file in DhDB as a VideoBean, so the splash can play it from the device. A video already
 * recorded is not fetched again.
 */
public class VideoDownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String[] videos = intent == null ? null : intent.getStringArrayExtra("video");
        // Downloads use blocking calls, so they run off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (videos != null) {
                    for (String video : videos) {
                        download(video);
                    }
                }
                // stopSelf(startId) stops the service only if no later start has come in.
                stopSelf(startId);
            }
        }).start();
        // If the process is killed, the service is not restarted with this intent.
        return START_NOT_STICKY;
    }

    void download(String url) {
        DhDB db = Ioc.get(DhDB.class);
        // A VideoBean for the URL means the file was already downloaded and recorded.
        if (db.queryFrist(VideoBean.class, "remotePath=?", url) != null) {
            return;
        }
        // The file name is the URL's md5, so the same URL always maps to the same file.
        File file = FileUtil.getDirVideo(StrUtil.md5(url) + ".mp4");
        File part = new File(file.getPath() + ".part");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx answer leaves no file and no record, so the URL is tried again on a later
            // start.
            if (!response.isSuccessful()) {
                return;
            }
            part.getParentFile().mkdirs();
            try (BufferedSink sink = Okio.buffer(Okio.sink(part))) {
                sink.writeAll(response.body().source());
            }
            // A half-written download never carries the final name. If the rename fails, nothing
            // is recorded.
            if (!part.renameTo(file)) {
                return;
            }
            VideoBean bean = new VideoBean();
            bean.remotePath = url;
            bean.localPath = file.getAbsolutePath();
            db.save(bean);
        } catch (Exception e) {
            // On any error the partial file is removed, so no stale ".part" remains.
            part.delete();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
