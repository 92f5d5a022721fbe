package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.circle.business.LookPicDesActivity;

/**
 * The picture viewer for links: the pictures of extra url (comma separated).
 */
@SchemeName("lookPicture")
public class LookPictureActivity extends LookPicDesActivity {
}
