/*
 * Feeds a Compose pager's scroll changes into the throttled event listener by reading the pager's
 * internal scroll position through reflection. startDelayed picks which delegate field to watch
 * and hands it to the modifier reader with this handler. computeCount then turns each reported
 * value into a count, scaling page indexes to pixels when only the page delegate was found.
 */
package com.lanvotro.instrument.internal;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.foundation.pager.PagerScrollPosition;
import androidx.compose.foundation.pager.PagerState;

import java.lang.reflect.Field;

@SuppressLint("UnsafeOptInUsageError")
final class PagerScrollHandler extends ThrottledEventListener {
    /**
     * Both fields are set only in startDelayed, when the page-index fallback is chosen.
     */
    private boolean usePageSpan = false;
    private int pageSpan = 0;

    public PagerScrollHandler(@NonNull ComposeNodeStore state, @NonNull LayoutRecord recorder) {
        super(state, recorder);
    }

    @Override
    public final boolean shouldDelay() {
        return true;
    }

    @Override
    public final boolean isRecording() {
        return false;
    }

    @Override
    public final int computeCount(@Nullable Object event) {
        int value = 0;

        if (event instanceof Integer) {
            value = (int) event;
            if (usePageSpan) {
                value = value * pageSpan;
            }
        }

        return value;
    }

    @Override
    public final void startDelayed() {
        PagerState state = (PagerState) getSessionState().requireSession();

        // Reads the pager's private scrollPosition field. Anything other than a
        // PagerScrollPosition skips watching entirely.
        Object scrollState = ReflectionUtils.getFieldValue(state, PagerState.class, "scrollPosition");
        if (state != null && scrollState instanceof PagerScrollPosition) {
            PagerScrollPosition position = (PagerScrollPosition) scrollState;
            Field field = null;

            try {
                // Scroll offset is tried first. Only if that field is missing does the page
                // delegate stand in, with the page-to-pixel span taken from page size plus
                // spacing.
                field = position.getClass().getDeclaredField("scrollOffset$delegate");
            } catch (Throwable ignored) {
            }
            if (field == null) {
                try {
                    field = position.getClass().getDeclaredField("currentPage$delegate");
                    usePageSpan = true;
                    pageSpan = state.getPageSize$foundation_release() + state.getPageSpacing$foundation_release();
                } catch (Throwable ignored) {
                }
            }

            if (field != null) {
                // With neither delegate field found, nothing is wrapped and this handler receives
                // no values.
                ComposeModifierReader.INSTANCE.wrapStateField(position, field, this);
            }
        }
    }
}
