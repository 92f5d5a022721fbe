/*
 * Binds a VideoSearchItem to the video_item layout. bindView loads the fixed-up cover URL and the
 * title. The click listener is set once in the constructor and reads the current item through
 * getData(), so a reused view opens whichever item it last showed.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoSearchItem;

/**
 * A video cell of the video lists: cover and title; a tap opens the video (recorded in the browse
 * history).
 */
public class VideoSearchDataView extends DataView<VideoSearchItem> {

    FrescoImageView picV;
    TextView titleV;

    public VideoSearchDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.video_item, null));
        picV = (FrescoImageView) getRootView().findViewById(R.id.pic);
        // The title id comes from the core library's R, not the app's.
        titleV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.title);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visit is recorded before navigating, so the watch history screen can list
                // it.
                BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(VideoSearchItem item) {
        // The cover path goes through fixUrl, with image_def as the placeholder color.
        picV.loadView(API.fixUrl(item.getPic()), R.color.image_def);
        titleV.setText(item.getTitle());
    }
}
