package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A user's fans (user_id, fans_count), titled with action_name.
 */
@SchemeName("fanslist")
public class FansActivity extends MagBaseActivity {

    @Extra(def = "粉丝")
    String action_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle(action_name);
    }
}
