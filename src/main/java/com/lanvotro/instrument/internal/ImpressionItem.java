package com.lanvotro.instrument.internal;

/**
 * How long one element of an impression zone has been visible.
 */
public final class ImpressionItem {
    private ElementRef element;
    private final String key;
    private final double ratio;
    /** Unstable items (numbered list entries) go away with their element. */
    private final boolean removable;
    private long elapsedMs;
    private long lastSeenMs;
    private boolean matched;

    public ImpressionItem(ElementRef element, String key, double ratio, boolean removable) {
        this.element = element;
        this.key = key;
        this.ratio = ratio;
        this.removable = removable;
    }

    public ElementRef getElement() {
        return element;
    }

    public void setElement(ElementRef element) {
        this.element = element;
    }

    public String getKey() {
        return key;
    }

    /** The share of the element that must be on screen to count as seen. */
    public double getRatio() {
        return ratio;
    }

    public boolean isRemovable() {
        return removable;
    }

    public long getElapsedMs() {
        return elapsedMs;
    }

    public void addElapsed(long ms) {
        elapsedMs += ms;
    }

    public long getLastSeenMs() {
        return lastSeenMs;
    }

    public void setLastSeenMs(long ms) {
        lastSeenMs = ms;
    }

    /** A tap landed inside the element. */
    public void markMatched() {
        matched = true;
    }

    /** Seen long enough, or tapped, to be reported. */
    public boolean isReady() {
        return matched || elapsedMs >= 1000;
    }
}
