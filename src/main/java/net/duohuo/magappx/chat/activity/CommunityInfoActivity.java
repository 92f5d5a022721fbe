/*
 * Shows an empty page under the fixed title 详细资料. No extra is read here.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The profile of a community assistant (assistantId).
 */
@SchemeName("communityInfo")
public class CommunityInfoActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle("详细资料");
    }
}
