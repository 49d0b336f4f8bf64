package app.telemetry;

import java.util.Collection;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Maintains a collection of listeners (observers).
 *
 * This implementation uses a copy on write strategy: readers acquire a snapshot of the
 * collection, and modifying calls work on a fresh copy while a snapshot is held. Locking is only
 * done when the set is thread safe.
 *
 */
public abstract class ThreadSafeListenerSet {

    public static final boolean DISABLED = false;
    public static final boolean ENABLED = true;

    /**
     * Adding a listener that is already present does nothing. A null listener throws.
     */
    public void addListener(Object listener) {
        if (listener == null) {
            throw new NullPointerException("Null listener given");
        }
        try {
            if (threadSafe) { lock.lock(); }
            // A null collection means acquire handed the writable collection out as the snapshot.
            // Writing to a copy keeps readers that are iterating the snapshot unaffected.
            if (collection == null) {
                collection = copyCollection(snapshot);
            }
            if (!collection.contains(listener)) {
                collection.add(listener);
            }
        } finally {
            if (threadSafe) { lock.unlock(); }
        }
    }

    /**
     * Removes a listener if present.
     *
     * @param listener listener to remove
     * @return true if a listener was removed
     */
    public boolean removeListener(Object listener) {

        try {
            if (threadSafe) { lock.lock(); }
            if (collection == null) {
                collection = copyCollection(snapshot);
            }

            return collection.remove(listener);
        } finally {
            if (threadSafe) { lock.unlock(); }
        }
    }

    /**
     * Releasing anything other than the current snapshot is ignored. If nothing was written while
     * the snapshot was held, the last release turns it back into the writable collection without
     * copying.
     */
    public final void release(Collection<Object> snapshot) {
        try {
            if (threadSafe) { lock.lock(); }
            if (!(snapshot == this.snapshot)) {
                return;
            }
            if (--holdCount == 0) {
                if (collection == null) {
                    collection = this.snapshot;
                }
                this.snapshot = null;
            }
        } finally {
            if (threadSafe) { lock.unlock(); }
        }
    }

    public void clear() {
        try {
            if (threadSafe) { lock.lock(); }
            if (collection == null) {
                collection = copyCollection(snapshot);
            }
            collection.clear();
        } finally {
            if (threadSafe) { lock.unlock(); }
        }
    }

    /**
     * With threadSafe false, no call takes the lock.
     */
    public ThreadSafeListenerSet(boolean threadSafe) {
        this.threadSafe = threadSafe;

        try {
            if (threadSafe) { lock.lock(); }
            collection = newCollection();
        } finally {
            if (threadSafe) { lock.unlock(); }
        }
    }

    public abstract Collection<Object> copyCollection(Collection<Object> collection);

    public abstract Collection<Object> newCollection();

    /**
     * Not locked. Returns null while a snapshot is held and nothing has been written.
     */
    public Collection<Object> getCollection() {
        return collection;
    }

    /**
     * The first acquire hands out the writable collection with a count of 1, and later acquires
     * share it. If something was written meanwhile, the copy becomes the new snapshot and the
     * count resets to 1. Releases of the old snapshot are then ignored.
     */
    public final Collection<Object> acquire() {
        try {
            if (threadSafe) { lock.lock(); }

            Collection<Object> collection = this.collection;
            if (collection != null) {
                snapshot = collection;
                this.collection = null;
                holdCount = 1;
            } else {
                holdCount++;
            }

            return snapshot;
        } finally {
            if (threadSafe) { lock.unlock(); }
        }
    }

    public int size() {
        try {
            if (threadSafe) { lock.lock(); }
            // Even a read of the size forces a copy while a snapshot is held.
            if (collection == null) {
                collection = copyCollection(snapshot);
            }
            return collection.size();
        } finally {
            if (threadSafe) { lock.unlock(); }
        }
    }

    private final ReentrantLock lock = new ReentrantLock();

    protected final boolean threadSafe;
    /**
     * The currently used listeners list for reading. We should not modify these
     * objects as other threads might iterate over the list at the same time.
     */
    private Collection<Object> snapshot;

    /**
     * The list of listeners for writing. You are allowed to modify this list, the
     * acquire method hands it out as the current snapshot.
     */
    private Collection<Object> collection;

    private int holdCount = 0;
}
