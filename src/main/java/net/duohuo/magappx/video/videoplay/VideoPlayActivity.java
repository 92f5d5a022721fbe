package net.duohuo.magappx.video.videoplay;

import net.duohuo.magappx.video.VideoDetailActivity;

/**
 * The video player of a content ("videoPlayer", contentId): the video page, which loads and plays
 * it.
 */
public class VideoPlayActivity extends VideoDetailActivity {
}
