/*
 * Shows a row of share targets for a FriendDynamicBean and sends that bean's link through the
 * Umeng ShareAction to whichever target is tapped. The constructor inflates the layout, then hides
 * any target whose app id or secret string resource is empty. bindView only logs the bean, and
 * share reads it through getData() on every tap, so a bean must be set before any share button is
 * pressed. One listener shows and hides progress on the host activity around each share, and the
 * cancel button forwards to an optional CancelCallback.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class NewPostSquareDataView extends DataView<FriendDynamicBean> {


    @BindView(R.id.circle_friend)
    View circleFriendView;
    @BindView(R.id.wx_friend)
    View wxFriendView;
    @BindView(R.id.qq)
    View qqView;
    @BindView(R.id.qq_qzone)
    View qqZoneView;
    @BindView(R.id.sina)
    View sinaView;
    @BindView(R.id.share_titlt_view)
    View shareTitltView;
    @BindView(R.id.share_icon_view)
    View shareIconView;

    public NewPostSquareDataView(Context context) {
        super(context);
        // Inflated with a null parent, so the layout's root layout_ attributes are not applied
        // here.
        setView(LayoutInflater.from(context).inflate(R.layout.share_post_popwindow_item, null));

        // Must come after the layout is set, because the checks below change the visibility of the
        // bound target views.
        setView();
    }

    private void setView() {
        // Both WEIXIN buttons depend on the same pair of strings, so an app id that is set with an
        // empty secret still hides both of them.
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret))) {
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }

        // The QQ and QZONE buttons share one id and secret pair and are hidden together.
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret))) {
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret))) {
            sinaView.setVisibility(View.GONE);
        }
    }


    @Override
    public void bindView(FriendDynamicBean data) {
        // Nothing is drawn from the bean here; share reads it again through getData() when a
        // target is tapped.
        LogUtil.i("xsx","data: " + data.toString());
    }


    @OnClick(R.id.circle_friend)
    public void shareCircleFriend() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.wx_friend)
    public void shareWx() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.qq)
    public void shareQq() {
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.qq_qzone)
    public void shareQqZone() {
        share(SHARE_MEDIA.QZONE);
    }

    @OnClick(R.id.sina)
    public void shareSina() {
        // The SINA share goes ahead only when AppUtil.uninstallSoftware returns true for the
        // com.sina.weibo package; otherwise the tap does nothing.
        if(!AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")){
            return;
        }
        share(SHARE_MEDIA.SINA);
    }


    /**
     * Builds a UMWeb from the bound bean's link, thumbnail, description and title, then starts a
     * ShareAction for the chosen platform, with umShareListener reporting progress.
     */
    public void share(SHARE_MEDIA type) {
        UMImage thumb = null;
        UMWeb web = new UMWeb(getData().getShareLinkurl());
        String thumbStr = getData().getSharepicurl();
        // A null or empty picture URL falls back to the bundled icon_256x256 drawable, so a
        // thumbnail is always present.
        if (TextUtils.isEmpty(thumbStr)) {
            thumb = new UMImage(getContext(), R.drawable.icon_256x256);
        } else {
            thumb = new UMImage(getContext(), thumbStr);
        }
        web.setThumb(thumb);
        // Fixed fallback text, used when the bean's description is null or empty.
        String shareDes = "点击查看详情";
        if (!TextUtils.isEmpty(getData().getShareDes())) {
            shareDes = getData().getShareDes();
        }
        web.setDescription(shareDes);
        web.setTitle(getData().getShareTitle());

        // The context is cast to Activity, so this view must be built with an Activity context or
        // the share fails with a ClassCastException.
        new ShareAction((Activity) getContext()).withMedia(web)
                .setPlatform(type)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * onStart shows a progress dialog, and onResult, onError and onCancel each hide it, so every
     * share that starts ends with the dialog closed. Progress is only touched when the context is
     * a MagBaseActivity, and any exception is swallowed so it never reaches the share SDK.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "开始");
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).showProgress("分享中");
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "成功");
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // t.getMessage() may be null; it is only concatenated into the log line.
            LogUtil.i("xsx", "失败：" + t.getMessage());
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "取消");
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {
            }
        }
    };

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    /**
     * May stay null; cancelClick then ignores the tap.
     */
    public CancelCallback cancelCallback;

    @OnClick(R.id.cancel)
    public void cancelClick() {
        if (cancelCallback != null) {
            cancelCallback.cancelListener();
        }
    }

    /**
     * Implemented by the owner of this view to close it when the cancel button is pressed.
     */
    public interface CancelCallback {
        void cancelListener();
    }
}
