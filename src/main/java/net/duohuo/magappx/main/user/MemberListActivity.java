/*
 * Shows only the 活跃用户 title over a bare View set as content; no user list is fetched or shown by
 * this code.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The newly registered and recently active users (key "activeUserList").
 */
@SchemeName("activeUserList")
public class MemberListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle("活跃用户");
    }
}
