package net.duohuo.magappx.video.fragment;

import net.duohuo.magappx.API;

/**
 * The videos of a column as a list ("videoColumnList", columnVideoList).
 */
public class MovieListFragment extends VideoGridFragment {

    @Override
    String url() {
        return API.Video.columnVideoList;
    }
}
