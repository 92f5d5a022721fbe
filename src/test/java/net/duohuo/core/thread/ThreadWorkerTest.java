/*
 * Checks that a ThreadWorker Task bound to an activity passes each transfer from doInBackground to
 * doInUI on the main looper, and then calls doInUI once more to mark the end.
 */
package net.duohuo.core.thread;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import net.duohuo.core.TestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThreadWorkerTest {

    @Test
    public void transfersAndTheEndAreHandedToTheUiThread() throws Exception {
        final List<String> got = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ThreadWorker.execute(new Task(activity) {
            @Override
            public void doInBackground() {
                transfer(60, 1);
            }

            @Override
            public void doInUI(Object result, Integer cmd) {
                got.add(result + "/" + cmd + (Looper.myLooper() == Looper.getMainLooper() ? " on ui" : ""));
            }
        });
        TestHelper.waitFor(() -> got.size() == 2);
        // transfer(60, 1) arrives as result 60 with cmd 1. The end follows as result null with cmd
        // 0, and both run on the UI thread.
        assertEquals(Arrays.asList("60/1 on ui", "null/0 on ui"), got);
    }
}
