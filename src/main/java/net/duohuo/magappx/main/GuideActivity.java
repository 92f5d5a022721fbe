/*
 * Shows the guide layout until its go button is tapped. The tap then records that the guide was
 * seen and replaces this screen with IndexTabActivity.
 */
package net.duohuo.magappx.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.common.util.AppPreference;

/**
 * The guide of the first start: shown once, then the main screen.
 */
public class GuideActivity extends LyeahActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);
        findViewById(R.id.guide_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPreference appPreference = Ioc.get(AppPreference.class);
                appPreference.hasShowGuide = true;
                // commit() saves the flag before the switch, and finish() removes this screen, so
                // pressing back from the main screen does not return here.
                appPreference.commit();
                startActivity(new Intent(GuideActivity.this, IndexTabActivity.class));
                finish();
            }
        });
    }
}
