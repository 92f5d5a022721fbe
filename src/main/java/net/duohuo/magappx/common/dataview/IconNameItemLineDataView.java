/*
 * One list row with an icon, a name and a secondary line; a tap on the row either hands the item
 * to an installed item click listener or opens the item's link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;

public class IconNameItemLineDataView extends DataView<IconName> {

    @BindView(R.id.icon)
    FrescoImageView iconV;

    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;

    @BindView(R.id.info)
    TextView infoV;

    public IconNameItemLineDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_icon_name_item, null));
    }

    @Override
    public void bindView(IconName data) {
        iconV.loadView(data.getIconPath(), net.duohuo.magapp.R.color.image_def);
        nameV.setText(data.getName());
        // The description takes priority; info is shown only when the description is null or
        // empty.
        if(TextUtils.isEmpty(data.getDes())){
            infoV.setText(data.getInfo());
        }else{
            infoV.setText(data.getDes());
        }

    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // A listener set by the owner replaces the default navigation entirely and receives the
        // bound item and its position.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        }else{
            UrlScheme.toUrl(context, getData().getLink());
        }
    }
}
