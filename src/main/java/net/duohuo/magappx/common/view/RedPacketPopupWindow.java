/*
 * Shows a red-packet popup centred over an activity, filled from a RedPacketItem with the sender's
 * avatar, name and description. Tapping the open button spins it and posts the item's type and
 * type_value to the open-packet endpoint. The data code that comes back decides whether to notify
 * the listener, jump to the item's link, or switch the card to its sold-out state. Both show and
 * dismiss animate the inner layout view, and the real PopupWindow dismissal runs only when the
 * dismiss animation ends.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.RedPacketItem;

public class RedPacketPopupWindow extends PopupWindow {
    @BindView(R.id.open)
    View openV;

    @BindView(R.id.subtitle)
    TextView subtitleV;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.detail)
    TextView detailV;


    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.name)
    TextView nameV;

    /**
     * Duration in milliseconds shared by the show and dismiss animations.
     */
    private int time = 300;
    private OnClickRedPacketListener onClickRedPacketListener;
    RedPacketItem redPacketItem;
    private Context mContext;

    public RedPacketPopupWindow(Context context, RedPacketItem redPacketItem) {
        super(LayoutInflater.from(context).inflate(R.layout.red_packet_popup, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must come before any @BindView field is read below.
        ButterKnife.bind(this, getContentView());
        this.mContext = context;
        setFocusable(true);
        this.redPacketItem = redPacketItem;
        // With no item the popup is asked to dismiss and its views stay unfilled.
        if (redPacketItem == null) {
            dismiss();
            return;
        }
        headV.loadCircleView(redPacketItem.user_head, R.color.transparent, true);
        nameV.setText(redPacketItem.user_name);
        desV.setText(redPacketItem.des);
    }

    @OnClick(R.id.open)
    public void onClick() {
        // Spins the button around its vertical axis, one turn per 500 ms; with 100 repeats it can
        // run 101 turns, about 50.5 s, unless cancelled below.
        final ObjectAnimator anim = ObjectAnimator.ofFloat(openV, "rotationY", 0f, 360f).setDuration(500);
        anim.setRepeatCount(100);
        anim.start();

        Net request = Net.url(API.Common.openRedPacket);
        request.param("type", redPacketItem.type);
        request.param("type_value", redPacketItem.type_value);
        request.post(new Task<Result>() {

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Data 1 means the packet was claimed, so the listener is told before the link
                    // opens and the popup closes.
                    if (Integer.valueOf(result.get("data").toString()) == 1) {//领取成功
                        if (onClickRedPacketListener != null) {
                            onClickRedPacketListener.onClickRedPacket();
                        }
                        UrlScheme.toUrl(mContext, redPacketItem.link);
                        dismiss();
                    } else if (Integer.valueOf(result.get("data").toString()) == -1) {//已领取
                        UrlScheme.toUrl(mContext, redPacketItem.link);
                        dismiss();
                    } else if (Integer.valueOf(result.get("data").toString()) == 0) {//已经领完
                        subtitleV.setVisibility(View.INVISIBLE);
                        desV.setText("手慢了，红包派完了");
                        detailV.setVisibility(View.VISIBLE);
                        openV.setVisibility(View.GONE);
                    }
                    // Stops the spin once a successful response has been handled, whatever its
                    // data code.
                    anim.cancel();
                }
            }

        });
    }

    @OnClick(R.id.detail)
    public void toDetail() {
        // Reached from the detail view that only the sold-out state makes visible.
        UrlScheme.toUrl(mContext, redPacketItem.link);
        dismiss();
    }

    public void setOnClickRedPacketListener(OnClickRedPacketListener onClickRedPacketListener) {
        this.onClickRedPacketListener = onClickRedPacketListener;
    }

    public void show(Activity context) {
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View layoutV = getContentView().findViewById(R.id.layout);
        // The inner layout scales from 0 to 1 on both axes and fades in, the three animations
        // running in parallel for time ms.
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(layoutV, "scaleY", 0, 1).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(layoutV, "scaleX", 0, 1).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(layoutV, "alpha", 0, 1).setDuration(time).start();
    }


    @Override
    public void dismiss() {
        View layoutV = getContentView().findViewById(R.id.layout);
        // Only the scaleY animator is kept, so its end alone triggers the real dismissal; the
        // other two run alongside with the same duration.
        com.nineoldandroids.animation.ObjectAnimator animator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(layoutV, "scaleY", 1, 0).setDuration(time);
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(layoutV, "scaleX", 1, 0).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(layoutV, "alpha", 1, 0).setDuration(time).start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Real dismissal waits for the shrink to finish so the animation stays visible.
                superDismiss();

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }
        });
        animator.start();
    }

    /**
     * Lets the anonymous listener reach PopupWindow.dismiss; calling dismiss() there would restart
     * this animated override.
     */
    private void superDismiss() {
        super.dismiss();
    }

    /**
     * Bound to red_bg so taps on it are consumed and do nothing.
     */
    @OnClick(R.id.red_bg)
    public void boxClick() {

    }

    /**
     * Fired only when the open request reports a fresh claim, data 1.
     */
    public interface OnClickRedPacketListener {
        void onClickRedPacket();
    }

}
