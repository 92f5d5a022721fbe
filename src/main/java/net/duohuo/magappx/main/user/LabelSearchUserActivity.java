/*
 * Shows only the 标签找人 title over a bare View; the tag_id and type extras are injected from the
 * route, but nothing here reads them.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The people with a tag (key "finduserlist").
 */
@SchemeName("finduserlist")
public class LabelSearchUserActivity extends MagBaseActivity {

    @Extra
    String tag_id;

    @Extra
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle("标签找人");
    }
}
