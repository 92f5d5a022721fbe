/*
 * Shows a bottom sheet for choosing a sex filter. init loads the layout, binds the views and pins
 * the window to the bottom edge at full width. onClick turns a tap on one of three rows into a
 * code passed to the listener registered through getSex, then closes the sheet. Cancel closes it
 * without calling the listener.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class NearByBottomDialog extends Dialog {
    @BindView(R.id.dialog_only_girl)
    TextView dialogOnlyGirl;
    @BindView(R.id.dialog_only_boy)
    TextView dialogOnlyBoy;
    @BindView(R.id.dialog_all)
    TextView dialogAll;
    @BindView(R.id.dialog_cancel)
    TextView dialogCancel;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    private onSexChosen onSexChosen;
    private Activity context;
    public NearByBottomDialog(Activity context) {
        super(context);
        this.context=context;
        init();
    }
    private void init(){
        Window window = getWindow();
        // requestFeature must run before setContentView, because Android rejects feature requests
        // once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.near_by_bottom_dialog);
        // Binding comes after setContentView so the decor view already contains the layout's
        // views.
        ButterKnife.bind(this, window.getDecorView());
        // 设置显示位置
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Full width, content height, bottom gravity and the AnimBottom animation together make
        // the dialog appear as a strip along the bottom edge.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.AnimBottom;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.dialog_only_girl, R.id.dialog_only_boy, R.id.dialog_all, R.id.dialog_cancel})
    public void onClick(View view) {
        // Codes passed on are 2 for the girl row, 1 for the boy row and 0 for all. For example,
        // tapping dialog_only_boy calls setSex(1) and then dismiss.
        switch (view.getId()) {
            case R.id.dialog_only_girl:
                IUtil.touchAlpha(view);
                // A listener must be set through getSex before a choice row is tapped, because it
                // is called here without a check.
                onSexChosen.setSex(2);
                dismiss();
                break;
            case R.id.dialog_only_boy:
                IUtil.touchAlpha(view);
                onSexChosen.setSex(1);

                dismiss();
                break;
            case R.id.dialog_all:
                IUtil.touchAlpha(view);
                onSexChosen.setSex(0);
                dismiss();
                break;
            case R.id.dialog_cancel:
                IUtil.touchAlpha(view);
                dismiss();
                break;
        }
    }
    /**
     * Only stores the listener that onClick later sends codes to; it returns nothing.
     */
    public void getSex(onSexChosen listener){
        this.onSexChosen=listener;
    }

    /**
     * Receives 0, 1 or 2 from onClick as mapped above.
     */
    public interface onSexChosen{
        void setSex(int i);
    }

}
