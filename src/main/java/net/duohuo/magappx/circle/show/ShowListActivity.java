/*
 * Hosts ShowListFragment in a bare FrameLayout and hands it this screen's extras as its arguments.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.widget.FrameLayout;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A circle's show list (extra circleId): ShowListFragment with this screen's extras.
 */
@SchemeName("showList")
public class ShowListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout box = new FrameLayout(this);
        box.setId(R.id.container);
        setContentView(box);
        // After recreation the fragment manager restores the fragment into R.id.container by
        // itself, so adding another one here would stack a second list.
        if (savedInstanceState != null) return;
        ShowListFragment fragment = new ShowListFragment();
        // An empty Bundle keeps getArguments() non-null when the screen was started with no
        // extras.
        fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }
}
