/*
 * Shows only the 商家服务 title over a bare View set as content; nothing else is loaded or handled
 * here.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The merchant service home (key "sellerService").
 */
@SchemeName("sellerService")
public class MerchantHomeActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle("商家服务");
    }
}
