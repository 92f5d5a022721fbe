package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.widget.FrameLayout;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A forum's threads (extras fid, circleId): ForumStyleListFragment with this screen's extras.
 */
@SchemeName("forumThreadList")
public class ForumStyleListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout box = new FrameLayout(this);
        box.setId(R.id.container);
        setContentView(box);
        getNavigator().setTitle("版块");
        ForumStyleListFragment fragment = new ForumStyleListFragment();
        fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }
}
