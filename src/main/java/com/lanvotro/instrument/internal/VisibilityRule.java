/*
 * ImpressionTracker uses the first rule whose appliesTo accepts a target. computeOverlap clamps a
 * rectangle to the screen and returns its visible area; e.g. left -50, right 100 gives width 100.
 */
package com.lanvotro.instrument.internal;

import androidx.core.math.MathUtils;

/**
 * states mechanisms for checking visibility
 */
public interface VisibilityRule {

    boolean appliesTo(Object obj);

    boolean isVisible(Object obj, double threshold);

    static float computeOverlap(float left, float top, float right, float bottom, int screenHeight, int screenWidth) {

        float clampedLeft = MathUtils.clamp(left, 0f, screenWidth);

        float clampedTop = MathUtils.clamp(top, 0f, screenHeight);

        float clampedRight = MathUtils.clamp(right, 0f, screenWidth);

        float clampedBottom = MathUtils.clamp(bottom, 0f, screenHeight);

        return (clampedRight - clampedLeft) * (clampedBottom - clampedTop);

    }

}
