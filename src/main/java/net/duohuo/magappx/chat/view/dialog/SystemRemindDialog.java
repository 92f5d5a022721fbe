/*
 * Shows a bottom sheet with one action: clearing system reminders. After the user confirms in a
 * dialog, every SystemRemindDbBean row is deleted through the DhDB given to the constructor, and
 * the OnClearListener set by setOnClearListener is called. The constructor stores the activity and
 * db, then runs init. init sets the layout, binds the click and places the window as a full-width
 * strip at the bottom.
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
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.SystemRemindDbBean;

public class SystemRemindDialog extends Dialog {
    private Activity context;

    private SystemRemindDialog.OnClearListener listener;

    @Inject
    DhDB db;

    public SystemRemindDialog(Activity context, DhDB db) {
        super(context);
        this.context=context;
        this.db=db;
        init();
    }
    private void init(){
        Window window = getWindow();
        // requestFeature has to precede setContentView, since Android refuses feature requests
        // after content is added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.system_remind_dialog);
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

    @OnClick(R.id.panel_clearNotify)
    public void onClick(View view) {
        // Only panel_clearNotify is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.panel_clearNotify:
                IUtil.touchAlpha(view);
                // The sheet remains open during the confirmation and is dismissed from the
                // callback after either button.
                Ioc.get(IDialog.class).showDialog(context, "提示", "确定清空系统提醒？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Rows are deleted and the listener is called only for the confirm button.
                            // Any other answer just closes the sheet.
                            db.deleteAll(SystemRemindDbBean.class);
                            // The listener must already be set through setOnClearListener, because
                            // it is called without a check.
                            listener.OnClearSuccess();
                        }
                        dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Replaces any earlier listener; only the last one set is called.
     */
    public void setOnClearListener(SystemRemindDialog.OnClearListener listener) {
        this.listener = listener;
    }

    public interface OnClearListener {
        void OnClearSuccess();
    }
}
