/*
 * Shows a popup that fetches a share code word for a Share and copies it to the clipboard, with
 * buttons that launch external apps by package and activity name. The request starts in the
 * constructor when a share is given, and its result sets the title and content text. Show and
 * dismiss slide the inner layout 250 dp and fade it over 200 ms, and the real dismissal waits for
 * the slide-out to end.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.share.Share;

public class ShareWordOfCommandPopwindow extends PopupWindow {

    @BindView(R.id.content)
    TextView contentV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    Context mContext;

    public ShareWordOfCommandPopwindow(Context context, Share share) {
        super(LayoutInflater.from(context).inflate(R.layout.share_word_of_command_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        // Lets the popup take input focus.
        setFocusable(true);
        this.mContext = context;
        if (share != null) {
            init(share);
        }
    }

    public void init(Share share) {
        Net request = Net.url("http://app.example/mag/operative/v1/CodeWord/getCodeWord");
        // Sends originalUrl as the link, falling back to url when originalUrl is empty.
        request.param("link", TextUtils.isEmpty(share.originalUrl) ? share.url : share.originalUrl);
        request.param("pic", share.pic);
        request.param("title", share.title);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On success the code_word is shown and put on the primary clip as plain text with
                // an empty label; on failure the content text is cleared.
                if (result.success()) {
                    titleV.setText("口令复制成功！");
                    JSONObject jo = result.getData();
                    contentV.setText(SafeJsonUtil.getString(jo, "code_word"));
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("", SafeJsonUtil.getString(jo, "code_word"));
                    cm.setPrimaryClip(clipData);
                } else {
                    titleV.setText("口令复制失败！");
                    contentV.setText("");
                }
            }
        });
    }

    public void show(Activity context) {
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View layoutV = getContentView().findViewById(R.id.layout);
        int time = 200;
        // Slides up from 250 dp below its laid-out position to 0 while fading in.
        ObjectAnimator.ofFloat(layoutV, "translationY", IUtil.dip2px(context, 250), 0).setDuration(time).start();
        ObjectAnimator.ofFloat(layoutV, "alpha", 0, 1).setDuration(time).start();
    }

    @OnClick({R.id.wx_friend, R.id.circle_friend})
    public void wxFriendClick() {
        // Launches a fixed app package and activity by name, then closes the popup; both bound ids
        // share this handler.
        AppUtil.openStartActivity("com.tencent.mm", "com.tencent.mm.ui.LauncherUI", mContext);
        dismiss();
    }

    @OnClick({R.id.qq, R.id.qq_qzone})
    public void qqClick() {
        AppUtil.openStartActivity("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity", mContext);
        dismiss();
    }

    @OnClick(R.id.sina)
    public void sinaClick() {
        AppUtil.openStartActivity("com.sina.weibo", "com.sina.weibo.SplashActivity", mContext);
        dismiss();
    }

    /**
     * Tapping the outer layout closes the popup.
     */
    @OnClick(R.id.layout)
    public void layoutClicl() {
        dismiss();
    }

    @Override
    public void dismiss() {
        View layoutV = getContentView().findViewById(R.id.layout);
        int time = 200;
        // Only the slide-out animator carries the listener, so its end alone triggers the real
        // dismissal.
        ObjectAnimator animator = ObjectAnimator.ofFloat(layoutV, "translationY", 0, IUtil.dip2px(mContext, 250)).setDuration(time);
        ObjectAnimator.ofFloat(layoutV, "alpha", 1, 0).setDuration(time).start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }
        });
        animator.start();
    }

    /**
     * Reaches PopupWindow.dismiss from the listener without re-entering this animated override.
     */
    private void superDismiss() {
        super.dismiss();
    }

    /**
     * Bound to box so taps there are consumed and do nothing.
     */
    @OnClick(R.id.box)
    public void boxClick() {

    }
}
