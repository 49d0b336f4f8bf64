package belvira.imageprocessing.effects;

import java.util.HashMap;

/**
 * Specifies a type of edge detection.
 * <p>
 *     Applies to:{@link EdgeDetectEffectCommand}.type
 * </p>
 * Wrapper class for enum:
 * <p>
 *     typedef enum L_EDGE_DETECT_EFFECT
 *     {
 *         EDGE_DETECT_EFFECT_SOLID      = 0x0001,
 *         EDGE_DETECT_EFFECT_SMOOTH     = 0x0000,
 *     } EDGE_DETECT_EFFECT;
 * </p>
 */
public enum EdgeDetectEffectCommandType
{
    /**
     * Solid edge detection.
     */
    SOLID (0x0001),
    /**
     *  Smooth edge detection.
     */
    SMOOTH (0x0000);

    /**
     * Filled by the constructors as each constant is built. There is no initializer here because
     * it would run after the constants and replace the filled map.
     */
    private static HashMap<Integer, EdgeDetectEffectCommandType> mappings;
    private int intValue;

    /**
     * Get hashmap.
     * <br>
     * @return Hash map of int and edgeDetectEffectCommandType
     */
    private static HashMap<Integer, EdgeDetectEffectCommandType> getMappings()
    {
        // Enum constructors cannot read a static field directly, so they reach the map through
        // this method. The map is created during construction of SOLID.
        if (mappings == null)
        {
            synchronized (EdgeDetectEffectCommandType.class)
            {
                if (mappings == null)
                {
                    mappings = new HashMap<Integer, EdgeDetectEffectCommandType>();
                }
            }
        }
        return mappings;
    }

    /**
     * Create an enum for edge detection type.
     * @param value - the enum value
     */
    EdgeDetectEffectCommandType(int value) {
        intValue = value;
        getMappings().put(value, this);
    }

    /**
     * Get int value.
     * <br>
     * @return int value.
     */
    public int getValue() {
        return intValue;
    }

    /**
     * Get enum based on value.
     * <br>
     * @param value - representing the enum value
     * @return ENUM
     */
    public static EdgeDetectEffectCommandType forValue(int value) {
        // Only 0 (SMOOTH) and 1 (SOLID) map to a constant; any other value returns null.
        return getMappings().get(value);
    }
}
