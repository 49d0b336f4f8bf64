/*
 * Keeps the last 20 integers added and returns their mean, rounded to the nearest int.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.LinkedList;

public final class MovingAverage {
    private final int capacity = 20;
    private final LinkedList<Integer> window = new LinkedList<>();

    public final void clear() {
        window.clear();
    }

    public final void add(int i) {
        if (window.size() == capacity) {
            // At capacity, the oldest value is dropped before the new one is added.
            window.poll();
        }
        window.offer(i);
    }

    public final int getAverage() {
        float val = 0;
        Iterator<Integer> iter = window.iterator();
        while (iter.hasNext()) {
            val += iter.next();
        }
        // Rounds half up: [1, 2] averages 1.5 and returns 2. An empty window divides 0 by 0, and
        // Math.round of NaN returns 0.
        return Math.round(val/ window.size());
    }

    @Override
    @NonNull
    public final String toString() {
        return window.toString();
    }
}
