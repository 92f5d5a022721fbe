package net.duohuo.magappx.common.web;

import android.webkit.JavascriptInterface;

/**
 * The object a web screen hands to its page (BaseWebActivity.addWebObj); a screen answers the
 * page's calls by overriding them.
 */
public class WebObj {

    BaseWebActivity activity;

    public WebObj(BaseWebActivity activity) {
        this.activity = activity;
    }

    /**
     * The page asks for the user's location.
     */
    @JavascriptInterface
    public void getLocation() {
    }
}
