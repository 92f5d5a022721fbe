package net.duohuo.core.dialog;

/**
 * Told which button closed a dialog: -1 positive, -2 negative (DialogInterface.BUTTON_*).
 */
public interface DialogCallBack {

    void onClick(int which);
}
