/*
 * Shows only the 通讯录 title over a bare View; the type extra is injected from the route, but
 * nothing in this screen reads it.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The contacts of the given type (key "contactsList").
 */
@SchemeName("contactsList")
public class ContactsListActivity extends MagBaseActivity {

    @Extra
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle("通讯录");
    }
}
