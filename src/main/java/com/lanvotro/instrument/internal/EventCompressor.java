package com.lanvotro.instrument.internal;

/**
 * The screen size reported with mapped events, in pixels.
 */
public final class EventCompressor {
    public int getWidth() {
        return StringUtils.getScreenWidth();
    }

    public int getHeight() {
        return StringUtils.getScreenHeight();
    }
}
