/*
 * Builds a full-width, wrap-height popup whose content is one horizontal LinearLayout of labels,
 * one per entry of the parallel filterNames and filterTitles arrays. The constructor creates and
 * styles every label and attaches its click handler. setAddOnClickListener stores the callback,
 * and show places the window at the bottom of the activity's decor view.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The short-video filter picker at the bottom of the screen (type 2, the filters; selected = the
 * index marked in red). A tap hands the filter's name to the listener and closes it.
 */
public class ShortPopWindow extends PopupWindow {

    /**
     * Index i of filterNames pairs with index i of filterTitles. The loop walks filterNames'
     * length, so filterTitles must be at least as long.
     */
    public static final String[] filterNames = {"none", "normal", "warm", "cool", "mono"};
    public static final String[] filterTitles = {"原图", "自然", "暖色", "冷色", "黑白"};

    AddOnClickListener listener;

    public ShortPopWindow(Activity activity, int type, int selected) {
        super(new LinearLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout box = (LinearLayout) getContentView();
        box.setBackgroundColor(0xcc000000);
        for (int i = 0; i < filterNames.length; i++) {
            final String name = filterNames[i];
            TextView item = new TextView(activity);
            item.setText(filterTitles[i]);
            item.setGravity(Gravity.CENTER);
            // Only the entry whose index equals selected is red, e.g. selected 2 marks "暖色". An
            // index outside 0..4 leaves every label white.
            item.setTextColor(i == selected ? activity.getResources().getColor(R.color.short_red) : Color.WHITE);
            int padding = IUtil.dip2px(activity, 15);
            item.setPadding(0, padding, 0, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after construction still gets
                    // the name; without one, the tap only dismisses.
                    if (listener != null) {
                        listener.addOnClickListener(name);
                    }
                    dismiss();
                }
            });
            // Width 0 with weight 1 gives each label an equal share of the row.
            box.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is set, transparent here, which PopupWindow needs for outside taps to
        // dismiss it on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setAddOnClickListener(AddOnClickListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface AddOnClickListener {
        void addOnClickListener(String name);
    }
}
