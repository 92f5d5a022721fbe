/*
 * After the base activity setup, onCreate sets a bare View as the whole content and titles the
 * screen "我的标签"; nothing else is loaded or bound.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The user's own tags (key "tagedit").
 */
@SchemeName("tagedit")
public class UserLabelActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle("我的标签");
    }
}
