/*
 * Shuts the open swipe row as soon as the list starts scrolling. The open row is the shared
 * SwipeMenuLayout.openedMenu. The list's own scroll handling runs after that.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

/**
 * A MagListView of SwipeMenuLayout rows: scrolling the list closes the open row.
 */
public class SlideMagListView extends MagListView {

    public SlideMagListView(Context context) {
        super(context);
    }

    public SlideMagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any state other than idle closes the row, so both a finger drag and a fling close it.
        if (scrollState != SCROLL_STATE_IDLE && SwipeMenuLayout.openedMenu != null) {
            SwipeMenuLayout.openedMenu.quickClose();
        }
        super.onScrollStateChanged(view, scrollState);
    }
}
