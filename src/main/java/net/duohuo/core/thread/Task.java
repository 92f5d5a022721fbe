package net.duohuo.core.thread;

import android.app.Activity;

/**
 * Work run by ThreadWorker: doInBackground on a worker thread; each transfer(result, cmd) and the
 * end of the work (null, 0) are handed to doInUI on the UI thread.
 */
public class Task {

    private final Activity activity;

    public Task(Activity activity) {
        this.activity = activity;
    }

    public void doInBackground() {
    }

    public void doInUI(Object result, Integer cmd) {
    }

    public void transfer(final Object result, final Integer cmd) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doInUI(result, cmd);
            }
        });
    }
}
