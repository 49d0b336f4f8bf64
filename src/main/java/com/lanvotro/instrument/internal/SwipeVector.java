/*
 * Records a swipe's start and end points and, on construction, labels it with one dominant axis
 * and a direction on that axis. The axis and direction fields hold the bit constants from the
 * nested Axis and Direction holders. The delta methods report the signed and absolute movement
 * between the two points.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.NonNull;

public class SwipeVector {

    /**
     * The axis of the swipe
     */
    public static final class Axis {
        /**
         * Distinct bits, 1 and 2, used as values of the axis field.
         */
        public final static int HORIZONTAL = 1;
        public final static int VERTICAL = 1 << 1;

        protected Axis() {
        }
    }

    /**
     * The Direction of the swipe on a given axis
     */
    public static final class Direction {
        public final static int NEGATIVE = 1;
        public final static int POSITIVE = 1 << 1;

        protected Direction() {
        }
    }

    public final float endX;
    public final float endY;
    public final int axis;
    public final int direction;

    /**
     * Private, so callers see the start point only through the delta methods and toString.
     */
    private final float startX;
    private final float startY;

    public SwipeVector(float x0, float y0, float x, float y) {
        this.endY = y;
        this.endX = x;
        this.startX = x0;
        this.startY = y0;

        // The larger absolute delta picks the axis, and a tie goes horizontal; (0,0) to (3,-5) is
        // vertical because 5 exceeds 3, and NEGATIVE because dy is -5.
        if (Math.abs(y - y0) > Math.abs(x - x0)) {
            this.axis = Axis.VERTICAL;
            if (y - y0 > 0) {
                this.direction = Direction.POSITIVE;
            } else {
                this.direction = Direction.NEGATIVE;
            }
        } else {
            this.axis = Axis.HORIZONTAL;
            if (x - x0 > 0) {
                // A zero delta does not pass this check and so is labelled NEGATIVE.
                this.direction = Direction.POSITIVE;
            } else {
                this.direction = Direction.NEGATIVE;
            }
        }
    }

    public final float deltaX() {
        return endX - startX;
    }

    public final float deltaY() {
        return endY - startY;
    }

    public final float absDeltaX() {
        return Math.abs(endX - startX);
    }

    public final float absDeltaY() {
        return Math.abs(endY - startY);
    }

    @NonNull
    @Override
    public String toString() {
        return startX + ", " + startY + " | " + endX + ", " + endY;
    }
}
