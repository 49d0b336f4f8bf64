// Stand-in for ExoPlayer 2's AdaptiveTrackSelection (not served on Maven Central): its Factory keeps
// the share of the measured bandwidth that a rendition may use.
package com.google.android.exoplayer2.trackselection;

public final class AdaptiveTrackSelection {
    public static final class Factory {
        public final int minDurationForQualityIncreaseMs;
        public final int maxDurationForQualityDecreaseMs;
        public final int minDurationToRetainAfterDiscardMs;
        public final float bandwidthFraction;

        public Factory(int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs,
                int minDurationToRetainAfterDiscardMs, float bandwidthFraction) {
            this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
            this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
            this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
            this.bandwidthFraction = bandwidthFraction;
        }
    }
}
