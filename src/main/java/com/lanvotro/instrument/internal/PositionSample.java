/*
 * A swipe vector whose start and end points are shifted by an alignment offset, tagged with the
 * screen size and the wall-clock time of creation.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.NonNull;

public final class PositionSample extends SwipeVector {
    int screenWidth;
    int screenHeight;
    long timestamp = System.currentTimeMillis();

    public PositionSample(int startX, int startY, int endX, int endY, int alignOffsetX, int alignOffsetY, int screenWidth, int screenHeight) {
        // Every coordinate gets its axis offset, e.g. startX 10 with alignOffsetX 5 is stored as
        // 15.
        super(startX + alignOffsetX, startY + alignOffsetY, endX + alignOffsetX, endY + alignOffsetY);
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    @NonNull
    @Override
    public final String toString() {
        return super.toString()+" | sW="+ screenWidth +", sH="+ screenHeight;
    }
}
