// Stand-in for ExoPlayer 2's DefaultTrackSelector (not served on Maven Central): picks one variant
// of a playlist: the highest bitrate that fits the maximum video size and the adaptive factory's
// share of the measured bandwidth (the lowest variant when none fits).
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

import java.util.List;

public class DefaultTrackSelector {
    private final AdaptiveTrackSelection.Factory factory;
    private Parameters parameters = new Parameters(Integer.MAX_VALUE, Integer.MAX_VALUE, true);

    public DefaultTrackSelector(Context context, AdaptiveTrackSelection.Factory factory) {
        this.factory = factory;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public Parameters getParameters() {
        return parameters;
    }

    /** Index of the variant to play, given each variant's width, height and bitrate (bit/s). */
    public int select(List<int[]> variants, long bandwidthEstimate) {
        float fraction = factory == null ? 1f : factory.bandwidthFraction;
        int best = -1;
        int lowest = 0;
        for (int i = 0; i < variants.size(); i++) {
            int[] v = variants.get(i);
            if (v[2] < variants.get(lowest)[2]) lowest = i;
            boolean fits = v[0] <= parameters.maxVideoWidth && v[1] <= parameters.maxVideoHeight;
            boolean affordable = bandwidthEstimate <= 0 || v[2] <= bandwidthEstimate * fraction;
            if (fits && affordable && (best < 0 || v[2] > variants.get(best)[2])) best = i;
        }
        return best >= 0 ? best : lowest;
    }

    public static final class Parameters {
        public final int maxVideoWidth;
        public final int maxVideoHeight;
        public final boolean exceedVideoConstraintsIfNecessary;

        Parameters(int maxVideoWidth, int maxVideoHeight, boolean exceedVideoConstraintsIfNecessary) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
            this.exceedVideoConstraintsIfNecessary = exceedVideoConstraintsIfNecessary;
        }
    }

    public static final class ParametersBuilder {
        private int maxVideoWidth = Integer.MAX_VALUE;
        private int maxVideoHeight = Integer.MAX_VALUE;
        private boolean exceed = true;

        public ParametersBuilder(Context context) {}

        public ParametersBuilder setMaxVideoSize(int maxVideoWidth, int maxVideoHeight) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
            return this;
        }

        public ParametersBuilder setExceedVideoConstraintsIfNecessary(boolean exceed) {
            this.exceed = exceed;
            return this;
        }

        public Parameters build() {
            return new Parameters(maxVideoWidth, maxVideoHeight, exceed);
        }
    }
}
