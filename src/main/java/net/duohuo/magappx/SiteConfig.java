/*
 * Holds the site's settings as public fields, one instance taken from Ioc. The constructor fills
 * them from the last config answer stored on the device, if there is one. refresh() fetches a new
 * answer, stores it, and refills the fields. fill() is the one place where JSON becomes fields.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.util.CacheUtils;

/**
 * The site's settings, one instance from Ioc. They come from the server's config answer
 * (refresh); the last answer is kept on the device and read when the app starts.
 */
public class SiteConfig {

    /**
     * Key under which the raw JSON of the last config answer is stored by CacheUtils.
     */
    static final String cacheKey = "siteConfig";

    public String countryCode;
    public String jump_to_circle;
    public String jump_to_forum;
    public String mag_shop_coupon_url;
    public String pay_column_domain;
    public String seekUrl;
    public JSONObject tabcontent;
    public String virtual_currency_recharge_url;
    // 图片上传压缩质量 1-100
    public int pic_compress_ratio;

    public SiteConfig() {
        Context context = Ioc.getApplicationContext();
        // With no application context yet, nothing is read and the fields keep their defaults
        // (null and 0).
        String cached = context == null ? null : CacheUtils.getString(context, cacheKey);
        if (!TextUtils.isEmpty(cached)) {
            fill(JSON.parseObject(cached));
        }
    }

    public int getPicCompressRatio() {
        // Outside 1..100 gives 80. An absent key gives 0, so 0 becomes 80, 150 becomes 80, and 60
        // stays 60.
        return pic_compress_ratio > 0 && pic_compress_ratio <= 100 ? pic_compress_ratio : 80;
    }

    public void refresh() {
        Net net = Net.url(API.Common.config);
        // Runs quietly, with no progress indicator.
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.getData();
                // A failed or empty answer leaves both the stored copy and the current fields as
                // they were.
                if (result.success() && data != null) {
                    // The whole data object is stored before filling, so the next start sees the
                    // same values.
                    CacheUtils.putString(Ioc.getApplicationContext(), cacheKey, data.toJSONString());
                    fill(data);
                }
            }
        });
    }

    /**
     * Every field is overwritten. A key missing from data gives null for strings and 0 for the
     * ratio, so values from an older answer do not survive.
     */
    private void fill(JSONObject data) {
        countryCode = data.getString("countryCode");
        jump_to_circle = data.getString("jump_to_circle");
        jump_to_forum = data.getString("jump_to_forum");
        mag_shop_coupon_url = data.getString("mag_shop_coupon_url");
        pay_column_domain = data.getString("pay_column_domain");
        seekUrl = data.getString("seekUrl");
        tabcontent = data.getJSONObject("tabcontent");
        virtual_currency_recharge_url = data.getString("virtual_currency_recharge_url");
        pic_compress_ratio = data.getIntValue("pic_compress_ratio");
        // 有赞链接用有赞页面打开（UrlScheme 读）
        CacheUtils.putBoolean(Ioc.getApplicationContext(), CacheUtils.youzanConfigKey, data.getBooleanValue("youzan"));
    }
}
