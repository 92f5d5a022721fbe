/*
 * Renders a BlackAlls entry in the shared user_simple_item row. The constructor inflates the
 * layout and looks up its views once, and bindView sets the head image and the name for each entry
 * it is given.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;

/**
 * A blocked user: avatar and name (the list handles taps and long presses).
 */
public class UserBlackListDataView extends DataView<BlackAlls> {

    FrescoImageView picV;
    TextView nameV;
    TextView desV;

    public UserBlackListDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_simple_item, null);
        setView(view);
        picV = view.findViewById(R.id.pic);
        nameV = view.findViewById(R.id.name);
        desV = view.findViewById(R.id.des);
    }

    @Override
    public void bindView(BlackAlls item) {
        picV.loadView(item.getHead(), R.drawable.default_avatar, true);
        nameV.setText(item.getName());
        // Only a name is shown, so the description line is hidden on every bind.
        desV.setVisibility(View.GONE);
    }
}
