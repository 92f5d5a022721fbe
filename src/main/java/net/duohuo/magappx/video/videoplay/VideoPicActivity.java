package net.duohuo.magappx.video.videoplay;

import android.os.Bundle;

import net.duohuo.magappx.video.VideoPlayFullScreenActivity;

/**
 * A post's video played full screen (extras url = the video, urlPic = its cover).
 */
public class VideoPicActivity extends VideoPlayFullScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("videoPath", getIntent().getStringExtra("url"));
        getIntent().putExtra("picPath", getIntent().getStringExtra("urlPic"));
        super.onCreate(savedInstanceState);
    }
}
