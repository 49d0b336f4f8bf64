// Stand-in for ExoPlayer 2's ExoPlayer interface and its Builder (not served on Maven Central):
// only the members the video test's player view calls. build() gives a StandInExoPlayer.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public interface ExoPlayer extends Player {
    void addAnalyticsListener(AnalyticsListener listener);

    void removeAnalyticsListener(AnalyticsListener listener);

    final class Builder {
        private final Context context;
        private DefaultBandwidthMeter bandwidthMeter;
        private DefaultTrackSelector trackSelector;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBandwidthMeter(DefaultBandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
            return this;
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        public ExoPlayer build() {
            return new StandInExoPlayer(
                    bandwidthMeter != null ? bandwidthMeter : new DefaultBandwidthMeter.Builder(context).build(),
                    trackSelector != null ? trackSelector : new DefaultTrackSelector(context, null));
        }
    }
}
