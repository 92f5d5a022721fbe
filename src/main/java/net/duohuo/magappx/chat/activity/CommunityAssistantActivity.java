package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A community assistant's page (id, name, type, menu), titled with its name.
 */
@SchemeName("assistant")
public class CommunityAssistantActivity extends MagBaseActivity {

    @Extra
    String name;

    // the title when none is given (LetterChatActivity and ServiceChatActivity set their own)
    String def = "社区助手";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle(TextUtils.isEmpty(name) ? def : name);
    }
}
