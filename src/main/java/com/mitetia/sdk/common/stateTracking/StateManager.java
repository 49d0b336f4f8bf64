/*
 * Keeps one process-wide StateManager, built lazily by b(). Its constructor fills the fields: two
 * empty lists, a Handler on the main looper, new instances of b and d, and three longs set to -1.
 * c() returns the field c set at construction.
 */
package com.mitetia.sdk.common.stateTracking;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mitetia.sdk.common.events.d;
import com.mitetia.sdk.common.events.e;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StateManager extends e {
    c c;
    private static volatile StateManager instance;
    private static final Object lock = new Object();
    private List<WeakReference<Object>> e;
    private com.mitetia.sdk.common.events.c d;
    private Handler mainHandler;
    private List<Activity> activities;
    private long f;
    private long g;
    private long h;

    private StateManager() {
        this.c = new b();
        this.e = new ArrayList();
        this.f = -1L;
        this.g = -1L;
        this.h = -1L;
        this.activities = new ArrayList();
        this.d = new d();
        // Bound to the main looper, so anything posted through it runs on the UI thread whichever
        // thread first called b().
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public c c() {
        return this.c;
    }

    /**
     * Double-checked lazy initialisation: the volatile field makes the fully built instance
     * visible to other threads, and the lock ensures only one instance is created.
     */
    public static StateManager b() {
        // Copying the volatile field into a local means the common already-built path reads it
        // only once.
        StateManager result = instance;
        if (result == null) {
            synchronized(lock) {
                result = instance;
                if (result == null) {
                    instance = result = new StateManager();
                }
            }
        }

        return result;
    }
}
