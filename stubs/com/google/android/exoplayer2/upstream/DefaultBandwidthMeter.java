// Stand-in for ExoPlayer 2's DefaultBandwidthMeter (not served on Maven Central): estimates the
// bandwidth (bit/s) from the bytes the player fetched and the time they took.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultBandwidthMeter {
    private long bytes;
    private long nanos;

    private DefaultBandwidthMeter() {}

    /** Records one finished transfer. */
    public synchronized void onTransfer(long byteCount, long elapsedNanos) {
        bytes += byteCount;
        nanos += elapsedNanos;
    }

    /** Bits per second over every transfer so far; 0 before the first. */
    public synchronized long getBitrateEstimate() {
        return nanos <= 0 ? 0 : bytes * 8L * 1_000_000_000L / nanos;
    }

    public static final class Builder {
        public Builder(Context context) {}

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter();
        }
    }
}
