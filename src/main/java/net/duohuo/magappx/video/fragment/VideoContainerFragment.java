package net.duohuo.magappx.video.fragment;

import net.duohuo.magappx.API;

/**
 * The video columns tab ("videoColumn"): the columns (columnList).
 */
public class VideoContainerFragment extends VideoGridFragment {

    @Override
    String url() {
        return API.Video.columnList;
    }
}
