package net.duohuo.magappx.common.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.duohuo.magapp.R;

/**
 * Shows the web page of the extra "url", with the page's title on the navigator bar.
 */
public class CommonWebActivity extends BaseWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_web_activity);
        getNavigator().setTitle("");
        addWebObj(new WebObj(this));
        getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                setTitle(view.getTitle());
            }
        });
        loadUrl(getIntent().getStringExtra("url"));
    }
}
