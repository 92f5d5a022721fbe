/*
 * Shows a column video's title and author name from a JSON object, and tapping the name opens that
 * author's home page. The click handler reads the user id from the data bound last, so it depends
 * on bindView having run first.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

public class ColumnVideoTitleDataView extends DataView<JSONObject> {
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.name)
    TextView nameV;

    public ColumnVideoTitleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_column_video_title, null));
    }

    @Override
    public void bindView(JSONObject jsonObject) {
        // SafeJsonUtil reads the values by key, and the author name is read with the key
        // user.name.
        titleV.setText(SafeJsonUtil.getString(jsonObject, "title"));
        nameV.setText(SafeJsonUtil.getString(jsonObject, "user.name"));

    }

    @OnClick(R.id.name)
    public void toUserHome() {
        // The user id is read at tap time from getData(), so it always matches the object
        // currently bound; go() then starts the user-home navigation.
        UrlSchemeProxy.userHome(getContext()).
                userId(SafeJsonUtil.getString(getData(), "user.user_id")).
                go();
    }
}
