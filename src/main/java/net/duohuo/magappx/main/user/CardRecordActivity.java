/*
 * Shows the user's card and coupon record as a single list. A DataPageAdapter loads
 * merchantCardList entries as CardRecordItem beans and renders them with CardRecordItemDataView.
 * The list gets a grey background and a 15dp top inset.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindColor;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.CardRecordItemDataView;
import net.duohuo.magappx.main.user.model.CardRecordItem;

@SchemeName("cardRecord")
public class CardRecordActivity extends MagBaseActivity{

    @BindView(R.id.listview)
    MagListView listView;
    @BindColor(R.color.grey_bg)
    int grey_bg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView.setBackgroundColor(grey_bg);
        // dip2px converts 15dp into pixels for this screen's density, giving a top gap above the
        // first row.
        listView.setPadding(0, IUtil.dip2px(this,15f), 0, 0);
        setTitle("卡券记录");
        DataPageAdapter adapter = new DataPageAdapter(this, "http://www.app.example/mag/user/v1/Card/merchantCardList", CardRecordItem.class, CardRecordItemDataView.class);
        // No data builder is set here, so the adapter's own response handling fills the list.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
