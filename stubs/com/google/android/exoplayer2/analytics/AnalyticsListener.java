// Stand-in for ExoPlayer 2's AnalyticsListener (not served on Maven Central): the video size and
// player error callbacks the video test's player listens to.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackException;

public interface AnalyticsListener {
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees,
            float pixelWidthHeightRatio) {}

    default void onPlayerError(EventTime eventTime, PlaybackException error) {}
}
