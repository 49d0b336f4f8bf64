/*
 * Declares a single query reporting whether the implementer is active.
 */
package com.lanvotro.instrument.internal;

public interface Enableable {
    boolean isEnabled();
}
