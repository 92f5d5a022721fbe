package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;

/**
 * The showList link as a page of another screen: a circle's show list.
 */
@FragmentSchemeName("showList")
public class ShowFragment extends ShowListFragment {
}
