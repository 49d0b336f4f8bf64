/*
 * Adds tests of whether a swipe moved farther than a fixed threshold on each axis, and takes the
 * end point before the start point in its constructor.
 */
package com.lanvotro.instrument.internal;

public final class ThresholdSwipe extends SwipeVector {
    /**
     * Computed once when the class loads, as an int; the comparisons below are strict, so a
     * movement equal to the threshold does not count.
     */
    private final static int threshold = StringUtils.pxToDp(8.0);

    // end point first, then start point
    public ThresholdSwipe(float x, float y, float x0, float y0) {
        super(x0, y0, x, y);
    }

    public boolean isHorizontalSwipe() {
        return absDeltaX() > threshold;
    }

    public boolean isVerticalSwipe() {
        return absDeltaY() > threshold;
    }

}
