package net.duohuo.magappx.common.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.CacheUtils;

/**
 * The app's page configs and ads, kept on the device from the last answers of the server.
 * Pages: the answer's data holds one config per page name (e.g. "index_fragment"), plus
 * show_welcome and build_type of the tab config. Each loaded page name is fired as an event.
 */
public class ConfigService {

    Context context;

    public ConfigService(Context context) {
        this.context = context;
    }

    public void loadPage() {
        Net net = Net.url(API.Common.page);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.getData();
                if (!result.success() || data == null) {
                    return;
                }
                TabConfig.getInstance().setShow_welcome(data.getBooleanValue("show_welcome"));
                TabConfig.getInstance().setBuild_type(data.getIntValue("build_type"));
                for (String name : data.keySet()) {
                    Object page = data.get(name);
                    if (page instanceof JSONObject || page instanceof JSONArray) {
                        CacheUtils.putString(context, "page_" + name, JSON.toJSONString(page));
                        Ioc.get(EventBus.class).fireEvent(name);
                    }
                }
            }
        });
    }

    /**
     * The config of one page as JSON text, "" while none has been loaded.
     */
    public String loadPage(String name) {
        return CacheUtils.getString(context, "page_" + name);
    }

    public List<PicAd> listAdFromCache(String place) {
        String cached = CacheUtils.getString(context, "ad_" + place);
        if (TextUtils.isEmpty(cached)) {
            return new ArrayList<>();
        }
        return JSON.parseArray(cached, PicAd.class);
    }

    /**
     * The ads now running at place; they are kept for listAdFromCache.
     */
    public void loadAd(final String place, final Task<List<PicAd>> task) {
        Net net = Net.url(API.Common.ad);
        net.param("place", place);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONArray list = result.getList();
                if (!result.success() || list == null) {
                    return;
                }
                CacheUtils.putString(context, "ad_" + place, list.toJSONString());
                if (task != null) {
                    task.onResult(JSON.parseArray(list.toJSONString(), PicAd.class));
                }
            }
        });
    }
}
