/*
 * Shows one topic entry with an icon, its name, a description line and an open-participation
 * badge. A tap hands the entry to an item click listener if one is set, and otherwise opens the
 * entry's link.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.util.ShapeUtil;

public class TopicItemDataView extends DataView<IconName> {

    /**
     * iconV and infoV take their ids from the core R class, while the other fields use the app's R
     * class.
     */
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.info)
    TextView        infoV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView        nameV;
    @BindView(net.duohuo.magapp.R.id.openParticipation)
    TextView        openPartivipationV;

    public TopicItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_topic_item    , null));
    }

    @Override
    public void bindView(IconName data) {
        iconV.asCircle(IUtil.dip2px(context, 5));
        iconV.loadView(data.getIconPath(), net.duohuo.magapp.R.color.image_def);
        nameV.setText(data.getName());
        // A non-empty des wins. Otherwise info is shown, even if it is empty or null.
        String info = "";
        if (TextUtils.isEmpty(data.getDes())) {
            info = data.getInfo();
        } else {
            info = data.getDes();
        }
        infoV.setText(info);
        // The badge shows only when the flag equals the string "1". Null or any other value hides
        // it.
        openPartivipationV.setVisibility("1".equals(data.getIs_open_activity()) ? View.VISIBLE :View.GONE);
        // The badge background is redrawn on every bind as a rectangle with 2dp corners and the
        // fixed colour.
        ShapeUtil.shapeRect(openPartivipationV,IUtil.dip2px(context,2),"#FF2301");
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // A listener set by the owner takes precedence. Only when there is none does a tap follow
        // the entry's link.
        if(onItemClickListener!=null){
            onItemClickListener.onItemClick(getData(),getPosition());
        }else{
            UrlScheme.toUrl(context, getData().getLink());
        }
    }
}
