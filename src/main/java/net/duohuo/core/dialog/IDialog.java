/*
 * Lets callers show confirm dialogs, toasts and a progress indicator without touching widgets;
 * showProgress pairs with hideProgress, and the two-button showDialog reports the pressed button
 * through DialogCallBack.
 */
package net.duohuo.core.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialogs, toasts and progress; the Application binds the implementation.
 */
public interface IDialog {

    Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack);

    Dialog showDialog(Context context, String title, String msg, String negative, String positive, DialogCallBack callBack);

    void showToastShort(Context context, String msg);

    void showToastLong(Context context, String msg);

    void showProgress(Context context, String msg);

    void hideProgress();
}
