/*
 * Shows one CardRecordItem in the shared user_simple_item row. The constructor inflates the layout
 * and looks up its three views once, and bindView fills them for whichever item the list hands in.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.CardRecordItem;

/**
 * A card record row: title and description.
 */
public class CardRecordItemDataView extends DataView<CardRecordItem> {

    FrescoImageView picV;
    TextView nameV;
    TextView desV;

    public CardRecordItemDataView(Context context) {
        super(context);
        // Inflated without a parent, so layout attributes on the layout's root element are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.user_simple_item, null);
        setView(view);
        picV = view.findViewById(R.id.pic);
        nameV = view.findViewById(R.id.name);
        desV = view.findViewById(R.id.des);
    }

    @Override
    public void bindView(CardRecordItem item) {
        // The record carries no picture, so the image slot is hidden on every bind.
        picV.setVisibility(View.GONE);
        nameV.setText(item.getTitle());
        desV.setText(item.getDes());
    }
}
