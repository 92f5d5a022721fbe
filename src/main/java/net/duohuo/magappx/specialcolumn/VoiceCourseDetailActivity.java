package net.duohuo.magappx.specialcolumn;

/**
 * A paid column's audio course ("columnAudioView", contentId and comment_id): the course page of
 * the video course, its media (video_url) played by the same player.
 */
public class VoiceCourseDetailActivity extends VideoCourseDetailActivity {
}
