package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;

/**
 * Whom a user follows (user_id, fans_count), titled with action_name.
 */
@SchemeName("followlist")
public class FollowsActivity extends FansActivity {

    {
        def = "关注";
    }
}
