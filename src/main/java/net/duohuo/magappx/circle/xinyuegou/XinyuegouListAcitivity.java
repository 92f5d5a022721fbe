/*
 * Shows a paged list of merchants for one circle. The adapter requests API.XinYueGou.xygCircleHome
 * page by page, maps each item to AllMerchantBean and draws it with AllMerchantDataView.
 */
package net.duohuo.magappx.circle.xinyuegou;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The merchants of a xinyuegou business circle.
 */
@SchemeName("xygBusinessCircle")
public class XinyuegouListAcitivity extends MagBaseActivity {
    /**
     * circleId and fid are read from the launch extras and sent as circle_id and fid.
     */
    @Extra
    String circleId;
    @Extra
    String fid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setTitle("商圈");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.XinYueGou.xygCircleHome, AllMerchantBean.class, AllMerchantDataView.class);
        adapter.param("circle_id", circleId);
        adapter.param("fid", fid);
        listView.setAdapter(adapter);
        // Parameters go in before next() so the first page request already carries them.
        adapter.next();
    }
}
