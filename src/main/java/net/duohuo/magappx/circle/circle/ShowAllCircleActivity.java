/*
 * Lists the circles a user has joined, paged from the user circle endpoint by the `user_id` extra.
 * A header shows the total, and an empty view with an image and text appears when there are none.
 * onCreate sets the layout, the title and then the list. setDataList adds the header, starts the
 * adapter and registers this activity for load callbacks. onLoadSuccess fills the header count
 * from the first page.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("showAllCircle")
public class ShowAllCircleActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.listview)
    MagListView listView;
    /**
     * Header model reused by onLoadSuccess each time the first page arrives.
     */
    private Title title;
    @Extra
    String mark;
    @Extra
    String user_id;
    CircleTitleDataView titleDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setDataNavi();
        setDataList();
    }

    private void setDataList() {
        listView.setBackgroundResource(R.color.white);
        titleDataView = new CircleTitleDataView(this);
        title = new Title();
        listView.addHeaderView(titleDataView.getRootView());
        // Rows are parsed as CircleItem and shown through JoinCircleDataView.
        DataPageAdapter adapter = new DataPageAdapter(this, "http://www.circle-site.example/mag/user/v1/user/userCircle", CircleItem.class, JoinCircleDataView.class);
        adapter.param("user_id", user_id);
        adapter.next();
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(adapter);

        ((ViewStub) findViewById(R.id.empty_box)).inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView tipIv = (ImageView) findViewById(R.id.list_empty_image);
        TextView tipTv = (TextView) findViewById(R.id.list_empty_text);
        tipIv.setImageResource(R.drawable.circle_empty);
        tipTv.setText("暂无加入的圈子 ");

        listView.setEmptyView(emptyView);
    }

    private void setDataNavi() {
        setTitle("加入的圈子");
    }


    @Override
    public void onLoadSuccess(Task task, int pageindex) {
        // Only the first successful page sets the header, so loading more pages keeps the count
        // unchanged.
        if (task.getResult().success() && pageindex == 1) {
            // `circleNumber` arrives as a string and is parsed as JSON. For example, "5" gives the
            // header "共加入了5个圈子".
            int circleCount = (int) JSON.parse(task.getResult().json().getString("circleNumber"));
            title.setTitle("共加入了" + circleCount + "个圈子");
            titleDataView.setData(title);
        }
    }


}
