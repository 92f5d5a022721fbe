/*
 * Shows a merchant's photos in a grid fed by a paging adapter, which asks the business photo
 * endpoint for the userId extra. The data builder turns each page's result list into
 * GridViewPhotoItem TypeBeans. The scroll listener asks for another page once the grid's end is on
 * screen. One explicit next() call at the end starts the first load.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.GridView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.GridViewPhotoDataView;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.List;

/**
 * A merchant's photo album, three square photos a line. The cells read the adapter's values as
 * TypeBeans, so the pages are built into them.
 */
@SchemeName("photoActivity")
public class PhotoShopActivity extends MagBaseActivity {
    /**
     * Optional. When absent, the navigator shows a fixed default title instead.
     */
    @Extra
    String title;
    /**
     * Sent with every page request as the user_id parameter.
     */
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_grid_activity);
        getNavigator().setTitle(title == null ? "相册" : title);
        final DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessPhoto, GridViewPhotoItem.class, GridViewPhotoDataView.class);
        adapter.param("user_id", userId);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A result without a list gives null rather than an empty list. The list is turned
                // back into a JSON string so TypeBean can parse it; the page number is not used.
                return result.getList() == null ? null : TypeBean.parseList(result.getList().toJSONString(), GridViewPhotoItem.class);
            }
        });
        GridView gridView = (GridView) findViewById(R.id.gridview);
        gridView.setAdapter(adapter);
        // the next page loads when the last photo shows
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // The total > 0 check stops requests before the first page has arrived, when 0 + 0
                // >= 0 would otherwise pass. For example, first 9, visible 3 and total 12 asks for
                // the next page.
                if (total > 0 && first + visible >= total) {
                    adapter.next();
                }
            }
        });
        // The scroll listener cannot start the first load itself, because the grid is empty until
        // a page arrives.
        adapter.next();
    }
}
