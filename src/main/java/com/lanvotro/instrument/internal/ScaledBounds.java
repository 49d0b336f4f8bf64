/*
 * Estimates a list's full content size from its first child, margins included, taken as one cell.
 * ScrollStep then replaces the scrolling axis with a level computed for itemCount minus one cells
 * and the span count.
 */
package com.lanvotro.instrument.internal;

import android.view.View;

public final class ScaledBounds extends Bounds {
    public ScaledBounds(View view, ListItemState listItemState) {
        View firstChild = StringUtils.getFirstChild(view);
        // With no child or no items, the size stays 0 by 0.
        if (firstChild != null && listItemState.itemCount > 0) {
            this.height = firstChild.getHeight() + StringUtils.getVerticalMargin(firstChild);
            this.width = firstChild.getWidth() + StringUtils.getHorizontalMargin(firstChild);
            ScrollStep scrollStep = new ScrollStep(this.width, this.height, listItemState.itemCount - 1, listItemState.spanCount, listItemState.vertical);
            if (listItemState.vertical) {
                this.height = scrollStep.getLevel();
            } else {
                this.width = scrollStep.getLevel();
            }
        }
    }
}
