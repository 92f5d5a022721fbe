package net.duohuo.magappx;

import com.alibaba.fastjson.JSONObject;

/**
 * The site's settings, one instance from Ioc.
 */
public class SiteConfig {

    public String countryCode;
    public String jump_to_circle;
    public String jump_to_forum;
    public String mag_shop_coupon_url;
    public String pay_column_domain;
    public String seekUrl;
    public JSONObject tabcontent;
    public String virtual_currency_recharge_url;
}
