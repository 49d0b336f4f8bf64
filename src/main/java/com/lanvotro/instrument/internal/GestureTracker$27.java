package com.lanvotro.instrument.internal;

import android.view.View;

final class GestureTracker$27 implements TranslateTask {
    final View view;
    final boolean recordSource;
    final Holder flagRef;
    final Holder elementRef;
    final GestureTracker owner;

    GestureTracker$27(GestureTracker owner, Holder elementHolder, View view, boolean z, Holder flagHolder) {
        this.owner = owner;
        this.elementRef = elementHolder;
        this.view = view;
        this.recordSource = z;
        this.flagRef = flagHolder;
    }

    @Override
    public final void doTranslate() {
        // The selector is computed now, but content is built later on the main thread; a null
        // element at this point skips both.
        if (this.elementRef.value != null) {
            String selector = Analytics.selector(this.view);
            MainThreadExecutor.post(new GestureTracker$27$1(this, selector));
        }
    }
}
