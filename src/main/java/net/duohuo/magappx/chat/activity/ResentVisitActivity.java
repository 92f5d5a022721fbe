/*
 * Shows an empty page under the fixed title 最近访客; no data is loaded here.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The recent visitors of the user's home.
 */
@SchemeName("visitorlist")
public class ResentVisitActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle("最近访客");
    }
}
