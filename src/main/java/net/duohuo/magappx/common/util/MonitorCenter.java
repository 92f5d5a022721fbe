package net.duohuo.magappx.common.util;

/**
 * Values the start screens hand on to the tab host.
 */
public class MonitorCenter {

    // 首页页面配置（ConfigService.loadPage("index_fragment")）
    public static String enterConfig;
}
