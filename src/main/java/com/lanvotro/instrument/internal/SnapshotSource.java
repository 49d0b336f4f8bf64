package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

/**
 * Provides the current snapshot, if there is one.
 */
public interface SnapshotSource
{
    /**
     * Returns null when there is no current snapshot, so callers must check.
     */
    public @Nullable WallClock getSnapshot();
}
