/*
 * Tracks live activities by adding each one in onActivityCreated and removing it in
 * onActivityDestroyed, so the list follows creation order; the other lifecycle callbacks do
 * nothing. getCurrentActivity and popUntil read that list, and every access to it is synchronized
 * on this object.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The started activities, oldest first; the Application registers it for the lifecycle callbacks.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private final List<Activity> activities = new ArrayList<>();

    public synchronized Activity getCurrentActivity() {
        // Gives the newest activity still alive, which need not be the one in front; null before
        // the first create or after all are destroyed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    // finishes the activities above the newest one of the given class
    public synchronized void popUntil(Class<? extends Activity> type) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            // Classes are compared exactly, so a subclass instance doesn't match; with no match
            // nothing is finished.
            if (activities.get(i).getClass() == type) {
                for (Activity above : activities.subList(i + 1, activities.size())) {
                    above.finish();
                }
                return;
            }
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
