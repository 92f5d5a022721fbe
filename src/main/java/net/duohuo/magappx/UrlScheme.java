/*
 * Routes a link string to a screen. toUrl first rewrites known web page URLs into app-scheme links
 * using the rules loaded by initJson. It then maps the magapp scheme to the app's own code, splits
 * the query into a Bundle, and can wait for login first. App-scheme paths go to the post editors,
 * a mini-program launch, a registered activity or a fragment host. Other schemes are handed to the
 * system with ACTION_VIEW, and http(s) links open in one of the web activities. urlToFragment
 * resolves a link to a Fragment instead of starting anything, and wapToNativeRule changes nothing
 * until initJson has filled wapJson.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.activity.WebFragment;
import net.duohuo.magappx.common.activity.YouzanActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.common.web.MallHelper;
import net.duohuo.magappx.common.web.MallWebActivity;
import net.duohuo.magappx.main.FragmentDisplayActivity;
import net.duohuo.magappx.main.login.UserApi;

import org.apache.commons.lang3.StringUtils;

public class UrlScheme {
    /**
     * Rule table read from the asset file, keyed by a URL fragment. Each value holds a pagename
     * plus a map from web parameter names to app parameter names. It stays null until initJson
     * succeeds, and while it is null wapToNativeRule returns its input unchanged.
     */
    private static JSONObject wapJson;
    /**
     * Scheme prefix for app links, read once from resources when the class loads, so the Ioc
     * application context must already be set the first time this class is touched.
     */
    public static String appcode = Ioc.getApplicationContext().getResources().getString(R.string.app_code);
    /**
     * The last link toUrl rewrote, taken after the scheme swap but before decoding. The private
     * toUrl reads it back for external and web launches, and each new toUrl call overwrites it.
     */
    private static String preLink = "";

    public static void toUrl(final Context context, final String url) {
        // An empty URL or a null context opens nothing.
        if (TextUtils.isEmpty(url)) return;
        if(context == null) return;
        // Web pages that have a native counterpart are rewritten first; the demo scheme name is
        // then mapped onto magapp so the magapp handling below catches it.
        preLink = wapToNativeRule(context,url);
        preLink = preLink.replace("magdemoappInfo","magapp");
        final String path = StringUtils.substringBefore(URLDecoder.decode(preLink), "?");
        final Bundle params = getParamMap(URLDecoder.decode(preLink));
        // needlogin=1 defers the jump until login completes. The context is cast to Activity here,
        // and if that call throws, nothing is opened.
        if (params.containsKey("needlogin") && "1".equals(params.get("needlogin"))) {
            try {
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        // Runs after login, reusing the path and params captured before the wait.
                        toUrl(context, path, params);

                    }
                });
            } catch (Exception e) {

            }

        } else {
            toUrl(context, path, params);
        }

    }

    /**
     * Dispatches a link that is already split into path and params. The Bundle values are read
     * back with getString by buildLink and by the editors.
     */
    private static void toUrl(Context context, String url, Bundle params) {
        // magapp is treated as an alias for the app's own scheme.
        if (url.startsWith("magapp://")) {
            url = url.replace("magapp://", appcode + "://");
        }
        if (url.startsWith(appcode + "://")) {
            String pageurl = url.replace(appcode + "://", "");
            // Both editor pages need a logged-in user. Without one the login screen opens, and the
            // jump is dropped rather than resumed.
            if("threadPost".equals(pageurl) || "showPost".equals(pageurl)){
                if(!UserApi.checkLogin()) {
                    UrlSchemeProxy.login(context).go();
                    return;
                }
                toThreadPostOrShowPost( pageurl,  params,  context,  url);
                return;
            }

            // Any other app page is resolved by its name.
            toActivityOrFragment( pageurl,  params,  context,  url);
        } else {
            // The path and params are rebuilt into a URL only to classify the link; the launches
            // below pass preLink instead, which is the link before decoding.
            String link = API.fixUrl(buildLink(url, params));
            //除网络协议以外的协议 如  tel  weixin  taobao://  调用系统组件去处理
            if (!link.startsWith("http://") && !link.startsWith("https://") && !link.startsWith("HTTPS://") && !link.startsWith("HTTP://")) {
                // If the launch fails, for example because no app handles the scheme, the
                // exception is ignored.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(preLink));
                    context.startActivity(intent);
                } catch (Exception e) {

                }

            } else {
                // Links on these two hosts open in the Youzan activity when the cached config flag
                // is set, otherwise in the common web activity; either way the mall check below is
                // skipped.
                if (link.contains("h5.youzan.com") || link.contains("kdt.im"))  {

                    if(CacheUtils.getBoolean(context,CacheUtils.youzanConfigKey)) {
                        Intent intent = new Intent(context, YouzanActivity.class);
                        intent.putExtra("url", API.fixUrl(preLink));
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, CommonWebActivity.class);
                        intent.putExtra("url", API.fixUrl(preLink));
                        context.startActivity(intent);
                    }

                    return;
                }

                // Mall-style links get their own web activity. The slide-up animation is applied
                // to whichever activity is current, and only when MallHelper reports a first open.
                if (MallHelper.isMallStyle(link)) {
                    Intent intent = new Intent(context, MallWebActivity.class);
                    intent.putExtra("url", API.fixUrl(preLink));
                    context.startActivity(intent);
                    if (MallHelper.isFirstOpen()) {
                        Ioc.get(ActivityManager.class).getCurrentActivity().overridePendingTransition(R.anim.push_bottom_in, R.anim.alpha_out);
                    }
                } else {
                    Intent intent = new Intent(context, CommonWebActivity.class);
                    intent.putExtra("url", API.fixUrl(preLink));
                    context.startActivity(intent);
                }


            }
        }

    }

    /**
     * No fid means a show post; otherwise it is a thread post. For example fid=3&circle_id=7 gives
     * circleId=7, added alongside circle_id, for the thread editor.
     */
    private static void toThreadPostOrShowPost(String pageurl, Bundle params, Context context, String url) {
        String fid = "";
        // The circle id and name may each arrive under two keys; the first key checked wins, so
        // circle_id beats circleId and name beats circleTitle.
        if(params.containsKey("fid")){
            fid = params.getString("fid");
        }
        String circleId = "";
        if(params.containsKey("circle_id")){
            circleId = params.getString("circle_id");

        }else if(params.containsKey("circleId")){
            circleId = params.getString("circleId");
        }
        String circleName = "";
        if(params.containsKey("name")){
            circleName = params.getString("name");
        } else if(params.containsKey("circleTitle")){
            circleName = params.getString("circleTitle");
        }
        // under the names the editor reads: circle_id/circleTitle for shows, circleId/name for threads
        if (!TextUtils.isEmpty(circleId)) params.putString(TextUtils.isEmpty(fid) ? "circle_id" : "circleId", circleId);
        if (!TextUtils.isEmpty(circleName)) params.putString(TextUtils.isEmpty(fid) ? "circleTitle" : "name", circleName);


        // Without a fid the show editor opens. Every editor launched from this method receives
        // jumpTo=true.
        if(TextUtils.isEmpty(fid)){
            params.putString("jumpTo","true");
            Intent intent = new Intent(context,ShowPostActivity.class);
            intent.putExtras(params);
            context.startActivity(intent);
            return;
        }
        String issort = params.getString("isSort");
        String sortId =  params.getString("sortId");

        // isSort=1 with no sortId yet opens the category picker first. A given sortId, or any
        // other isSort, goes straight to the thread editor.
        if("1".equals(issort) && TextUtils.isEmpty(sortId)){
            params.putString("jumpTo","true");
            Intent intent = new Intent(context,ThreadSortActivity.class);
            intent.putExtras(params);
            context.startActivity(intent);
        } else {
            params.putString("jumpTo","true");
            Intent intent = new Intent(context,ThreadPostActivity.class);
            intent.putExtras(params);
            context.startActivity(intent);
        }
    }

    /**
     * Pages are tried in this order: intercepted pages, then a registered activity, then a
     * registered fragment hosted in FragmentDisplayActivity, and finally a fixed default web page
     * for unknown names.
     */
    private static void toActivityOrFragment(String pageurl, Bundle params, Context context, String url) {
        if (jumpIntercept(pageurl, params, context, url)) {
            return;
        }
        Class activityClass = UrlSchemeProxy.urlToActivity(pageurl);
        if (activityClass != null) {
            Intent intent = new Intent(context, activityClass);
            if (params != null) {
                intent.putExtras(params);
            }
            context.startActivity(intent);
        } else if (UrlSchemeProxy.urlToFragment(pageurl) != null) {
            Intent intent = new Intent(context, FragmentDisplayActivity.class);
            // The fragment host receives the rebuilt link as a url extra rather than the Bundle
            // itself.
            intent.putExtra("url", buildLink(url, params));
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, CommonWebActivity.class);
            intent.putExtra("url", "http://www.sample-portal.example/mag/index/v1/index/defaultWap");
            context.startActivity(intent);

        }
    }

    /**
     * Returns true when the page was handled here and nothing else should open. Only wxMiniProgram
     * is handled, by sending a WeChat SDK launch request with gh_id as the mini program and path
     * as the page.
     */
    private static boolean jumpIntercept(String pageurl, Bundle params, Context context, String url) {
        //如果是微信小程序
        if ("wxMiniProgram".equals(pageurl)) {
            // 通过appId得到IWXAPI这个对象
            IWXAPI api = WXAPIFactory.createWXAPI(context, context.getResources().getString(R.string.wx_appid));

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = params.getString("gh_id"); // 填小程序原始id
            req.path = params.getString("path", "");//拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            // The result of sendReq is not checked; true is returned either way.
            api.sendReq(req);
            return true;
        }
        return false;
    }

    /**
     * Joins the params back onto the path without encoding, leaving a trailing & or a bare ?. For
     * example, path a with {x:1,y:2} gives a?x=1&y=2&, with keys in the Bundle's key-set order; a
     * value that is not a String comes out as null.
     */
    private static String buildLink(String pageurl, Bundle params) {
        String link = pageurl + "?";

        for (String key : params.keySet()) {
            String value = params.getString(key);
            link += key + "=" + value + "&";
        }
        return link;
    }

    /**
     * An app-scheme link resolves to the registered Fragment for its page name, with the query as
     * its arguments, or to null if none is registered. Any other URL becomes a WebFragment
     * carrying the link under url. Unlike toUrl, this does not decode the link or apply the wap
     * rules.
     */
    public static Fragment urlToFragment(String url) {
        if (TextUtils.isEmpty(url)) return null;
        if (url.startsWith("magapp://")) {
            url = url.replace("magapp://", appcode + "://");
        }
        String path = StringUtils.substringBefore(url, "?");
        if (path.startsWith(appcode + "://")) {
            return urlToFragment(path.replace(appcode + "://", ""), getParamMap(url));
        }
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        webFragment.setArguments(bundle);
        return webFragment;
    }

    /**
     * Creates the fragment by reflection, so each registered class needs an accessible no-arg
     * constructor. If instantiation fails, the exception is printed and null is returned.
     */
    private static Fragment urlToFragment(String pageurl, Bundle params) {
        Fragment fragment = null;
        Class fragmentClass = UrlSchemeProxy.urlToFragment(pageurl);
        if (fragmentClass == null) {
            return null;
        }
        try {
            fragment = (Fragment) fragmentClass.newInstance();
            fragment.setArguments(params);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return fragment;
    }


    /**
     * Splits the part after the first ? on &, then each pair on its first =, so values may
     * themselves contain =. Empty segments and pairs with no = are dropped, a repeated key keeps
     * its last value, and nothing is decoded. For example ?a=1&b=x=y&c gives {a:1, b:x=y}, and a
     * URL with no query gives an empty Bundle.
     */
    public static Bundle getParamMap(String url) {
        Bundle bundle = new Bundle();
        String paramsstr = StringUtils.substringAfter(url, "?");
        String[] paramsArray = paramsstr.split("&");
        for (int i = 0; i < paramsArray.length; i++) {
            String param = paramsArray[i];
            if (TextUtils.isEmpty(param)) {
                continue;
            }
            String[] keyvalue = param.split("=", 2);
            if (keyvalue != null && keyvalue.length > 1) {
                bundle.putString(keyvalue[0], StringUtils.join(keyvalue, "=", 1, keyvalue.length));
            }
        }
        return bundle;
    }

    /**
     * Loads the wap-to-native rule asset into wapJson and must run before wapToNativeRule can
     * rewrite anything. Lines are joined with no separator before parsing. Any failure is ignored
     * and leaves wapJson as it was.
     */
    public static void initJson() {
        try {
            InputStream inputStream = Ioc.getApplicationContext().getAssets().open("wap_to_native_page_rule.json");
            if (inputStream != null) {
                Scanner in = new Scanner(inputStream);
                StringBuffer sb = new StringBuffer();
                while (in.hasNext()) {
                    sb.append(in.nextLine());
                }
                inputStream.close();
                in.close();
                wapJson = JSON.parseObject(sb.toString());
            }
        } catch (Exception e) {

        }
    }

    /**
     * wap页面回归到native页面,参数类型转换到原生
     */
    public static String wapToNativeRule(Context context, String url) {
        // Links already on the app scheme pass through unchanged.
        if (wapJson == null || url.startsWith(appcode + "://"))
            return url;
        if (url.contains("forum/threadWapPage")) {//帖子wap详情链接直接换成详情页链接
            return url.replaceAll("forum/threadWapPage", "forum/threadViewPage");
        }

        for (Map.Entry<String, Object> entry : wapJson.entrySet()) {
            String key = entry.getKey();
            if (entry.getValue() == null) continue;
            if (url.contains(key)) {
                JSONObject jsonParams = (JSONObject) entry.getValue();
                return appcode + "://" + jsonParams.getString("pagename") + "?" + refactorParams(StringUtils.substringAfter(url, "?"), jsonParams);
            }
        }
        return url;
    }

    /**
     * Renames each query key that the rule object lists to the name it maps to, keeps unlisted
     * keys as they are, drops pairs with no =, and re-encodes the values. Because the pairs pass
     * through a HashMap, a repeated key keeps its last value and the output order need not match
     * the input.
     */
    public static String refactorParams(String params, JSONObject jsonParams) {
        Map<String, Object> data = new HashMap<>();
        String[] paramsArray = params.split("&");
        for (int i = 0; i < paramsArray.length; i++) {
            String param = paramsArray[i];
            if (TextUtils.isEmpty(param)) continue;
            String[] keyvalue = param.split("=", 2);
            if (jsonParams.containsKey(keyvalue[0])) {
                keyvalue[0] = jsonParams.getString(keyvalue[0]);
            }
            if (keyvalue != null && keyvalue.length > 1) {
                data.put(keyvalue[0], keyvalue[1]);
            }
        }
        return encodeUrl(data);
    }

    /**
     * Builds key=value& pairs with trimmed, unencoded keys and UTF-8 URL-encoded values. A null or
     * empty map gives an empty string, and null values are skipped.
     */
    private static String encodeUrl(Map<String, Object> param) {
        if (param == null || param.size() == 0) {
            return "";
        }
        StringBuilder query = new StringBuilder();

        for (String key : param.keySet()) {
            if (param.get(key) == null) continue;
            try {
                query.append(key.trim()).append("=")
                        .append(URLEncoder.encode(param.get(key).toString(), "utf8"))
                        .append("&");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return query.toString();
    }
}
