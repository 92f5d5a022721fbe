package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view for pages inside the app's screens; without nested scrolling it leaves scrolling to
 * the list or page around it.
 */
public class MagWebView extends WebView {

    public MagWebView(Context context) {
        this(context, null);
    }

    public MagWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    public void isNestedScrolling(boolean nestedScrolling) {
        setNestedScrollingEnabled(nestedScrolling);
        setVerticalScrollBarEnabled(nestedScrolling);
        setOverScrollMode(nestedScrolling ? OVER_SCROLL_IF_CONTENT_SCROLLS : OVER_SCROLL_NEVER);
    }

    public void loadFromNet(String url) {
        loadUrl(url);
    }
}
