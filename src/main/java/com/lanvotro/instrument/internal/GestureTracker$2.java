package com.lanvotro.instrument.internal;

import android.graphics.drawable.AnimatedStateListDrawable;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.lang.ref.WeakReference;

/**
 * Waits for a view's state change to settle before recording it, rescheduling itself with the
 * attempt count raised by one.
 */
final class GestureTracker$2 implements Runnable {
    private boolean checkRadio;
    private int attempts;
    private int interval;
    private WeakReference viewRef;
    private GestureTracker owner;

    GestureTracker$2(GestureTracker owner, WeakReference weakReference, int i, boolean z, int i2) {
        this.owner = owner;
        this.viewRef = weakReference;
        this.attempts = i;
        this.checkRadio = z;
        this.interval = i2;
    }

    @Override
    public final void run() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            Drawable drawable = GestureTracker.getStateDrawable(view);
            boolean z = false;
            if (drawable instanceof AnimatedStateListDrawable) {
                Drawable current = drawable.getCurrent();
                if (current instanceof AnimatedVectorDrawable) {
                    z = ((AnimatedVectorDrawable) current).isRunning();
                }
            }
            // Retry a few times while the view is still changing state
            if (ViewChecks.hasPendingState(view) && !StringUtils.isSettled(view) ? this.attempts <= 4 : z) {
                // Reached with attempts above 4 only while an animation is still running; that
                // case returns without recording. Starting from 0, there are at most five
                // reschedules.
                if (this.attempts <= 4) {
                    GestureTracker.scheduleCheck(this.owner, this.viewRef, this.attempts + 1, this.checkRadio, this.interval);
                    return;
                }
            } else {
                // For a radio button, every RadioButton in the group is recorded, since checking
                // one unchecks the others.
                if (this.checkRadio && (view.getParent() instanceof RadioGroup)) {
                    RadioGroup radioGroup = (RadioGroup) view.getParent();
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        View childAt = radioGroup.getChildAt(i);
                        if (childAt instanceof RadioButton) {
                            GestureTracker.recordChange(this.owner, childAt);
                        }
                    }
                    return;
                }
                GestureTracker.recordChange(this.owner, view);
            }
        }
    }
}
