package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Picks a member card to pay with; from = the caller's tag.
 */
public class SelectCardActivity extends MagBaseActivity {

    @Extra
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle("选择会员卡");
    }
}
