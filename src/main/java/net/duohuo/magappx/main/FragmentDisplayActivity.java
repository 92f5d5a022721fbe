/*
 * Hosts one page, made by UrlScheme.urlToFragment from the url extra, in the container of its
 * layout.
 */
package net.duohuo.magappx.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Shows the page of a link that has a fragment only (UrlScheme.urlToFragment of the "url" extra).
 */
public class FragmentDisplayActivity extends MagBaseActivity {

    @Extra
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_display_activity);
        // When the screen is re-created, the fragment manager restores the page already added;
        // adding it again would stack a second copy.
        if (savedInstanceState != null) return;
        Fragment fragment = UrlScheme.urlToFragment(url);
        // A link that yields no page closes the screen instead of leaving it empty.
        if (fragment == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss();
    }
}
