/*
 * Shows a paged list of the members who applauded one circle post, with a header line that gives
 * the total count. onCreate sets the layout, then the navigation title, then the list. setDataList
 * sends the `circle_id` extra to the applaud page endpoint and registers this activity for load
 * callbacks. onLoadSuccess fills the header from the first page's response.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("praiseMember")
public class PraiseMemberActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
	@BindView(R.id.listview)
	MagListView listView;
	@Extra
	String url;
	@Extra
	String des;
	CircleTitleDataView titleDataView;
	/**
	 * Shared header model: created once in setDataList and refilled in onLoadSuccess, then handed
	 * to titleDataView.
	 */
	Title title;
	@Extra
	String circle_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		setDataNavi();
		setDataList();
	}

	private void setDataNavi() {
		getNavigator().setTitle("一起点赞的人");
	}

	private void setDataList() {
		listView.setBackgroundResource(R.color.white);
		titleDataView = new CircleTitleDataView(this);
		title = new Title();
		// The header view is added before the adapter is set on the list.
		listView.addHeaderView(titleDataView.getRootView());
		DataPageAdapter adapter = new DataPageAdapter(getActivity(), "http://www.circle-site.example/mag/circle/v1/show/applaudPage", PraiseItem.class,PraiseDataView.class);
		// The server expects the circle id under the name `content_id`.
		adapter.param("content_id",circle_id);
		adapter.next();
		adapter.addOnLoadSuccessCallBack(this);
		listView.setAdapter(adapter);
	}

	@Override
	public void onLoadSuccess(Task task, int pageindex) {
		// Only the first successful page carries the header count, so later pages leave the title
		// as it is.
		if(task.getResult().success() && pageindex == 1) {
			JSONObject json = task.getResult().json();
			if(json!=null&&json.containsKey("applaud_count")) {

				// The count arrives as a string and is parsed as JSON. For example, "12" becomes
				// 12 and the header reads "共12人点赞".
				int applaudCount= (int) JSON.parse(task.getResult().json().getString("applaud_count"));
				title.setTitle("共"+applaudCount+"人点赞");
				titleDataView.setData(title);
			}
		}
	}
}
