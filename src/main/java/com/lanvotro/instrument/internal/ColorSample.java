/*
 * Holds one color sample: a base color, a brightness value with its per-sample readings, an
 * enabled flag, a mode, a bandwidth, gradient colors, a highlight and an intensity. Only the color
 * has a public setter; the other values are written straight into the protected fields by code in
 * this package or by subclasses. toString builds a compact debug string and prints "null" for an
 * array that is not set.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class ColorSample {
    protected int color;
    protected int brightness;
    /**
     * Boxed Float, so single entries may be null, and Arrays.toString in toString prints them as
     * null.
     */
    protected Float[] brightnessSamples;
    protected boolean enabled;
    protected int mode;
    protected int bandwidth;
    protected int[] gradientColors;
    protected int highlight;
    protected int intensity;

    public final void setColor(int value) {
        this.color = value;
    }

    /**
     * Returns the stored array itself, so a caller that changes it also changes this sample.
     */
    public int[] getGradientColors() {
        return gradientColors;
    }

    public final int getColor() {
        return color;
    }

    public final int getBandwidth() { return bandwidth; }

    public final int getMode() { return mode; }

    public final int getBrightness() { return brightness; }

    public final Float[] getBrightnessSamples() { return brightnessSamples; }

    public final boolean isEnabled() { return enabled; }

    public final int getHighlight() { return highlight; }

    public final int getIntensity() {
        return intensity;
    }

    @NonNull
    @Override
    public String toString() {
        return "c=" + StringUtils.colorToCss(color) +
                " br=" + brightness +
                " brii=" + Arrays.toString(brightnessSamples) +
                " bw" + bandwidth +
                " gC=" + Arrays.toString(gradientColors);
    }
}
