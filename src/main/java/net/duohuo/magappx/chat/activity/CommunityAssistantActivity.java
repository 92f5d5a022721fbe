package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A community assistant's page (id, name, type, menu), titled with its name.
 */
@SchemeName("assistant")
public class CommunityAssistantActivity extends MagBaseActivity {

    @Extra(def = "社区助手")
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle(name);
    }
}
