/*
 * A block titled 热门搜索 that shows the hot search words as chips in a flow layout. bindView rebuilds
 * the chips for each list it is given, and a tap passes the word's name to the listener set
 * through addOnClickListener.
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
import net.duohuo.magappx.more.bean.HotSearchItem;

/**
 * The hot search words; a tap hands the word to the listener.
 */
public class HotSearchWordDataView extends DataView<List<HotSearchItem>> {

    FlowLayout containerV;
    AddOnClickListener listener;

    public HotSearchWordDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.search_block, null));
        ((TextView) getRootView().findViewById(net.duohuo.core.R.id.title)).setText("热门搜索");
        containerV = (FlowLayout) getRootView().findViewById(R.id.container);
    }

    public void addOnClickListener(AddOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(List<HotSearchItem> words) {
        // Old chips are cleared before the new ones are added. Unlike the history block, an empty
        // list still leaves the title visible, just with no chips.
        containerV.removeAllViews();
        for (final HotSearchItem word : words) {
            TextView chip = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.search_chip, containerV, false);
            chip.setText(word.getName());
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up when the chip is tapped, so taps before it is set
                    // are ignored.
                    if (listener != null) {
                        listener.addOnClickListener(word.getName());
                    }
                }
            });
            containerV.addView(chip);
        }
    }

    public interface AddOnClickListener {
        void addOnClickListener(String data);
    }
}
