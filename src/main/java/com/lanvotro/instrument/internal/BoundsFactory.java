/*
 * Picks how to size a scrolled view: list positions get ScaledBounds built from item counts, and
 * anything else gets ViewBounds.
 */
package com.lanvotro.instrument.internal;

import android.view.View;

public final class BoundsFactory {
    public static Bounds create(View view, ScrollPosition scrollPosition) {
        if (scrollPosition instanceof ListItemState) {
            return new ScaledBounds(view, (ListItemState) scrollPosition);
        }
        return new ViewBounds(view);
    }
}
