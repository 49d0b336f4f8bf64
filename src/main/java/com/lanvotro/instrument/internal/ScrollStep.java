/*
 * Implements Sized for a scroll step: getOrder returns the extent, isVisible reports the
 * horizontal flag, and getLevel scales the extent by the factor of the active axis.
 */
package com.lanvotro.instrument.internal;

public final class ScrollStep implements Sized {
    private final boolean horizontal;
    private final int verticalFactor;
    private final int horizontalFactor;
    private final int extent;
    private final int divisor;

    public ScrollStep(int verticalFactor, int horizontalFactor, int extent, int divisor, boolean horizontal) {
        this.verticalFactor = verticalFactor;
        this.horizontalFactor = horizontalFactor;
        this.extent = extent;
        this.divisor = divisor;
        this.horizontal = horizontal;
    }

    @Override
    public final int getOrder() {
        return extent;
    }

    @Override
    public final boolean isVisible() {
        return horizontal;
    }

    @Override
    public final int getLevel() {
        int divisor = horizontal ? horizontalFactor : verticalFactor;
        // Integer division comes first, e.g. extent 250, divisor 100, factor 3 gives 2 * 3 = 6; a
        // divisor of 0 throws ArithmeticException.
        return (extent / this.divisor) * divisor;
    }
}
