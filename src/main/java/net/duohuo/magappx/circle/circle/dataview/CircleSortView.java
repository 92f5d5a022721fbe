/*
 * Shows one sort entry as a list row: bindView copies the icon, name and description from a
 * CircleSortItem, and a tap on the row opens the item's link through UrlScheme. The widget fields
 * are filled by the companion binding class, so that binding must run before bindView.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;

public class CircleSortView extends DataView<CircleSortItem> {


    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.item_view)
    @ClickAlpha
    View itemV;


    public CircleSortView(Context context) {
        super(context);

        // The layout is inflated with no parent, so its root layout params are not applied here.
        setView((ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_sort_item, null));
    }

    @Override
    public void bindView(CircleSortItem data) {

        iconV.loadView(data.getIcon(),R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
    }

    @OnClick(R.id.item_view)
    public void onClick(){
        // A tap can arrive before any item is bound, and this guard stops getLink being called on
        // null.
        if(getData()==null){
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
    }
}
