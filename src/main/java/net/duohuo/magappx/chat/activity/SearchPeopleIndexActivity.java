/*
 * Shows an empty page under the fixed title 通讯录; no data is loaded here.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The contacts.
 */
@SchemeName("contactIndex")
public class SearchPeopleIndexActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle("通讯录");
    }
}
