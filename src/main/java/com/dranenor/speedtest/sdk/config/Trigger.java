/*
 * Creates test triggers (periodic, distance or network based), each tagged with a caller-chosen
 * id. The factories return native objects held as opaque CppProxy instances with no Java-side
 * methods.
 */
package com.dranenor.speedtest.sdk.config;

import com.dranenor.speedtest.sdk.result.ConnectionType;
import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** What starts the test. */
public abstract class Trigger {
    /** Periodic trigger. */
    public static native Trigger newPeriodicTrigger(String id, int intervalInMinutes, int maxRuns);

    /** Distance-based trigger, distance in meters. */
    public static native Trigger newDistanceTrigger(String id, int distanceInMeters);

    /**
     * Takes two connection-type lists, one allowed and one ignored. Any handling of a type that
     * appears in both lists happens in the native factory.
     */
    public static native Trigger newNetworkTrigger(
            String id,
            ArrayList<ConnectionType> allowedConnectionTypes,
            ArrayList<ConnectionType> ignoredConnectionTypes);

    public static final class CppProxy extends Trigger {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Rejects a zero pointer, then ties the release of the native object to this proxy through
         * NativeObjectManager.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
    }
}
