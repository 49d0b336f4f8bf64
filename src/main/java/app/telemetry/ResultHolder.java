/*
 * Groups shared location state: an executor, a LocationSourceHelper store, the current fix, and
 * atomic references for a pending fix and a tracker.
 */
package app.telemetry;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

final public class ResultHolder {
    public final Executor executor;
    public LocationFix current;
    public final LocationSourceHelper store;
    public final AtomicReference<LocationFix> pendingResult = new AtomicReference<>();
    public final AtomicReference<LocationTracker> trackerRef = new AtomicReference<>();

    public ResultHolder(Executor executor, LocationSourceHelper store)
    {
        this.executor = executor;
        this.store = store;
        // current starts as a LocationFix built from two nulls rather than as a null reference.
        this.current = new LocationFix(null, null);
    }
}
