package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Whom a user follows (user_id, fans_count), titled with action_name.
 */
@SchemeName("followlist")
public class FollowsActivity extends MagBaseActivity {

    @Extra(def = "关注")
    String action_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle(action_name);
    }
}
