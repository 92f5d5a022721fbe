/*
 * Full-screen bottom popup for sharing. Platform buttons pass the Share to ShareHelper, the
 * share-card button opens JsCallNativeShareCardActivity, collect posts the Collect to the server,
 * and manage and delete call back into the host. Data and callbacks are set first, and show() then
 * decides which optional entries are visible. Every registered tap dismisses the popup before
 * acting, so a tap on the backdrop or on cancel just closes it.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.helper.ShareHelper;
import net.duohuo.magappx.common.helper.ShareInterface;

/**
 * The share panel: the platforms (through ShareHelper), then saving the picture (only with a
 * picture made on the device), the share card, collect (with a Collect), manage and delete (with
 * their callbacks). A tap outside or on cancel closes it.
 */
public class SharePopWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Called when the delete entry is tapped. The entry appears only after addDelete received a
     * callback.
     */
    public interface DeleteCallBack {
        void onDelte();
    }

    /**
     * Called when the manage entry is tapped. The entry appears only after setManageCallBack
     * received a callback.
     */
    public interface ManageCallBack {
        void onManage();
    }

    Activity activity;
    Share share;
    Collect collect;
    /**
     * Set only through the constructor; true keeps collect hidden even when a Collect is set.
     */
    boolean hideCollect;
    DeleteCallBack deleteCallBack;
    ManageCallBack manageCallBack;

    public SharePopWindow(Activity activity) {
        this(activity, false);
    }

    public SharePopWindow(Activity activity, boolean hideCollect) {
        // Match-parent size makes the root layout cover the screen, so taps outside the panel land
        // on R.id.layout.
        super(LayoutInflater.from(activity).inflate(R.layout.share_pop_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        this.hideCollect = hideCollect;
        setFocusable(true);
        // With focusable set, a non-null background lets the back key and outside taps dismiss the
        // popup on older platform versions. Colour 0 draws nothing.
        setBackgroundDrawable(new ColorDrawable(0));
        // R.id.layout and R.id.cancel have no branch in onClick, so they only dismiss.
        int[] ids = {R.id.layout, R.id.wx_friend, R.id.circle_friend, R.id.qq, R.id.qq_qzone, R.id.sina,
                R.id.save_pic, R.id.share_card, R.id.collect, R.id.manage, R.id.delete, R.id.cancel};
        for (int id : ids) {
            getContentView().findViewById(id).setOnClickListener(this);
        }
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public void setCollect(Collect collect) {
        this.collect = collect;
    }

    public void addDelete(DeleteCallBack callBack) {
        deleteCallBack = callBack;
    }

    public void setManageCallBack(ManageCallBack callBack) {
        manageCallBack = callBack;
    }

    public void hideShareCard() {
        getContentView().findViewById(R.id.share_card).setVisibility(View.GONE);
    }

    public void show(Activity activity) {
        View view = getContentView();
        // Visibility is recomputed on every show, so setters called after show take effect at the
        // next show. Save picture needs a bitmap made on the device; collect needs a Collect and
        // hideCollect false.
        view.findViewById(R.id.save_pic).setVisibility(share != null && share.mBitmap != null ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.collect).setVisibility(collect != null && !hideCollect ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.manage).setVisibility(manageCallBack != null ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.delete).setVisibility(deleteCallBack != null ? View.VISIBLE : View.GONE);
        // Anchored at the bottom of the given activity's decor view. The actions still use the
        // activity passed to the constructor.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dismissing first removes the panel before any new screen, toast or request starts.
        dismiss();
        if (id == R.id.wx_friend) {
            sharePlat(ShareInterface.WEIXIN);
        } else if (id == R.id.circle_friend) {
            sharePlat(ShareInterface.WEIXIN_CIRCLE);
        } else if (id == R.id.qq) {
            sharePlat(ShareInterface.QQ);
        } else if (id == R.id.qq_qzone) {
            sharePlat(ShareInterface.QZONE);
        } else if (id == R.id.sina) {
            sharePlat(ShareInterface.SINA);
        } else if (id == R.id.save_pic) {
            sharePlat(ShareInterface.SAVE_PIC);
        } else if (id == R.id.share_card && share != null) {
            Intent intent = new Intent(activity, JsCallNativeShareCardActivity.class);
            intent.putExtra("naviTitle", "分享卡片");
            intent.putExtra("topicHeadBgUrl", share.pic);
            intent.putExtra("linkUrl", share.url);
            intent.putExtra("des", share.title);
            intent.putExtra("tips", share.description);
            // The whole Share goes along as JSON; mBitmap is excluded by its JSONField settings.
            intent.putExtra("mShareStr", JSON.toJSONString(share));
            activity.startActivity(intent);
        } else if (id == R.id.collect) {
            collect();
        } else if (id == R.id.manage) {
            // This entry, like delete, is visible only when its callback was set, so there is one
            // to run.
            manageCallBack.onManage();
        } else if (id == R.id.delete) {
            deleteCallBack.onDelte();
        }
    }

    private void sharePlat(int type) {
        // Platform taps with no Share do nothing.
        if (share == null) {
            return;
        }
        ShareItem item = new ShareItem();
        item.share_type = type;
        // A new ShareHelper is built for each tap, with this window's activity.
        new ShareHelper(activity, share).sharePlat(item);
    }

    private void collect() {
        Net net = Net.url(API.Common.collect);
        net.param("title", collect.getTitle());
        net.param("pic", collect.getPic());
        net.param("link", collect.getLink());
        net.param("user_id", collect.getUserId());
        net.param("value", collect.getValue());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Success shows 收藏成功 and fires the collect event with no data. Failure shows the
                // server's message from result.msg().
                if (result.success()) {
                    Ioc.get(IDialog.class).showToastShort(activity, "收藏成功");
                    Ioc.get(EventBus.class).fireEvent(API.Event.collect);
                } else {
                    Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                }
            }
        });
    }
}
