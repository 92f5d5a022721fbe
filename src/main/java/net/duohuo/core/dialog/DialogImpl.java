/*
 * Implements IDialog with platform widgets and keeps at most one progress dialog open, held in the
 * progress field.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * IDialog on the platform's AlertDialog, Toast and ProgressDialog.
 */
public class DialogImpl implements IDialog {

    private ProgressDialog progress;

    @Override
    public Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack) {
        // Uses the two default button labels, negative then positive.
        return showDialog(context, title, msg, "取消", "确定", callBack);
    }

    @Override
    public Dialog showDialog(Context context, String title, String msg, String negative, String positive, final DialogCallBack callBack) {
        // One listener serves both buttons and passes the platform's which value on; with a null
        // callBack a button just closes the dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
        // show() displays the dialog before it is returned, so the caller can dismiss it later.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setNegativeButton(negative, listener).setPositiveButton(positive, listener).show();
    }

    @Override
    public void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress(Context context, String msg) {
        // Closes any earlier progress dialog first, so repeated calls do not stack dialogs.
        hideProgress();
        progress = ProgressDialog.show(context, null, msg);
    }

    @Override
    public void hideProgress() {
        if (progress != null && progress.isShowing()) {
            try {
                progress.dismiss();
            } catch (IllegalArgumentException e) {
                // its screen has gone
            }
        }
        // Cleared even when nothing was showing, so a later hideProgress does nothing.
        progress = null;
    }
}
