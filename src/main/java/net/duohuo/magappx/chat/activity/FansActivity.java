package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A user's fans (user_id, fans_count), titled with action_name.
 */
@SchemeName("fanslist")
public class FansActivity extends MagBaseActivity {

    @Extra
    String action_name;

    // the title when none is given (FollowsActivity sets its own)
    String def = "粉丝";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle(TextUtils.isEmpty(action_name) ? def : action_name);
    }
}
