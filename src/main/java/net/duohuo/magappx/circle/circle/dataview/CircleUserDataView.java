/*
 * Renders one circle the user has joined and handles its gestures. bindView fills the icon and
 * name, a flipping ticker of recent titles and an unread badge. A tap stores the circle's total
 * count as the seen count in the local database, clears the badge and opens the link. A long press
 * offers pinning or leaving the circle; each option is a server post that refreshes the owning
 * adapter on success, and leaving asks for confirmation first.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;

public class CircleUserDataView extends DataView<CircleItem> {


    @BindView(R.id.item_view)
    View itemV;
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.flipper)
    ViewFlipper fiipperV;
    @BindView(R.id.updatecount)
    TextView updatecountV;

    public CircleUserDataView(Context context) {
        super(context);
        setView((ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_item_user, null));
    }

    @Override
    public void bindView(CircleItem data) {
        iconV.asCircle(IUtil.dip2px(context, 5));
        iconV.loadView(data.getIconSmall(), R.color.image_def);
        nameV.setText(data.getName());
        fiipperV.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
        fiipperV.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
        // The flipper's existing children act as slots, and child i gets title i. With 3 children
        // and 2 titles, children 0 and 1 are updated and child 2 keeps its old text.
        if (data.getList() != null && data.getList().size() > 0) {
            List<CircleItem.NewContent> list = data.getList();
            for (int i = 0; i < fiipperV.getChildCount(); i++) {
                TextView textView = (TextView) fiipperV.getChildAt(i);
                if (i < list.size()) {
                    textView.setText(TextFaceUtil.parseFaceLink(list.get(i).getTitle()));
                }
            }
            fiipperV.startFlipping();
        } else {
            ((TextView) fiipperV.getCurrentView()).setText(TextFaceUtil.parseFaceLink(data.getSimpledes()));
            // With no recent content, only the child on screen gets the short description, and
            // flipping stops so that child stays visible.
            fiipperV.stopFlipping();
        }
        // A count of 0 or less hides the badge; 5 shows "5" and 150 shows "99+".
        updatecountV.setVisibility(data.getUpdateCount() <= 0 ? View.GONE : View.VISIBLE);
        updatecountV.setText(data.getUpdateCount() > 99 ? "99+" : ""+data.getUpdateCount());
    }

    @OnLongClick(R.id.item_view)
    public boolean onLongClick() {
        // Index 0 of the sheet calls onTop and index 1 calls onQuit, so the two labels must stay
        // in this order.
        ActionSheet actionSheet = new ActionSheet(context);
        actionSheet.setItems(new String[]{"置顶", "退出圈子"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                switch (index) {
                    case 0:
                        onTop();
                        break;
                    case 1:
                        onQuit();
                        break;
                    default:
                        break;
                }
            }
        });
        // The cast needs this view to be built with an Activity context; any other Context throws
        // ClassCastException here.
        actionSheet.show((Activity) context);
        // consumed, so the release does not also open the circle
        return true;
    }

    @OnClick(R.id.item_view)
    public void onClick() {
        /**
         * 是否在滑动
         */
        if (getRootView().getScrollX() == 0) {
            // A circle without a link is dropped before any state changes, so its badge and stored
            // count stay as they were.
            if (TextUtils.isEmpty(getData().getLink())) {
                return;
            }

            /**
             * 获取数据库
             */
            DhDB db = Ioc.get(DhDB.class);
            // The record is looked up by catid. If there is none, a new record is created with the
            // id converted to a string. Either way its count is then set to the circle's total
            // count.
            CircleUpdateCount updateCount = db.queryFrist(CircleUpdateCount.class, "catid=?", getData().getId());
            if (updateCount == null) {
                updateCount = new CircleUpdateCount();
                updateCount.catid =  getData().getId() + "";
            }
            updateCount.count = getData().getTotalcount();
            db.save(updateCount);

            // The in-memory unread count is zeroed so that this row's badge is hidden when
            // notifyChange reports the change below.
            getData().setUpdateCount(0);

            /**
             * url处理，跳转界面
             */
            UrlScheme.toUrl(context, getData().getLink());

            notifyChange();
        }
    }

    /**
     * Posts a pin request with a progress indicator. On success the whole adapter refreshes so the
     * new order appears; on failure nothing changes.
     */
    public void onTop(){
        Net net = Net.url("http://www.circle-forum.example/mag/circle/v1/circle/toTopMyCircle");
        net.param("circle_id",getData().getId());
        net.showProgress(true);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    getAdapter().refresh();
                }
            }
        });
    }
    /**
     * Only the positive dialog button sends the leave request. The server's message is shown as a
     * toast whatever the result, while the adapter refreshes only on success.
     */
    public void onQuit(){
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定退出圈子？", new DialogCallBack() {
            @Override
            public void onClick(int code) {
                if (code == Dialog.BUTTON_POSITIVE) {
                    Net net = Net.url("http://www.circle-forum.example/mag/circle/v1/show/circleCancleAttention");
                    net.param("circle_id",getData().getId());
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                                getAdapter().refresh();
                            }
                            Ioc.get(IDialog.class).showToastShort(context,result.msg());
                        }
                    });
                }
            }
        });
    }
}
