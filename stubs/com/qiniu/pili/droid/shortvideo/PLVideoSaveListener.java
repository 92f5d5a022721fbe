/*
 * Stand-in for the Qiniu short-video editor (com.qiniu.pili.droid.shortvideo): told how a save goes.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {

    void onSaveVideoSuccess(String destPath);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    void onProgressUpdate(float progress);
}
