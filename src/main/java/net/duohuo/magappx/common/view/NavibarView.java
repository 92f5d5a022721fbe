package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * The bar of a page shown as a home tab: the app's name in place of the page's own navigator.
 */
public class NavibarView extends LinearLayout {

    TextView titleV;
    int homePosition = -1;

    public NavibarView(Context context) {
        this(context, null);
    }

    public NavibarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        titleV = new TextView(context);
        titleV.setTextSize(17);
        titleV.setTextColor(getResources().getColor(R.color.grey_dark));
        addView(titleV);
    }

    /**
     * position: the page's place among the home tabs.
     */
    public void setData(int homePosition) {
        this.homePosition = homePosition;
        titleV.setText(R.string.app_name);
    }
}
