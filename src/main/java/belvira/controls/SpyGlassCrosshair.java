/*
 * Maps crosshair styles to integer codes and back. Each constant adds itself to a lazily created
 * static map from its constructor. This works because the map field has no initializer that would
 * later replace it.
 */
package belvira.controls;

import java.util.HashMap;

public enum SpyGlassCrosshair {
    /// No crosshair
    NONE(0),

    /// A fine crosshair
    FINE(1);

    private int mIntValue;

    SpyGlassCrosshair(int value) {
        mIntValue = value;
        SpyGlassCrosshair.getMappings().put(value, this);
    }

    private static HashMap<Integer, SpyGlassCrosshair> mappings;

    /**
     * Returns null for any code other than 0 or 1.
     */
    public static SpyGlassCrosshair forValue(int value) {
        return getMappings().get(value);
    }

    private static HashMap<Integer, SpyGlassCrosshair> getMappings() {
        if (mappings == null) {
            synchronized (SpyGlassCrosshair.class) {
                if (mappings == null) {
                    mappings = new HashMap<Integer, SpyGlassCrosshair>();
                }
            }
        }
        return mappings;
    }

    public int getValue() {
        return mIntValue;
    }

}
