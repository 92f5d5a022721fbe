package net.duohuo.magappx.video.model;

/**
 * A video of the video search (Video/videoSearch); its row view reads it.
 */
public class VideoSearchItem {
}
