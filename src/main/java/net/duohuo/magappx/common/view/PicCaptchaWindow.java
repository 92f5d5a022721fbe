/*
 * Shows a bottom-anchored popup where the user reads a server-generated picture captcha, types its
 * text and submits it for checking. The constructor inflates the layout, binds the views through
 * ButterKnife, disables the submit button and loads the first image; show() then attaches the
 * popup and fades it in. Typing toggles the submit button, tapping the image reloads it, and
 * onNext posts the typed code. On success it fires pic_captcha_success on the shared EventBus and
 * dismisses; otherwise it reveals the error view. The loadingIcon state blocks overlapping
 * submissions.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class PicCaptchaWindow extends PopupWindow {

    Activity mActivity;

    @BindView(R.id.next)
    TextView nextV;
    @BindView(R.id.edit)
    TextView editV;
    @BindView(R.id.piccode)
    FrescoImageView piccodeV;
    @BindView(R.id.error)
    View errorV;
    @BindView(R.id.loading)
    View loadingV;

    LoadingIcon loadingIcon;

    public PicCaptchaWindow(final Activity activity) {
        // Width is the display width and height fills the parent, so the popup spans the screen
        // horizontally.
        super(LayoutInflater.from(activity).inflate(R.layout.layout_pic_captcha, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        this.mActivity = activity;
        // Binding must come before loadingIcon and onCaptchaChange, which both read the bound
        // views.
        ButterKnife.bind(this, getContentView());
        loadingIcon = new LoadingIcon(loadingV);
        // Focusable lets the captcha field take keyboard input, and adjust-resize shrinks the
        // window so the keyboard does not cover it.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs once with empty text, so the next button starts unclickable and dimmed to 0.8
        // alpha.
        onCaptchaChange();
        // The current-millisecond query value makes each request URL unique, so the loader fetches
        // a new image instead of reusing a cached one.
        FrescoResizeUtil.loadPic(piccodeV, "http://www.app.example/captcha?time=" + System.currentTimeMillis());
    }

    public void show() {
        // Skips showing when the activity is finishing, since there would be no live window to
        // anchor to.
        if(mActivity.isFinishing()){
            return;
        }
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0f, 1f);
        animator.setDuration(200).start();
    }

    @OnTextChanged(R.id.edit)
    public void onCaptchaChange() {
        // Empty text gives clickable false and alpha 0.8; a single character gives clickable true
        // and alpha 1.
        nextV.setClickable(!TextUtils.isEmpty(editV.getText().toString()));
        ViewHelper.setAlpha(nextV, TextUtils.isEmpty(editV.getText().toString()) ? 0.8f : 1f);
    }

    @OnClick(R.id.piccode)
    public void onRefreshPic() {
        FrescoResizeUtil.loadPic(piccodeV, "http://www.app.example/captcha?time=" + System.currentTimeMillis());
    }

    @OnClick(R.id.next)
    public void onNext() {
        // While a request is pending, further taps do nothing, which prevents duplicate
        // submissions.
        if (loadingIcon.isLoading()) {
            return;
        }
        if (TextUtils.isEmpty(editV.getText().toString())) {
            Ioc.get(IDialog.class).showToastShort(mActivity, "请填写验证码");
            return;
        }
        loadingIcon.loading();
        Net request = Net.url("http://www.app.example/mag/user/v1/User/verifyPicSecurityCode");
        request.param("security_code", editV.getText().toString());
        request.showProgress(false);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Loading is stopped in both callbacks, so a new attempt is allowed after either
                // outcome.
                loadingIcon.stopLoading();
                if (result.success()) {
                    errorV.setVisibility(View.GONE);
                    Ioc.get(IDialog.class).showToastShort(mActivity, "验证成功");
                    Ioc.get(EventBus.class).fireEvent(API.Event.pic_captcha_success);
                    dismiss();
                } else {
                    errorV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
                super.onError();
                loadingIcon.stopLoading();
            }
        });
    }

}
