package net.duohuo.magappx.chat.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The loading dialog of a screen ("加载中..."): shown while a screen waits, it can't be touched away.
 */
public class CustomerDialog extends ProgressDialog {

    public CustomerDialog(Activity context, String msg) {
        super(context);
        setMessage(msg);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
