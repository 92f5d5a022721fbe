/*
 * Binds a JSONObject's icon, name and des values to the three views of the circle_info_head
 * layout, using the image_def color as the icon's placeholder.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * A circle's basic information at the top of its list (layout circle_info_head): icon, name and
 * description.
 */
public class CircleBasicInfomationDataView extends DataView<JSONObject> {

    public CircleBasicInfomationDataView(Context context) {
        super(context);
        // The layout is inflated once here; bindView only looks up its views and sets their
        // contents, so each rebind reuses the same views.
        setView(View.inflate(context, R.layout.circle_info_head, null));
    }

    @Override
    public void bindView(JSONObject data) {
        ((FrescoImageView) getRootView().findViewById(R.id.icon)).loadView(data.getString("icon"), R.color.image_def);
        ((TextView) getRootView().findViewById(R.id.name)).setText(data.getString("name"));
        ((TextView) getRootView().findViewById(R.id.des)).setText(data.getString("des"));
    }
}
