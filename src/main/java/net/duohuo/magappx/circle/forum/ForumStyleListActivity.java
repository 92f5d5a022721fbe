/*
 * Hosts a ForumStyleListFragment in ClassifyAdditionActivity's frame under the title "版块".
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * A forum's threads (extras fid, circleId): ForumStyleListFragment with this screen's extras.
 */
@SchemeName("forumThreadList")
public class ForumStyleListActivity extends ClassifyAdditionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so this title is applied after anything the parent's onCreate
        // does.
        getNavigator().setTitle("版块");
    }

    @Override
    protected TabFragment fragment() {
        return new ForumStyleListFragment();
    }
}
