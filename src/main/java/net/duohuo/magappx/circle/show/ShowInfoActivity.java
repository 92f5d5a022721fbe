package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;

/**
 * A circle's detail (extras circle_id, typeShare): the card and join bar of BusinessInfoActivity.
 */
@SchemeName("showInfodetail")
public class ShowInfoActivity extends BusinessInfoActivity {
}
