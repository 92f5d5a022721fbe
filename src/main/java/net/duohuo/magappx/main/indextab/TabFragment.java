package net.duohuo.magappx.main.indextab;

import android.support.v4.app.Fragment;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.MagRecycleAdapter;

/**
 * A page of the tab screen. The host calls refresh() when the shown tab is tapped again; a page
 * with a list hands out its adapter.
 */
public class TabFragment extends Fragment {

    public void refresh() {
    }

    public DataPageAdapter getAdapter() {
        return null;
    }

    public MagRecycleAdapter getRecycleAdapter() {
        return null;
    }
}
