package com.lanvotro.instrument.internal;

import android.view.View;

/**
 * A scroll view; its scroll position is reported once the page is written.
 */
public final class ScrollableViewState extends ViewState {
    ScrollableViewState(View view) {
        super(view);
    }

    static boolean isScrollableView(View view) {
        return ViewChecks.isScrollContainer(view);
    }

    static boolean isScrollable(View view) {
        return ViewChecks.isScrollContainer(view);
    }

    static boolean isScrollContainer(View view) {
        return ViewChecks.isScrollContainer(view);
    }

    @Override
    public void refreshState() {
        super.refreshState();
        state = element;
    }
}
