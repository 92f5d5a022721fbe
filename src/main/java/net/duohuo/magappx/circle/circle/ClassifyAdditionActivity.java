/*
 * Hosts the TabFragment returned by fragment() in a FrameLayout built in code, passing this
 * screen's intent extras as the fragment's arguments; a subclass can override fragment() to host a
 * different TabFragment.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.widget.FrameLayout;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The circle categories screen: CircleFragmentTree with this screen's extras (type "1" chooses a
 * circle to post in).
 */
@SchemeName("groupCateIndex")
public class ClassifyAdditionActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout box = new FrameLayout(this);
        // The container needs an id so the fragment transaction can add into it.
        box.setId(R.id.container);
        setContentView(box);
        getNavigator().setTitle("圈子分类");
        // After recreation the fragment manager restores the fragment itself, so adding one here
        // would stack a second copy.
        if (savedInstanceState != null) return;
        TabFragment fragment = fragment();
        // With no extras an empty Bundle is passed, so the fragment's getArguments() is not null.
        fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    protected TabFragment fragment() {
        return new CircleFragmentTree();
    }
}
