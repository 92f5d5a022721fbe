package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;

/**
 * The chat with the site's service, titled with its name.
 */
@SchemeName("serviceChat")
public class ServiceChatActivity extends CommunityAssistantActivity {

    {
        def = "客服";
    }
}
