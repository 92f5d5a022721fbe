/*
 * Shows a store's title and place description in a list row, and a tap on the row layout opens
 * ChatMapActivity with the store's latitude, longitude, title and description and isWatching set
 * to true. bindView keeps the item because click() reads it later, so a tap before any bind would
 * dereference a null item.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.business.model.StoreItem;

public class StoreDataView extends DataView<StoreItem> {

    @BindView(net.duohuo.core.R.id.title)
    TextView name;
    
    @BindView(R.id.content)
    TextView contentV;
    
    StoreItem item;
    
    public StoreDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.store_item, null));
    }

    @Override
    public void bindView(StoreItem item) {
        this.item = item;
        name.setText(item.getTitle());
        contentV.setText(item.getPlaceDes());
    }
    
    @OnClick(R.id.layout)
    public void click() {
        Intent map = new Intent(context, ChatMapActivity.class);
        map.putExtra("latitude", item.getLat());
        map.putExtra("longitude", item.getLng());
        map.putExtra("title", item.getTitle());
        map.putExtra("des", item.getPlaceDes());
        map.putExtra("isWatching", true);
        context.startActivity(map);
    }

}
