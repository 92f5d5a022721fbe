package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The load-more row under a MagScollerRecyclerView's items.
 */
public class MagLoadingFooter extends TextView {

    public MagLoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setHeight((int) (40 * getResources().getDisplayMetrics().density));
        // measured and given text outside a view tree too
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLoading() {
        setText("加载中...");
    }

    public void setNoMore() {
        setText("没有更多了");
    }

    public void setIdle() {
        setText("");
    }
}
