/*
 * Reuses CreateGroupActivity's screen for an existing group: it sets its own title and button
 * text, and overrides net() to send the same request with the group id.
 */
package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.API;

/**
 * Renames a group (id).
 */
@SchemeName("groupchatedit")
public class GroupInforUpdateActivity extends CreateGroupActivity {

    @Extra
    String id;

    {
        // The instance initializer sets the inherited title and action fields.
        title = "编辑群资料";
        action = "保存";
    }

    @Override
    Net net() {
        Net net = Net.url(API.Chat.editOrCreateChatGroup);
        net.param("id", id);
        return net;
    }
}
