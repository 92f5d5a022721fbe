package net.duohuo.magappx.video.fragment;

import net.duohuo.magappx.API;

/**
 * The videos of a column as cards ("videoColumnCardList", columnVideoList).
 */
public class VideoDoubleColumnFragment extends VideoGridFragment {

    @Override
    String url() {
        return API.Video.columnVideoList;
    }
}
