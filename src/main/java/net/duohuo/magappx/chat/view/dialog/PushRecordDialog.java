/*
 * Shows a bottom sheet for clearing stored push records. A tap on panel_clearNotify opens a
 * confirmation dialog. On confirm, every PushRecordBean row is deleted through the DhDB given to
 * the constructor and the registered OnClearListener is told. The sheet closes after any answer in
 * the confirmation.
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
import net.duohuo.magappx.chat.bean.PushRecordBean;

public class PushRecordDialog extends Dialog {

    private Activity context;

    private PushRecordDialog.OnClearListener listener;

    @Inject
    DhDB db;

    public PushRecordDialog(Activity context,DhDB db) {
        super(context);
        this.context=context;
        this.db=db;
        init();
    }
    private void init(){
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Set after requestFeature, which Android only accepts before content is added, and before
        // binding, so the views exist.
        setContentView(R.layout.pushrecord_dialog);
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
        switch (view.getId()) {
            case R.id.panel_clearNotify:
                IUtil.touchAlpha(view);
                // The sheet stays open while the confirmation shows and is dismissed from its
                // callback, whichever button is chosen.
                Ioc.get(IDialog.class).showDialog(context, "提示", "确定清空推送记录？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The listener is called after deleteAll returns. It must be set
                            // through setOnClearListener before the user confirms, because it is
                            // called without a check.
                            db.deleteAll(PushRecordBean.class);
                            listener.OnClearSuccess();
                        }
                        dismiss();
                    }
                });
                break;
        }
    }

    public void setOnClearListener(PushRecordDialog.OnClearListener listener) {
        this.listener = listener;
    }

    public interface OnClearListener {
        void OnClearSuccess();
    }

}
