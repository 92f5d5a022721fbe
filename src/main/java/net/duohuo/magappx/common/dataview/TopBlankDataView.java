/*
 * Turns a top-blank flag into a 10dp gap above a block, or hides the gap.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;

/**
 * The blank above an operative block: "1" shows a 10dp gap, anything else hides it.
 */
public class TopBlankDataView extends DataView<String> {

    public TopBlankDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(String topBlank) {
        View view = getRootView();
        if ("1".equals(topBlank)) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Layout params are null before the view has a parent. The height is then left alone,
            // but the view is still shown.
            if (params != null) {
                params.height = IUtil.dip2px(context, 10);
                view.setLayoutParams(params);
            }
            view.setVisibility(View.VISIBLE);
        } else {
            // A null value or any value other than "1" hides the gap.
            view.setVisibility(View.GONE);
        }
    }
}
