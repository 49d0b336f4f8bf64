/*
 * Caps a stack trace at its first 250 frames, after the optional repeated-frame filter has run.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

import java.util.List;

public final class MaxDepthFilter extends StackTraceFilter {
    public MaxDepthFilter(@Nullable RepeatedFrameFilter repeatedFrameFilter) {
        super(repeatedFrameFilter);
    }

    @Override // com.lanvotro.instrument.internal.StackTraceFilter
    protected final List<StackTraceElement> filter(List<StackTraceElement> list) {
        // subList returns a view backed by the input list, not a copy.
        return (list.size() > 250 ? list.subList(0, 250) : list);
    }
}
