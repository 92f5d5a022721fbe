/*
 * Shows the signed-in user's blacklist as a list fed by a DataPageAdapter, which requests the
 * blacks endpoint and hands each response to buildList for parsing into BlackAlls rows. A tap on a
 * row opens that user's home page. A long press asks for confirmation and then posts blackDelete.
 * On success, the same row object is dropped from the adapter. A ViewStub-based empty view is
 * attached last, so the list shows a "no blocked users" placeholder whenever the adapter holds no
 * rows.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SlideMagListView;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;

public class BlackListActivity extends MagBaseActivity implements DataPage.DataBuilder{

    @BindView(R.id.listview)
    SlideMagListView listview;
    /**
     * Shared by both click listeners and by buildList. It is created in initAdapter, which
     * onCreate calls before setListener, so the listeners never see it null.
     */
    private DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        initView();
        initAdapter();
        setListener();
        ((ViewStub) findViewById(R.id.empty_box)).inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ((TextView) emptyView.findViewById(R.id.list_empty_text)).setText("暂无拉黑用户");
        ((ImageView) emptyView.findViewById(R.id.list_empty_image)).setImageResource(R.drawable.blacklist);
        listview.setEmptyView(emptyView);
    }

    private void setListener() {
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The list counts header views in position, so subtracting them gives the adapter
                // index. With one header, a press at position 0 gives -1 and is ignored. Returning
                // false leaves that long press unconsumed.
                if (position - listview.getHeaderViewsCount() < 0) {
                    return false;
                }

                // Declared final so the dialog and network callbacks below can refer to the
                // pressed row.
                final BlackAlls black = (BlackAlls) adapter.getItem(position - listview.getHeaderViewsCount());

                Ioc.get(IDialog.class).showDialog(BlackListActivity.this, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {

                    @Override
                    public void onClick(int which) {
                        // Only the positive button sends the delete request. Any other button just
                        // closes the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Net net = Net.url("http://www.app.example/mag/user/v1/User/blackDelete");
                            net.param("black_id", black.getUserId());
                            net.post(new Task<Result>() {

                                @Override
                                public void onResult(Result result) {
                                    if (result.success()) {
                                        Toast.makeText(BlackListActivity.this, "移除成功", Toast.LENGTH_SHORT).show();
                                        // The row is found again by object identity when the
                                        // response arrives, not by the pressed position. Only the
                                        // first match is removed.
                                        for (int i = 0; i < adapter.getCount(); i++) {
                                            if (adapter.getItem(i) == black) {
                                                adapter.remove(i);
                                                break;
                                            }
                                        }
                                        adapter.refresh();
                                    } else {
                                        Toast.makeText(BlackListActivity.this, "移除失败，请重试", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });

                // Returning true consumes the long press, so Android does not also deliver an item
                // click that would open the user's page.
                return true;
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same header offset as the long-press handler. Taps on header views do nothing.
                if (position - listview.getHeaderViewsCount() < 0) {
                    return;
                }

                BlackAlls item = (BlackAlls) adapter.getItem(position - listview.getHeaderViewsCount());
                UrlSchemeProxy.userHome(BlackListActivity.this).userId(item.getUserId()).go();
            }
        });
    }

    private void initAdapter() {
        // Rows are BlackAlls beans rendered by UserBlackListDataView. Parsing goes through
        // buildList below, which is registered as the data builder.
        adapter = new DataPageAdapter(this, "http://www.app.example/mag/user/v1/User/blacks", BlackAlls.class, UserBlackListDataView.class);
        adapter.next();
        adapter.singlePage();
        adapter.setDataBuilder(this);
        listview.setAdapter(adapter);
        listview.hideMoreView();
    }

    private void initView() {
        getNavigator().setTitle("黑名单");
    }

    @Override
    public List buildList(Result result, int pid) {
        // Only page 1 of a successful result is parsed. Any other page, or a failed result,
        // returns null. For example, pid 2 yields null even when the call succeeds.
        if (result.success() && pid == 1) {
            return JSON.parseArray(result.getList().toString(), BlackAlls.class);
        }
        return null;
    }
}
