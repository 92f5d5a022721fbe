/*
 * Shows an empty page under the fixed title 站内信; no data is loaded here.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The on-site letters.
 */
@SchemeName("onSiteLetter")
public class OnSiteLetterActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle("站内信");
    }
}
