/*
 * Renders a Card in the shared user_simple_item row with picture and name, and passes taps to the
 * item listener held by the DataView base. The constructor wires the views and the click handler
 * once; bindView refills them for each card.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Card;

/**
 * A member card row: picture and name; a tap goes to the list's item listener.
 */
public class CardView extends DataView<Card> {

    FrescoImageView picV;
    TextView nameV;
    TextView desV;

    public CardView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_simple_item, null);
        setView(view);
        picV = view.findViewById(R.id.pic);
        nameV = view.findViewById(R.id.name);
        desV = view.findViewById(R.id.des);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing. getData() and getPosition() are read
                // at tap time, so a reused row reports the card it currently shows.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getData(), getPosition());
                }
            }
        });
    }

    @Override
    public void bindView(Card item) {
        picV.loadView(item.getPic(), R.color.image_def);
        nameV.setText(item.getName());
        desV.setVisibility(View.GONE);
    }
}
