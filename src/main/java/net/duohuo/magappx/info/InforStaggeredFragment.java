package net.duohuo.magappx.info;

import net.duohuo.magappx.API;

/**
 * Infos of the waterfall page, one a row (key "infoWaterfallList").
 */
public class InforStaggeredFragment extends InfoListFragment {

    @Override
    public String url() {
        return API.Info.list;
    }
}
