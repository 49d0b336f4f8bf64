/*
 * ArrayList that reports single-element adds and removals to the one listener passed to the
 * constructor. add passes the added object, while both remove overloads only signal that a removal
 * happened, without the element.
 */
package com.lanvotro.instrument.internal;

import java.util.ArrayList;

/**
 * List that notifies a listener when an object has been added or removed.
 */
final class NotifyingList<T> extends ArrayList<T> {

    private Listener<T> listener;

    @Override
    public final boolean add(T object) {
        final boolean result = super.add(object);
        if (listener != null) {
            listener.onAdded(object);
        }
        return result;
    }

    @Override
    public final T remove(int index) {
        final T removed = super.remove(index);
        // Removing a null element by index succeeds silently, with no notification.
        if (listener != null && removed != null) {
            listener.onRemoved();
        }
        return removed;
    }

    @Override
    public final boolean remove(Object o) {
        final boolean result = super.remove(o);
        // Listener exceptions are swallowed only in this overload; those thrown from add or
        // remove(int) reach the caller.
        try {
            if (listener != null && result) {
                listener.onRemoved();
            }
        } catch (Throwable t) {
            // listener failures are ignored
        }
        return result;
    }

    interface Listener<T> {
        void onAdded(T object);
        void onRemoved();
    }
    NotifyingList(Listener<T> listener) {
        this.listener = listener;
    }
}
