/*
 * A block titled 搜索工具 that shows the search tools as chips in a flow layout, rebuilt on each
 * bindView call. A tap on a chip opens that tool's link through UrlScheme.toUrl, using this view's
 * context.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.more.bean.IndexSearchBean;

/**
 * The search tools of the search home; a tap opens the tool's link.
 */
public class IndexSearchDataView extends DataView<List<IndexSearchBean>> {

    FlowLayout containerV;

    public IndexSearchDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.search_block, null));
        ((TextView) getRootView().findViewById(net.duohuo.core.R.id.title)).setText("搜索工具");
        containerV = (FlowLayout) getRootView().findViewById(R.id.container);
    }

    @Override
    public void bindView(List<IndexSearchBean> tools) {
        // The previous chips are removed so that rebinding replaces the tools rather than
        // appending to them.
        containerV.removeAllViews();
        for (final IndexSearchBean tool : tools) {
            TextView chip = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.search_chip, containerV, false);
            chip.setText(tool.getName());
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(getContext(), tool.getLink());
                }
            });
            containerV.addView(chip);
        }
    }
}
