/*
 * Shows the current user's pending chat applications as a paged, pull-to-refresh list loaded from
 * the friend-apply endpoint, with each row drawn by ChatApplicationDataView. initView wires up the
 * adapter, the refresh feedback, an empty-state view, and item taps that open the applicant's home
 * page. An agreeOrdelApply event posted elsewhere makes the list reload.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("chatApply")
public class ChatApplyActivity extends MagBaseActivity implements DataPage.DataBuilder {

    @BindView(R.id.listSlideView)
    ListSlideView listSlideView;

    @Inject
    EventBus eventBus;

    /**
     * Paging adapter that fetches each page and turns the response into beans through buildList.
     */
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_apply_activity);
        initView();
    }

    private void initView() {
        listSlideView.setBackgroundResource(R.color.white);
        getNavigator().setTitle("聊天申请");
        adapter = new DataPageAdapter(this, "http://www.sample-portal.example/mag/user/v1/UserRelation/listFriendApply", ChatApplicationBean.class, ChatApplicationDataView.class);
        adapter.setDataBuilder(this);
        // The first page is requested before the adapter is attached to the list.
        adapter.next();
        listSlideView.setAdapter(adapter);
        listSlideView.setOnRefreshListener(new ListSlideView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.refresh();
            }
        });
        // Every completed load, whether the first page or a refresh, reports success or failure to
        // the pull header through onTopBack.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int i) {
                if(task.getResult().success())
                listSlideView.onTopBack(true,"刷新完成");
                else  listSlideView.onTopBack(false,"刷新失败");
            }
        });
        View emptyView = ((ViewStub)findViewById(R.id.empty_box)).inflate();
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyImage.setImageResource(R.drawable.chat);
        emptyText.setText("暂无聊天申请");

        listSlideView.setEmptyView(emptyView);
        // The listener is registered under this class's simple name. When the event fires, the
        // progress indicator is hidden and the list reloads from the start.
        eventBus.registerListener("agreeOrdelApply", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.hideProgress();
                adapter.refresh();
                return super.doInUI(event);
            }
        });


        listSlideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows sit before the data, so taps on them are ignored, and the position
                // is shifted by the header count before the bean is read.
                if (position < listSlideView.getHeaderViewsCount()) {
                    return;
                }
                UrlSchemeProxy.userHome(ChatApplyActivity.this).userId(((ChatApplicationBean) adapter.getItem(position - listSlideView.getHeaderViewsCount())).getFriend_id()).go();

            }
        });
    }


    @Override
    public List buildList(Result result, int page) {
        return JSON.parseArray(result.getList().toString(), ChatApplicationBean.class);
    }

}
