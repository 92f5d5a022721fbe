package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The active users of a circle (data: list of users with head, plus circle_id and type): a line of
 * heads. A tap opens the member list, of the show circle (type "show") or of the forum.
 */
public class ActiveUserDataView extends DataView<JSONObject> {

    public ActiveUserDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.circle_active_user, null));
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("show".equals(getData().getString("type"))) {
                    UrlSchemeProxy.showMember(context).circle_id(getData().getString("circle_id")).go();
                } else {
                    UrlSchemeProxy.threadMember(context).circle_id(getData().getString("circle_id")).fid(getData().getString("fid")).go();
                }
            }
        });
    }

    @Override
    public void bindView(JSONObject data) {
        LinearLayout heads = (LinearLayout) getRootView().findViewById(R.id.heads);
        heads.removeAllViews();
        JSONArray users = data.getJSONArray("list");
        int size = IUtil.dip2px(context, 36);
        for (int i = 0; users != null && i < users.size(); i++) {
            FrescoImageView head = new FrescoImageView(context);
            head.loadCircleView(users.getJSONObject(i).getString("head"), R.drawable.default_avatar, true);
            heads.addView(head, new LinearLayout.LayoutParams(size, size));
        }
    }
}
