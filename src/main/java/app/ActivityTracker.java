/*
 * Lifecycle callbacks that keep a list of activities that are created and not yet destroyed. Only
 * create and destroy events change the list.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录存活的 Activity：创建时加入，销毁时移除。
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds strong references until each activity's destroy event. The list is unsynchronised and
     * relies on lifecycle callbacks arriving on the main thread.
     */
    private final List<Activity> activities = new ArrayList<>();

    public ActivityTracker() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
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

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes the first equal entry only. An activity created before registration is simply
        // not found.
        activities.remove(activity);
    }
}
