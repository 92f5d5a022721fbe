/*
 * Shows a text course as two list headers above its paged comments. onCreate builds the comment
 * adapter, hands it to the course header and related-contents views, adds both as headers and
 * requests the first comment page. load fetches the course, stores column_link on the adapter and
 * fills both headers, hiding the contents header when it has no items. A purchase made from the
 * header reloads the course, and a posted comment refreshes the comments. When the intent carries
 * a commentId, the list jumps past the headers once the course arrives.
 */
package net.duohuo.magappx.specialcolumn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.ColumnCommentDetailDataView;
import net.duohuo.magappx.specialcolumn.dataview.ColumnContentListDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;

/**
 * A paid column's text course ("columnArticleView"): the course header (contentView, as for the
 * video course), three more contents of its column (column_contents, "more" = column_link) and
 * the comments.
 */
public class TextCourseDetailActivity extends MagBaseActivity {

    @Extra
    String contentId;
    @Extra
    String commentId;

    MagListView listView;
    SpecialColumnTextHeadDataView headDataView;
    ColumnContentListDataView contentsDataView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_course_detail_activity);
        listView = (MagListView) findViewById(R.id.listview);
        // Rows are raw JSONObjects bound by ColumnCommentDetailDataView, and content_id is sent
        // with each page request.
        adapter = new DataPageAdapter(this, API.SpecialColumn.commentList, JSONObject.class, ColumnCommentDetailDataView.class);
        adapter.param("content_id", contentId);
        headDataView = new SpecialColumnTextHeadDataView(this);
        contentsDataView = new ColumnContentListDataView(this);
        // both read column_link from the adapter
        headDataView.setAdapter(adapter, 0);
        contentsDataView.setAdapter(adapter, 0);
        // After a purchase from the header, load re-reads the course so its paid state updates.
        // The comment list is left as it is.
        headDataView.setBuyRefreshCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        listView.addHeaderView(headDataView.getRootView());
        listView.addHeaderView(contentsDataView.getRootView());
        listView.setAdapter(adapter);
        adapter.next();
        findViewById(R.id.comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment editor opens only through the login callback.
                UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        // The editor posts to commentReply with content_id in the query string and
                        // returns under code_comment, which onActivityResult handles.
                        UrlSchemeProxy.comment(getActivity()).postUrl(API.SpecialColumn.commentReply + "?content_id=" + contentId)
                                .hint("写评论...").goForResult(ColumnCommentDetailDataView.code_comment);
                    }
                });
            }
        });
        findViewById(R.id.comment_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Headers take positions 0 to count-1, so the header count is the first comment's
                // position. With the two headers added here, that is position 2.
                listView.setSelection(listView.getHeaderViewsCount());
            }
        });
        load();
    }

    void load() {
        Net net = Net.url(API.SpecialColumn.contentView);
        net.param("id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                setTitle(data.getString("title"));
                // A missing column_link is stored as "" rather than null, because both headers
                // read it from the adapter.
                adapter.set("column_link", data.getString("column_link") == null ? "" : data.getString("column_link"));
                headDataView.setData(data);
                JSONArray contents = data.getJSONArray("column_contents");
                // The contents header is hidden when the array is missing or has zero items.
                contentsDataView.getRootView().setVisibility(contents == null || contents.isEmpty() ? View.GONE : View.VISIBLE);
                if (contents != null) {
                    // The array is turned into a JSON string and parsed back so each object
                    // becomes a ColumnInfoItem.
                    contentsDataView.setData(JSON.parseArray(contents.toJSONString(), ColumnInfoItem.class));
                }
                // The jump happens here rather than in onCreate, so it comes after the headers are
                // filled.
                if (!TextUtils.isEmpty(commentId)) {
                    listView.setSelection(listView.getHeaderViewsCount());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == ColumnCommentDetailDataView.code_comment && resultCode == Activity.RESULT_OK) {
            // Only a code_comment result with RESULT_OK reloads the comments; a cancelled editor
            // leaves them as they are.
            adapter.refresh();
        }
    }
}
