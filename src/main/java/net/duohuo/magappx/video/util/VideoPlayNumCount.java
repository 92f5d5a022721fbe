package net.duohuo.magappx.video.util;

import android.text.TextUtils;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * Counts one play of a video content on the server; the answer is not needed.
 */
public class VideoPlayNumCount {

    public static void videoPlayNumCount(String contentId) {
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        Net net = Net.url(API.Video.playNumCount);
        net.param("content_id", contentId);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }
        });
    }
}
