/*
 * Searches short videos by keyword and shows the results in a paged list. A DataPageAdapter bound
 * to API.Video.videoSearch holds a "keywords" parameter. onCreate loads the first page with the
 * box's initial text. search() is reached from the keyboard search action, the search button and
 * the clear button; it updates that parameter and the title line, then refreshes the list. An
 * empty box lists recommended videos.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

/***
 * 短视频搜索触发
 */
@SchemeName("videoSearch")
public class VideoSearchActivity extends MagBaseActivity {
	@BindView(R.id.short_search_edit)
	EditText shortSearchEdit;
	@BindView(R.id.search_clear)
	View searchClearV;
	@BindView(R.id.reecommend_title)
	TextView reecommendTitleV;
	@BindView(R.id.listview)
	MagListView listView;
	@BindView(R.id.empty_box)
	ViewStub stub;
	/**
	 * Trimmed copy of the last non-empty keyword; it is set only in search().
	 */
	private String edInput;
	DataPageAdapter adapter ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_search_activity);
		//隐藏清除按钮
		searchClearV.setVisibility(View.GONE);

		//初始化一个空视图
		View emptyView = stub.inflate();
		// These ids belong to the layout inflated from the stub, so they are looked up on
		// emptyView rather than on the activity.
		ImageView emptyImage = emptyView.findViewById(R.id.list_empty_image);
		TextView emptyText = emptyView.findViewById(R.id.list_empty_text);
		emptyImage.setImageResource(R.drawable.content_pic_default);
		emptyText.setText("暂无内容");
		// The list shows this view whenever the adapter has no rows, e.g. a search with no
		// matches.
		listView.setEmptyView(emptyView);
		adapter = new DataPageAdapter(this, API.Video.videoSearch, VideoSearchItem.class, VideoSearchDataView.class);
		// The box is empty here, so the first page is requested with empty keywords, which
		// search() treats as the recommended list.
		adapter.param("keywords", shortSearchEdit.getText().toString());
		listView.setAdapter(adapter);
		// Loads the first page.
		adapter.next();
		//点击键盘搜索键触发搜索
		shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the IME search action triggers a search. Returning false lets the default
				// editor-action handling continue.
				if (actionId == EditorInfo.IME_ACTION_SEARCH){
					search();
				}
				return false;
			}
		});
	}

	@OnClick(R.id.icon_navi_back)
	public void cancel(){
		finish();
	}
	@OnTextChanged(R.id.short_search_edit)
	public void onTextChanged(){
		// Runs on every text change, so the clear button is visible only while the box holds text.
		searchClearV.setVisibility(TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.GONE : View.VISIBLE);
	}
	@OnClick(R.id.search_clear)
	public void onClear(View v){
		// Setting empty text fires onTextChanged, which hides the clear button; search() then
		// falls back to recommendations.
		shortSearchEdit.setText("");
		search();
	}
	@OnClick(R.id.short_search_cancel)
	public void onSearch(View v){
		search();
	}

	public void search() {
		// The emptiness test is on the raw text, so a box holding only spaces counts as a keyword
		// and is sent untrimmed. Only edInput is trimmed: for "  cat ", edInput becomes "cat"
		// while the title and parameter keep the spaces.
		if (TextUtils.isEmpty(shortSearchEdit.getText().toString())) {
			//搜索框为空时显示推荐视频
			adapter.param("keywords", "");
			reecommendTitleV.setText("推荐视频");
		} else {
			reecommendTitleV.setText("与“" + shortSearchEdit.getText().toString() + "”相关的");
			edInput = shortSearchEdit.getText().toString().trim();
			adapter.param("keywords", shortSearchEdit.getText().toString());
		}
		// Reloads from the first page using the new keyword parameter.
		adapter.refresh();
	}
}
