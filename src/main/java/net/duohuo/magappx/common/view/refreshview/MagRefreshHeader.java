package net.duohuo.magappx.common.view.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The pull-to-refresh row of a MagScollerRecyclerView: tells how far the pull is and when it
 * refreshes.
 */
public class MagRefreshHeader extends TextView {

    public MagRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setHeight((int) (60 * getResources().getDisplayMetrics().density));
        // measured and given text outside a view tree too
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPulled(boolean enough) {
        setText(enough ? "松开刷新" : "下拉刷新");
    }

    public void setRefreshing() {
        setText("正在刷新...");
    }
}
