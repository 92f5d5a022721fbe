/*
 * Opens a clock-in task's link in the web screen, titled by the title extra or by the fixed
 * "任务详情".
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * A clock-in task's page (extras link, title) in the app's web screen.
 */
@SchemeName("taskDetail")
public class TaskDetailsActivity extends BaseWebActivity {
    @Extra
    String link;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_web_activity);
        // Only a null title falls back; an empty string gives an empty title.
        getNavigator().setTitle(title == null ? "任务详情" : title);
        loadUrl(link);
    }
}
