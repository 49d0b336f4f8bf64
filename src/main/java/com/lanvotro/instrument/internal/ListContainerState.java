package com.lanvotro.instrument.internal;

import android.view.View;

/**
 * A list; its scroll position is reported once the page is written.
 */
public final class ListContainerState extends ViewState {
    ListContainerState(View view) {
        super(view);
    }

    static boolean isListContainer(View view) {
        return ViewChecks.isListContainer(view);
    }

    @Override
    public void refreshState() {
        super.refreshState();
        state = element;
    }
}
