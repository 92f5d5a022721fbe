package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The notices of one kind (code: applaud, comment, at), titled as given.
 */
@SchemeName("NotifyActivity")
public class NotifyActivity extends MagBaseActivity {

    @Extra(def = "通知")
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle(title);
    }
}
