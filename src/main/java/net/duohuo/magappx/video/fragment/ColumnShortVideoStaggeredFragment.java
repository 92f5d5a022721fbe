package net.duohuo.magappx.video.fragment;

import net.duohuo.magappx.API;

/**
 * The short videos of a column ("videoColumnWaterfallList", smallVideoList).
 */
public class ColumnShortVideoStaggeredFragment extends VideoGridFragment {

    @Override
    String url() {
        return API.Video.smallVideoList;
    }
}
