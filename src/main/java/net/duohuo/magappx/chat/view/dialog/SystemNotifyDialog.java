/*
 * Shows a bottom sheet with three actions on system notifications: clear them after confirmation,
 * follow the UrlSchemeProxy.infoNotification route, or cancel. Clearing deletes every
 * SystemNotifyDbBean row through the DhDB passed to the constructor, then calls the listener set
 * by setOnClearListener. The other two actions only dismiss, the route one after calling go().
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.SystemNotifyDbBean;

public class SystemNotifyDialog extends Dialog {


    private Activity context;

    private SystemNotifyDialog.OnClearListener listener;

    @Inject
    DhDB db;

    /**
     * db comes from the caller and is stored before init, since clearing depends on it.
     */
    public SystemNotifyDialog(Activity context,DhDB db) {
        super(context);
        this.context=context;
        this.db=db;
        init();
    }
    private void init(){
        Window window = getWindow();
        // Feature request precedes setContentView, as Android requires, and binding follows it so
        // the three panels can be found.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.system_notify_dialog);
        ButterKnife.bind(this, window.getDecorView());
        // 设置显示位置
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.AnimBottom;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.panel_clearNotify, R.id.panel_setting, R.id.panel_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.panel_clearNotify:
                IUtil.touchAlpha(view);
                // Dismissal happens in the callback after the user answers, so the sheet stays
                // behind the confirmation until then.
                Ioc.get(IDialog.class).showDialog(context, "提示", "确定清空系统通知？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Rows are deleted and the listener is notified only for the confirm button.
                            // Any other answer just closes the sheet.
                            db.deleteAll(SystemNotifyDbBean.class);
                            // Called without a null check, so setOnClearListener must run before
                            // the user can confirm.
                            listener.OnClearSuccess();
                        }
                        dismiss();
                    }
                });
                break;
            case R.id.panel_setting:
                IUtil.touchAlpha(view);
                // The route is built from the activity stored by the constructor, and the sheet is
                // dismissed right after go() returns.
                UrlSchemeProxy.infoNotification(context).go();
                dismiss();

                break;
            case R.id.panel_cancel:
                IUtil.touchAlpha(view);
                dismiss();
                break;

        }
    }

    /**
     * Replaces any earlier listener; only the last one set is notified.
     */
    public void setOnClearListener(SystemNotifyDialog.OnClearListener listener) {
        this.listener = listener;
    }

    public interface OnClearListener {
        void OnClearSuccess();
    }
}
