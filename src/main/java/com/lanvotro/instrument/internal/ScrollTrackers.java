/*
 * Attaches a scroll tracker to a layout record according to its state type: LazyListState,
 * ScrollState, a pager state per ViewChecks.isPagerState, then LazyGridState. The checks run in
 * that order, so the first match wins. The chosen handler is started with startDelayed, and any
 * other state gets none. NoSuchFieldException is declared for callers to handle.
 */
package com.lanvotro.instrument.internal;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class ScrollTrackers {

  public static void attachScrollTracker(final ComposeNodeStore composeNodeStore, LayoutRecord layoutRecord) throws NoSuchFieldException {
    ThrottledEventListener scrollTracker = null;

    if (layoutRecord.getState() instanceof LazyListState) {
      scrollTracker = new LazyListScrollHandler(composeNodeStore, layoutRecord);
    }
    else if (layoutRecord.getState() instanceof ScrollState) {
      scrollTracker = new ScrollStateHandler(composeNodeStore, layoutRecord);
    }
    else if (ViewChecks.isPagerState(layoutRecord.getState())) {
      scrollTracker = new PagerScrollHandler(composeNodeStore, layoutRecord);
    }
    else if (layoutRecord.getState() instanceof LazyGridState) {
      scrollTracker = new LazyGridScrollHandler(composeNodeStore, layoutRecord);
    }
    if (scrollTracker != null) {
      scrollTracker.startDelayed();
    }
  }
}
