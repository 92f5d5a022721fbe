package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.web.CommonWebActivity;

/**
 * A thread: its page (extra url) in the app's web screen.
 */
@SchemeName("threadInfo")
public class ThreadInfoActivity extends CommonWebActivity {
}
