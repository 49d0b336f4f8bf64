package com.lanvotro.instrument.internal;

/**
 * A Compose node hosting a classic view, which is captured as its child.
 */
public final class ComposeRootState extends ComposeElement {
    ComposeRootState(ComponentRecord record, boolean standalone) {
        super(record, standalone);
    }
}
