package belvira.controls;

import java.util.HashMap;

/**
 * Represents the alignment of a control with respect to another control.*
 *
 */

public enum ControlAlignment {
    /**
     * The target control is aligned with the left side of the parent control.
     */
    NEAR(0),
    /**
     * The target control is aligned with the center of the parent control.
     */
    CENTER(1),
    /**
     * The target control is aligned with the right side of the parent control.
     */
    FAR(2);

    /**
     * Filled from each constant's constructor; a static initializer would run only after all
     * constants exist, so the map is created lazily on first use instead.
     */
    static private HashMap<Integer, ControlAlignment> mappings;
    private int mIntValue;

    private ControlAlignment(int value) {
        mIntValue = value;
        getMappings().put(value, this);
    }

    /**
     * Returns null for any value other than 0, 1 or 2; callers must handle the missing case.
     */
    static public ControlAlignment forValue(int value) {
        return getMappings().get(value);

    }

    static private HashMap<Integer, ControlAlignment> getMappings() {
        if (mappings == null) {
            synchronized (ControlAlignment.class) {
                if (mappings == null) {
                    mappings = new HashMap<Integer, ControlAlignment>();
                }
            }
        }
        return mappings;
    }

    public int getValue() {
        return mIntValue;
    }


}
