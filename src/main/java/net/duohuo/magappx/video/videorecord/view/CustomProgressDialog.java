package net.duohuo.magappx.video.videorecord.view;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A cancelable dialog with a message and a 0-100 progress bar, for saving a video.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Activity activity, String message) {
        super(activity);
        setMessage(message);
        setProgressStyle(STYLE_HORIZONTAL);
        setMax(100);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
