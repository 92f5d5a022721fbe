package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.web.CommonWebActivity;

/**
 * The Youzan shop's pages (extra "url"). The Youzan SDK can't be had, so they open in the app's
 * web screen.
 */
public class YouzanActivity extends CommonWebActivity {
}
