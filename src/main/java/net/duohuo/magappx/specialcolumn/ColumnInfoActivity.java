/*
 * Shows a column's header above a paged list of its contents, and holds a purchase routine that
 * other pages share. onCreate puts the header into the list and wires its buy button to buy with
 * buyColumn. It then starts the first content page and load, which run independently of each
 * other. load fetches the column info and fills the header, showing the buy bar only while has_buy
 * is -1. After a purchase, load runs again so the bar reflects the new state. buy is static so the
 * video course page can reuse it with buyContent.
 */
package net.duohuo.magappx.specialcolumn;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.ColumnInfoDataView;

/**
 * A paid column's home ("columnHome"): the column (getColumnInfo: title, pic, des, has_buy -1 =
 * not bought, price_str) with a buy bar, and its contents page by page (pageContent).
 */
public class ColumnInfoActivity extends MagBaseActivity {

    /**
     * Filled from the launching intent. It is used as column_id for the content pages and as id
     * for the info and purchase requests.
     */
    @Extra
    String columnId;

    /**
     * Kept in a field so load can fill the header's views when the request returns.
     */
    View head;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        MagListView listView = (MagListView) findViewById(R.id.listview);
        head = LayoutInflater.from(this).inflate(R.layout.column_info_head, null);
        // Added before setAdapter, which ListView requires on older Android versions.
        listView.addHeaderView(head);
        head.findViewById(R.id.buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs after a successful purchase, or after a login, to re-read has_buy and
                // update the buy bar.
                buy(getActivity(), API.SpecialColumn.buyColumn, columnId, new Runnable() {
                    @Override
                    public void run() {
                        load();
                    }
                });
            }
        });
        adapter = new DataPageAdapter(this, API.SpecialColumn.pageContent, ColumnInfoItem.class, ColumnInfoDataView.class);
        // column_id is sent with every page request of the content list.
        adapter.param("column_id", columnId);
        listView.setAdapter(adapter);
        // The first content page and the header request run in parallel, so either may arrive
        // first.
        adapter.next();
        load();
    }

    void load() {
        Net request = Net.url(API.SpecialColumn.getColumnInfo);
        request.param("id", columnId);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the header keeps its layout defaults, and the server message shows as
                // a toast.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                // The title fills both the screen title and the header's title view.
                setTitle(SafeJsonUtil.getString(data, "title"));
                ((FrescoImageView) head.findViewById(R.id.pic)).loadView(API.fixUrl(SafeJsonUtil.getString(data, "pic")), R.color.image_def);
                ((TextView) head.findViewById(R.id.title)).setText(SafeJsonUtil.getString(data, "title"));
                ((TextView) head.findViewById(R.id.des)).setText(SafeJsonUtil.getString(data, "des"));
                // Only the value -1 shows the buy bar. Any other has_buy, such as 0 or 1, hides
                // it.
                head.findViewById(R.id.buy_layout).setVisibility(SafeJsonUtil.getInteger(data, "has_buy") == -1 ? View.VISIBLE : View.GONE);
                ((TextView) head.findViewById(R.id.buy)).setText(SafeJsonUtil.getString(data, "price_str"));
            }
        });
    }

    /**
     * Buys a column or content (url buyColumn / buyContent) after login; bought runs on success,
     * code 200001 (balance too low) offers the recharge page.
     */
    public static void buy(final Activity activity, final String url, final String id, final Runnable bought) {
        // If nobody is logged in, the login flow starts and bought runs once login completes. No
        // purchase request is sent on this call; it is only sent on a call made while logged in.
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    bought.run();
                }
            });
            return;
        }
        Net net = Net.url(url);
        // buyColumn and buyContent both take the id under the same parameter name.
        net.param("id", id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    bought.run();
                } else if ("200001".equals(result.code())) {
                    // "取消" is the negative button and "充值" the positive one; only the positive one
                    // opens the recharge page.
                    Ioc.get(IDialog.class).showDialog(activity, "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                UrlScheme.toUrl(activity, API.SpecialColumn.recharge);
                            }
                        }
                    });
                } else {
                    // Any other failure shows the server message, and bought does not run.
                    Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                }
            }
        });
    }
}
