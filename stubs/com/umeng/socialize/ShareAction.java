/*
 * Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize): a plain stand-in, nothing
 * leaves the machine. share() logs what would be shared and reports the outcome to the callback:
 * started, then done, or an error when the platform or the media is missing.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private Object media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        if (platform == null || media == null) {
            callback.onError(platform, new IllegalArgumentException("no platform or nothing to share"));
            return;
        }
        Log.i("ShareAction", "share to " + platform + ": " + media);
        callback.onResult(platform);
    }
}
