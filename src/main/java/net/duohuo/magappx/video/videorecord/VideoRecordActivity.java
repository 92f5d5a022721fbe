package net.duohuo.magappx.video.videorecord;

/**
 * The video recorder of the "videoRecord" key (uploadType): the short-video recorder.
 */
public class VideoRecordActivity extends ShotVideoActivity {
}
