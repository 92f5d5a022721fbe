package net.duohuo.magappx.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.AppPreference;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: puts the navigator bar above the content, binds the views and
 * injects extras right after setContentView, gives toast and progress, closes the screen on a
 * swipe from the left edge, and lays the eye-protection filter over the content while that mode is on.
 */
public class MagBaseActivity extends LyeahActivity {

    NavigatorBar navigator;
    View rootView;
    boolean swipeBackEnable = true;
    float downX;
    boolean edgeDown;
    View eyeFilterV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ioc.get(EventBus.class).registerListener(API.Event.protect_eye_mode_change, toString(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                showEyeFilter();
                return super.doInUI(event);
            }
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(getNavigator(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
        rootView = root;
        eyeFilterV = new View(this);
        eyeFilterV.setBackgroundColor(getResources().getColor(R.color.protect_eye));
        addContentView(eyeFilterV, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showEyeFilter();
        ButterKnife.bind(this);
        ProxyTool.inject(this);
    }

    /**
     * The bar stays hidden until the screen gives it a title, back text or action.
     */
    public NavigatorBar getNavigator() {
        if (navigator == null) {
            navigator = new NavigatorBar(this);
        }
        return navigator;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getNavigator().setTitle(title == null ? "" : title.toString());
    }

    void showEyeFilter() {
        if (eyeFilterV == null) return;
        eyeFilterV.setVisibility(Ioc.get(AppPreference.class).isProtectEye ? View.VISIBLE : View.GONE);
    }

    public View getRootView() {
        return rootView;
    }

    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(this, msg);
    }

    public void showProgress(String msg) {
        if (isFinishing()) return;
        Ioc.get(IDialog.class).showProgress(this, msg);
    }

    public void hideProgress() {
        Ioc.get(IDialog.class).hideProgress();
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A drag that starts at the left edge and ends a third of the width to the right goes back.
        if (swipeBackEnable) {
            float density = getResources().getDisplayMetrics().density;
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                edgeDown = downX < 20 * density;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && edgeDown) {
                edgeDown = false;
                if (ev.getX() - downX > getWindow().getDecorView().getWidth() / 3) {
                    onBackPressed();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ioc.get(EventBus.class).unregisterListener(API.Event.protect_eye_mode_change, toString());
    }
}
