package com.dranenor.speedtest.sdk.model;

/**
 * Speed of a download or upload stage, so far or at its end, handed over by the engine.
 */
public final class TransferResult {
    final double speedMbps;

    final long bytes;

    final long durationMillis;

    public TransferResult(double speedMbps, long bytes, long durationMillis) {
        this.speedMbps = speedMbps;
        this.bytes = bytes;
        this.durationMillis = durationMillis;
    }

    public double getSpeedMbps() {
        return speedMbps;
    }

    public long getBytes() {
        return bytes;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    @Override
    public String toString() {
        return "TransferResult{speedMbps=" + speedMbps + ",bytes=" + bytes + ",durationMillis=" + durationMillis + "}";
    }
}
