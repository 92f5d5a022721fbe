package net.duohuo.magappx.common.web;

import com.tencent.smtt.sdk.WebView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Base of the screens that show a page in the web view of their layout (id webView): loads urls,
 * hands the page the app's script objects, and goes back through the page history first.
 */
public class BaseWebActivity extends MagBaseActivity {

    /**
     * Appends param to url after "?" or, when url already has a query, after "&".
     */
    public static String addGetUrlParameter(String url, String param) {
        return url + (url.contains("?") ? "&" : "?") + param;
    }

    public WebView getWebView() {
        return (WebView) findViewById(R.id.webView);
    }

    public void loadUrl(String url) {
        getWebView().loadUrl(url);
    }

    /**
     * The page reaches the object's @JavascriptInterface methods as window.magapp.
     */
    public void addWebObj(WebObj webObj) {
        getWebView().getSettings().setJavaScriptEnabled(true);
        getWebView().addJavascriptInterface(webObj, "magapp");
    }

    public void closeWin() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (getWebView() != null && getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }
}
