/*
 * Renders a ReplyModel in the shared user_simple_item row and opens its link on tap. The
 * constructor wires the views and the listener once, and bindView refills the text each time the
 * row is reused.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * A reply of the user's: its text and the post it answers; a tap opens the post.
 */
public class ReplyDataView extends DataView<ReplyModel> {

    FrescoImageView picV;
    TextView nameV;
    TextView desV;

    public ReplyDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_simple_item, null);
        setView(view);
        picV = view.findViewById(R.id.pic);
        nameV = view.findViewById(R.id.name);
        desV = view.findViewById(R.id.des);
        // getData() is read when the tap happens, not when the listener is made, so a recycled row
        // always opens the link of the item it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(ReplyModel item) {
        picV.setVisibility(View.GONE);
        // The reply text goes in the upper name line and the post title in the lower des line.
        nameV.setText(item.getContent());
        desV.setText(item.getTitle());
    }
}
