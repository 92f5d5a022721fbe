package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;

/**
 * The private letters with a user (uid), titled with the user's name.
 */
@SchemeName("letterChat")
public class LetterChatActivity extends CommunityAssistantActivity {

    {
        def = "私信";
    }
}
