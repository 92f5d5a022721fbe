package net.duohuo.magappx.info;

import net.duohuo.magappx.API;

/**
 * A channel's infos (key "channelList").
 */
public class ChanelListFragment extends InfoListFragment {

    @Override
    public String url() {
        return API.Info.channelInfoList;
    }
}
