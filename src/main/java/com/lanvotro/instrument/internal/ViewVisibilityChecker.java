/*
 * Decides whether an Android View is on screen enough. The view must be attached and pass
 * StringUtils.isVisibleOnScreen, and enough of its area must overlap the screen.
 */
package com.lanvotro.instrument.internal;

import android.view.View;

public final class ViewVisibilityChecker implements VisibilityRule {
    private static boolean isViewVisible(View view, double threshold) {
        try {
            int[] location = new int[2];
            // Screen coordinates of the top-left corner; adding width and height gives the right
            // and bottom edges.
            view.getLocationOnScreen(location);
            float x = location[0];
            float y = location[1];
            int width = view.getWidth();
            int height = view.getHeight();
            // Overlap area divided by the view's area, so a threshold of 0.5 asks for at least
            // half the view on screen.
            return VisibilityRule.computeOverlap(x, y, width + x, height + y, StringUtils.getScreenHeight(), StringUtils.getScreenWidth()) / (height * width) >= threshold;
        } catch (Throwable unused) {
            return false;
        }
    }

    @Override // com.lanvotro.instrument.internal.VisibilityRule
    public final boolean appliesTo(Object view) {
        return view instanceof View;
    }

    @Override // com.lanvotro.instrument.internal.VisibilityRule
    public final boolean isVisible(Object view, double threshold) {
        if ((view instanceof View) && ((View) view).isAttachedToWindow() && StringUtils.isVisibleOnScreen((View) view) && isViewVisible((View) view, threshold)) {
            return true;
        }
        return false;
    }
}
