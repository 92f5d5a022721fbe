package net.duohuo.magappx.common.web;

import android.net.Uri;
import android.text.TextUtils;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;

/**
 * Tells the site's shop links (the host of SiteConfig.mag_shop_coupon_url) from other web links.
 */
public class MallHelper {

    public static boolean isMallStyle(String link) {
        String shopUrl = Ioc.get(SiteConfig.class).mag_shop_coupon_url;
        if (TextUtils.isEmpty(shopUrl) || TextUtils.isEmpty(link)) return false;
        String host = Uri.parse(link).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(shopUrl).getHost());
    }

    /**
     * True when the shop page being opened is the first one: no shop screen is open yet. Asked
     * right after the start, so the new screen counts only once it is created.
     */
    public static boolean isFirstOpen() {
        return MallWebActivity.openCount == 0;
    }
}
