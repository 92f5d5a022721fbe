package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The tags of a tag group to find people by (key "findtaglist").
 */
@SchemeName("findtaglist")
public class InterestSearchUserActivity extends MagBaseActivity {

    @Extra
    String tag_group_id;

    @Extra
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle("兴趣找人");
    }
}
