package net.duohuo.magappx.find;

import net.duohuo.magappx.API;
import net.duohuo.magappx.info.InfoListFragment;

/**
 * The activities as a page (fragment key "activitylist").
 */
public class AllFindActivityFragment extends InfoListFragment {

    @Override
    public String url() {
        return API.Find.find_act_list;
    }
}
