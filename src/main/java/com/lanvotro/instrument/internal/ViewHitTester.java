package com.lanvotro.instrument.internal;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the view a tap lands on: the deepest shown view under the point, or its nearest clickable
 * ancestor. The tap configuration can make views clickable or passive, or stop the search inside
 * them.
 */
public final class ViewHitTester {
    private final TapConfig tapConfig;

    public ViewHitTester(SdkCore core, GestureTracker gestures, TapConfig tapConfig) {
        this.tapConfig = tapConfig;
    }

    /** The tapped view for a point in screen pixels, or null. */
    View findView(View root, float x, float y) {
        View hit = deepestAt(root, (int) x, (int) y);
        for (View view = hit; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (isClickable(view)) {
                return view;
            }
        }
        return hit;
    }

    private View deepestAt(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || !contains(view, x, y)) {
            return null;
        }
        String label = StringUtils.getViewLabel(view);
        String cls = view.getClass().getSimpleName();
        boolean blocked = tapConfig.blockedIds.contains(label) || tapConfig.blockedClasses.contains(cls);
        if (view instanceof ViewGroup && !blocked) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = deepestAt(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view;
    }

    private boolean isClickable(View view) {
        String label = StringUtils.getViewLabel(view);
        String cls = view.getClass().getSimpleName();
        if (tapConfig.passiveIds.contains(label) || tapConfig.passiveClasses.contains(cls)) {
            return false;
        }
        return view.isClickable() || tapConfig.clickableIds.contains(label) || tapConfig.clickableClasses.contains(cls);
    }

    private static boolean contains(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return x >= location[0] && x < location[0] + view.getWidth() && y >= location[1] && y < location[1] + view.getHeight();
    }
}
