/*
 * Sizes a view by its first child alone, without margins; with no child, both sides stay 0.
 */
package com.lanvotro.instrument.internal;

import android.view.View;

final class ViewBounds extends Bounds {
    ViewBounds(View view) {
        View firstChild = StringUtils.getFirstChild(view);
        if (firstChild != null) {
            this.width = firstChild.getWidth();
            this.height = firstChild.getHeight();
        }
    }
}
