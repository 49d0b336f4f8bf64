package belvira.imageprocessing.color;

import java.util.HashMap;

/**
 * A value specifying which color to use.
 */
public enum LightControlCommandType {

    /// A value specifying to use the red, green, and blue color values.
    RGB(1),

    /// A value specifying to use the Y, U, and V color values.
    YUV(2),

    /// A value specifying to use the luminance value.
    GRAY(4);

    /**
     * Filled from the enum constructors, so the first constant to be built creates the map.
     */
    private static HashMap<Integer, LightControlCommandType> mappings;

    private static HashMap<Integer, LightControlCommandType> getMappings() {
        // Enum constants are built during class initialisation, before static field initialisers
        // run. The map is therefore created lazily here rather than with an initialiser, which
        // would run too late for the constructors.
        if (mappings == null) {
            synchronized (LightControlCommandType.class) {
                if (mappings == null) {
                    mappings = new HashMap<Integer, LightControlCommandType>();
                }
            }
        }
        return mappings;
    }

    private int intValue;

    private LightControlCommandType(int value) {
        intValue = value;
        getMappings().put(value, this);
    }

    public int getValue() {
        return intValue;
    }

    /**
     * Returns null for any value that is not 1, 2 or 4.
     */
    public static LightControlCommandType forValue(int value) {
        return getMappings().get(value);
    }
}
