package net.duohuo.magappx.common.web;

import android.os.Bundle;

/**
 * CommonWebActivity for the site's shop pages; the first one open slides up from the bottom
 * (MallHelper.isFirstOpen).
 */
public class MallWebActivity extends CommonWebActivity {

    static int openCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        openCount++;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        openCount--;
        super.onDestroy();
    }
}
