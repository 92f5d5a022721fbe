package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    public VideoSearchDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.video_item, null));
    }

    @Override
    public void bindView(VideoSearchItem item) {
        picV.loadView(API.fixUrl(item.getPic()), R.color.image_def);
        titleV.setText(item.getTitle());
    }

    @OnClick(R.id.box)
    public void itemClick() {
        BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
        UrlScheme.toUrl(getContext(), getData().getLink());
    }
}
