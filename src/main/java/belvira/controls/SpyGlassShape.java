/*
 * Maps spy-glass shapes to integer codes and back. Each constant adds itself, from its
 * constructor, to a static map that getMappings creates on first use.
 */
package belvira.controls;

import java.util.HashMap;

public enum SpyGlassShape {
    NONE(0),
    RECTANGLE(1),
    ROUND_RECTANGLE(2),
    ELLIPSE(3);

    private int mIntValue;

    SpyGlassShape(int value) {
        mIntValue = value;
        SpyGlassShape.getMappings().put(value, this);
    }

    private static HashMap<Integer, SpyGlassShape> mappings;

    /**
     * Returns null for codes outside 0 through 3.
     */
    public static SpyGlassShape forValue(int value) {
        return getMappings().get(value);
    }

    private static HashMap<Integer, SpyGlassShape> getMappings() {
        if (mappings == null) {
            synchronized (SpyGlassShape.class) {
                if (mappings == null) {
                    mappings = new HashMap<Integer, SpyGlassShape>();
                }
            }
        }
        return mappings;
    }

    public int getValue() {
        return mIntValue;
    }
}
