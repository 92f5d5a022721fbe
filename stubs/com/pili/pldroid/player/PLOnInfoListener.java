/*
 * Stand-in for the PLDroid player (com.pili.pldroid.player): told of playback events, such as the
 * first frame shown.
 */
package com.pili.pldroid.player;

import android.media.MediaPlayer;

public interface PLOnInfoListener {

    int MEDIA_INFO_VIDEO_RENDERING_START = MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START;

    void onInfo(int what, int extra);
}
