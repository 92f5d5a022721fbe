/*
 * A block titled 搜索历史 that shows past search terms as chips in a flow layout. bindView rebuilds
 * the chips from the given list in its order and hides the whole block when the list is empty. A
 * tap on a chip passes its text to the listener set through AddOnClickListener.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;

/**
 * The recent search terms, newest first (hidden when there are none); a tap hands the term to the
 * listener.
 */
public class HotSearchHistoryDataView extends DataView<List<HotSearchHistoryBean>> {

    FlowLayout containerV;
    OnClickListener listener;

    public HotSearchHistoryDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.search_block, null));
        ((TextView) getRootView().findViewById(net.duohuo.core.R.id.title)).setText("搜索历史");
        containerV = (FlowLayout) getRootView().findViewById(R.id.container);
    }

    public void AddOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(List<HotSearchHistoryBean> history) {
        // bindView needs a non-null list. An empty list hides the whole block, title included,
        // instead of showing an empty row.
        getRootView().setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        // Chips from the previous bind are removed first, so each bind shows exactly the given
        // list.
        containerV.removeAllViews();
        for (final HotSearchHistoryBean item : history) {
            TextView chip = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.search_chip, containerV, false);
            chip.setText(item.text);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after binding still gets the
                    // taps; without a listener a tap does nothing.
                    if (listener != null) {
                        listener.onClickListener(item.text);
                    }
                }
            });
            containerV.addView(chip);
        }
    }

    public interface OnClickListener {
        void onClickListener(String data);
    }
}
