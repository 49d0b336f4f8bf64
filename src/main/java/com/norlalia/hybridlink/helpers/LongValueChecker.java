/*
 * Singleton helper that reports whether a Long equals 1000 or 4000; null gives false.
 */
package com.norlalia.hybridlink.helpers;

public final class LongValueChecker {

    public static final LongValueChecker INSTANCE = new LongValueChecker();

    /**
     * Comparing against long literals unboxes the value, so the test is numeric rather than by
     * reference.
     */
    public final boolean isTargetValue(Long value) {
        if (value == null || value != 1000L)
            if (value == null || value != 1000L)
                if (value == null || value != 4000L) {
                    return false;
                }
        return true;
    }


    private LongValueChecker() {
    }
}
