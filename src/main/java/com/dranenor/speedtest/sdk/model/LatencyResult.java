package com.dranenor.speedtest.sdk.model;

/**
 * Latency measured so far or at the end of the latency stage, handed over by the engine.
 */
public final class LatencyResult {
    final double latencyMillis;

    final double jitterMillis;

    public LatencyResult(double latencyMillis, double jitterMillis) {
        this.latencyMillis = latencyMillis;
        this.jitterMillis = jitterMillis;
    }

    public double getLatencyMillis() {
        return latencyMillis;
    }

    public double getJitterMillis() {
        return jitterMillis;
    }

    @Override
    public String toString() {
        return "LatencyResult{latencyMillis=" + latencyMillis + ",jitterMillis=" + jitterMillis + "}";
    }
}
