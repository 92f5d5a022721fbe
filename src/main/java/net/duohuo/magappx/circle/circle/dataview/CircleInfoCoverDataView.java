package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The cover of a circle's top forum, screen wide at the circle's cover proportion (setParams). A
 * tap opens the forum's link.
 */
public class CircleInfoCoverDataView extends DataView<JSONObject> {
    FrescoImageView coverV;

    public CircleInfoCoverDataView(Context context) {
        super(context);
        coverV = new FrescoImageView(context);
        setView(coverV);
        coverV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = getData().getString("link");
                if (!TextUtils.isEmpty(link)) {
                    UrlScheme.toUrl(CircleInfoCoverDataView.this.context, link);
                }
            }
        });
    }

    // width and height of the cover picture; 0 keeps the picture 2:1
    public void setParams(int width, int height) {
        int w = IUtil.getDisplayWidth();
        coverV.setLayoutParams(new ViewGroup.LayoutParams(w, width > 0 && height > 0 ? w * height / width : w / 2));
    }

    @Override
    public void bindView(JSONObject data) {
        coverV.loadView(data.getString("cover_pic"), R.color.image_def);
    }
}
