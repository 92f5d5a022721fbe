/*
 * Binds a Title model's text to the single TextView of data_view_circle_title; the view is found
 * once in the constructor, so each bindView only sets text.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Title;

/**
 * A list's title line (layout data_view_circle_title), e.g. "共2人点赞".
 */
public class CircleTitleDataView extends DataView<Title> {
    TextView titleV;

    public CircleTitleDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.data_view_circle_title, null));
        titleV = (TextView) getRootView().findViewById(R.id.title);
    }

    @Override
    public void bindView(Title title) {
        titleV.setText(title.getTitle());
    }
}
