/*
 * Runs each Task's doInBackground on a cached pool thread, then sends the end signal
 * transfer(null, 0); an exception in doInBackground skips that signal.
 */
package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs Tasks off the UI thread.
 */
public class ThreadWorker {

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(final Task task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                task.doInBackground();
                task.transfer(null, 0);
            }
        });
    }
}
