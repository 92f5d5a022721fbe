package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;

/**
 * The video posts of all circles (argument circle_id narrows them), two a row.
 */
@FragmentSchemeName("showStaggeredVideoListFragment")
public class ShowStaggeredVideoListFragment extends ShowStaggeredVideoFragment {

    @Override
    String url() {
        return API.Show.contentVideo;
    }
}
