/*
 * Builds in code a white row of two equal-width text tabs and a square filter button inside a
 * FrameLayout. A tab tap recolours the tabs through select, then reports its index to the tab
 * listener. The filter tap only reports to the screen listener, and a null listener is skipped.
 * nearTabsAddTo and nearResetTabs move that one row out to another container and back, and
 * outParent makes a repeated move in the same direction a no-op.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The tabs of the nearby screen, "动态" and "附近的人", with a "筛选" button. They sit in a list
 * header (getRootView) and can be moved into a pinned box while the list scrolls past them.
 */
public class ShowListHeadTab {

    public interface OnTabChangeListener {
        void onTabChange(int position);
    }

    public interface OnScreenListener {
        void onScreen();
    }

    FrameLayout rootView;
    LinearLayout tabsV;
    TextView[] tabs = new TextView[2];
    OnTabChangeListener onTabChangeListener;
    OnScreenListener onScreenListener;
    /**
     * False at first, since the constructor puts tabsV in rootView; only the two move methods
     * change it.
     */
    boolean outParent;

    public ShowListHeadTab(Activity activity) {
        rootView = new FrameLayout(activity);
        tabsV = new LinearLayout(activity);
        tabsV.setGravity(Gravity.CENTER_VERTICAL);
        tabsV.setBackgroundResource(R.color.white);
        // 44dp in pixels serves as each tab's height, the filter's width and height, and
        // rootView's minimum height, so the header keeps its space while tabsV is moved away.
        int height = IUtil.dip2px(activity, 44);
        rootView.setMinimumHeight(height);
        String[] names = {"动态", "附近的人"};
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            tabs[i] = new TextView(activity);
            tabs[i].setText(names[i]);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                    if (onTabChangeListener != null) {
                        onTabChangeListener.onTabChange(position);
                    }
                }
            });
            // Width 0 with weight 1 gives the two tabs equal shares of what is left after the
            // filter's fixed square.
            tabsV.addView(tabs[i], new LinearLayout.LayoutParams(0, height, 1));
        }
        TextView filterV = new TextView(activity);
        filterV.setText("筛选");
        filterV.setGravity(Gravity.CENTER);
        filterV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onScreenListener != null) {
                    onScreenListener.onScreen();
                }
            }
        });
        tabsV.addView(filterV, new LinearLayout.LayoutParams(height, height));
        rootView.addView(tabsV);
        // Marks the first tab selected without calling the listener.
        select(0);
    }

    void select(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // The matching index gets the link colour and the other tab gets grey_light; an index
            // outside 0..1 leaves both grey.
            tabs[i].setTextColor(tabs[i].getResources().getColor(i == position ? R.color.link : R.color.grey_light));
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void setVisible(int visibility) {
        tabsV.setVisibility(visibility);
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    public void setOnScreenListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }

    // true while the tabs sit in the pinned box
    public boolean isOutParent() {
        return outParent;
    }

    public void nearTabsAddTo(ViewGroup box) {
        if (!outParent) {
            // The row must leave rootView first, because Android lets a view have only one parent
            // and addView throws on a child that still has one.
            rootView.removeView(tabsV);
            box.addView(tabsV);
            outParent = true;
        }
    }

    public void nearResetTabs() {
        if (outParent) {
            ((ViewGroup) tabsV.getParent()).removeView(tabsV);
            rootView.addView(tabsV);
            outParent = false;
        }
    }
}
