package com.lanvotro.instrument.internal;

import java.util.ArrayList;

/**
 * A list that tells its listener of each element added or removed; it replaces the window
 * manager's list of window roots so that new and closed windows are noticed.
 */
public final class ObservedList<T> extends ArrayList<T> {
    /** Told of each change. */
    public interface Listener {
        void onAdd(Object object);

        void onRemove(Object object);
    }

    private final Listener listener;

    public ObservedList(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean add(T element) {
        boolean added = super.add(element);
        listener.onAdd(element);
        return added;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = super.remove(element);
        if (removed) {
            listener.onRemove(element);
        }
        return removed;
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        listener.onRemove(removed);
        return removed;
    }
}
