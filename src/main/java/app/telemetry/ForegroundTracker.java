/*
 * Tracks whether any activity of the app is started and tells EnabledListeners when that
 * foreground flag flips. register hooks it into the Application lifecycle. onActivityStarted and
 * onActivityStopped keep a set of started activities, and updateForeground derives the flag from
 * the set's size. Listeners are notified only on a change, and the list is acquired from the
 * listener set and released around the loop.
 */
package app.telemetry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public final AtomicBoolean foreground = new AtomicBoolean(false);

    public final HashSet<Activity> startedActivities = new HashSet<>();
    public final SynchronizedArrayList listeners = new SynchronizedArrayList();

    @Override
    public final void onActivityStarted(Activity activity) {
        startedActivities.add(activity);
        updateForeground();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedActivities.remove(activity);
        updateForeground();
    }

    public final void updateForeground() {
        boolean isForeground = startedActivities.size() > 0;
        // getAndSet stores the new value and returns the old one, so only a transition notifies.
        // For example, a second activity starting (size 1 to 2) notifies no one.
        if (isForeground != foreground.getAndSet(isForeground)) {
            ThreadSafeListenerSet listenerSet = listeners;
            boolean enabled = foreground.get();
            List list = (List) listenerSet.acquire();
            try {
                for (EnabledListener listener : (List<EnabledListener>) list) {
                    listener.onEnabledChanged(enabled);
                }
            } finally {
                // The finally block hands the list back even if a listener throws.
                listenerSet.release(list);
            }
        }
    }

    /**
     * The remaining lifecycle callbacks do not affect the foreground flag.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    public final void register(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

}
