/*
 * Stand-in for the PLDroid player (com.pili.pldroid.player): told when the video can't be played.
 */
package com.pili.pldroid.player;

public interface PLOnErrorListener {

    boolean onError(int errorCode);
}
