package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The private letters with a user (uid), titled with the user's name.
 */
@SchemeName("letterChat")
public class LetterChatActivity extends MagBaseActivity {

    @Extra(def = "私信")
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle(name);
    }
}
