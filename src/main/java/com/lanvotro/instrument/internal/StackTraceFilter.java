/*
 * Base for stack trace filters that may wrap a RepeatedFrameFilter; apply runs the wrapped
 * filter's full apply first and passes its result to this class's filter.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class StackTraceFilter {
    @Nullable
    private RepeatedFrameFilter inner;

    protected abstract List<StackTraceElement> filter(List<StackTraceElement> list);

    StackTraceFilter(@Nullable RepeatedFrameFilter repeatedFrameFilter) {
        this.inner = repeatedFrameFilter;
    }

    StackTraceFilter() {
    }

    final List<StackTraceElement> apply(List<StackTraceElement> list) {
        RepeatedFrameFilter repeatedFrameFilter = this.inner;
        return filter(repeatedFrameFilter != null ? repeatedFrameFilter.apply(list) : list);
    }
}
