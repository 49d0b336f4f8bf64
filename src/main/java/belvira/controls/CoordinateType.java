package belvira.controls;

import java.util.HashMap;

/**
 * Specifies the type of coordinate system used in various classes.
 *
 */

public enum CoordinateType {
    /**
     * The coordinates returned by the method or property are relative to the control.
     */
    CONTROL(0),
    /**
     * The coordinates returned by the method or property are relative to the image.
     */
    IMAGE(1);

    /**
     * Built lazily because enum constants are constructed before static field initializers run.
     */
    static private HashMap<Integer, CoordinateType> mappings;
    private int mIntValue;

    private CoordinateType(int value) {
        mIntValue = value;
        getMappings().put(value, this);
    }

    /**
     * Returns null for any value other than 0 or 1.
     */
    static public CoordinateType forValue(int value) {
        return getMappings().get(value);

    }

    static private HashMap<Integer, CoordinateType> getMappings() {
        if (mappings == null) {
            synchronized (CoordinateType.class) {
                if (mappings == null) {
                    mappings = new HashMap<Integer, CoordinateType>();
                }
            }
        }
        return mappings;
    }

    public int getValue() {
        return mIntValue;
    }


}
