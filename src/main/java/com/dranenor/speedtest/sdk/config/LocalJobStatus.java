package com.dranenor.speedtest.sdk.config;

/**
 * State of a saved job: whether it is paused and how often it has run.
 */
public final class LocalJobStatus {
    final boolean paused;
    final int runs;

    public LocalJobStatus(boolean paused, int runs) {
        this.paused = paused;
        this.runs = runs;
    }

    public boolean getPaused() { return paused; }
    public int getRuns() { return runs; }
}
