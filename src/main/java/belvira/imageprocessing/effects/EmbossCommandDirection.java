package belvira.imageprocessing.effects;

import java.util.HashMap;

/**
 * Specifies the direction of the emboss effect.
 * <p>
 *     Applies to:{@link EmbossCommand}.direction
 * </p>
 * Wrapper class for enum:
 * <p>
 *     typedef enum L_EMBOSS
 *     {
 *         EMBOSS_NORTH  = 0, // N
 *         EMBOSS_NORTH_EAST  = 1, // NE
 *         EMBOSS_EAST  = 2, // E
 *         EMBOSS_SOUTH_EAST  = 3, // SE
 *         EMBOSS_SOUTH  = 4, // S
 *         EMBOSS_SOUTH_WEST  = 5, // SW
 *         EMBOSS_WEST  = 6, // W
 *         EMBOSS_NORTH_WEST  = 7, // NW
 *     } EMBOSS;
 * </p>
 */
public enum EmbossCommandDirection {
    /**
     *North direction.
     */
    NORTH (0), // N
    /**
     * Northeast direction.
     */
    NORTH_EAST (1), // NE
    /**
     * East direction.
     */
    EAST (2), // E
    /**
     * Southeast direction.
     */
    SOUTH_EAST (3), // SE
    /**
     * South direction.
     */
    SOUTH (4), // S
    /**
     * Southwest direction.
     */
    SOUTH_WEST (5), // SW
    /**
     * West direction.
     */
    WEST  (6), // W
    /**
     * Northwest direction.
     */
    NORTH_WEST (7); // NW

    /**
     * Filled by the constructors through getMappings, since enum constructors cannot read this
     * static field directly.
     */
    private static HashMap<Integer, EmbossCommandDirection> mappings;
    private int intValue;

    /**
     * Gets hashmap of ints and enums.
     * <br>
     * @return hashmap
     */
    private static HashMap<Integer, EmbossCommandDirection> getMappings() {
        // Created lazily during construction of NORTH, the first constant.
        if (mappings == null)
        {
            synchronized (EmbossCommandDirection.class)
            {
                if (mappings == null)
                {
                    mappings = new HashMap<Integer, EmbossCommandDirection>();
                }
            }
        }
        return mappings;
    }

    /**
     * Creates an object of the EmbossCommandDirection enum.
     *
     * @param value int
     */
    EmbossCommandDirection(int value) {
        intValue = value;
        getMappings().put(value, this);
    }

    /**
     * Gets int value.
     * <br></br>
     * @return int
     */
    public int getValue() {
        return intValue;
    }

    /**
     * Gets enum based on the value passed.
     *
     * @param value int
     * <br></br>
     * @return EmbossCommandDirection {@link EmbossCommandDirection}
     */
    public static EmbossCommandDirection forValue(int value) {
        // Values 0 to 7 step clockwise from NORTH in 45-degree turns: 2 is EAST, 4 is SOUTH and 6
        // is WEST. Any value outside 0 to 7 returns null.
        return getMappings().get(value);
    }
}
