/*
 * Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize): an image to share, from a
 * Bitmap, a URL or a drawable id.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private Object source;
    private UMImage thumb;

    public UMImage(Context context, Object source) {
        this.source = source;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        return "image " + source;
    }
}
