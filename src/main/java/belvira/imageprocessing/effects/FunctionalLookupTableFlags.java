package belvira.imageprocessing.effects;

import java.util.HashMap;

/**
 * Specifies a type of lookup table.
 * <p>
 *     Applies to:{@link EffectsUtilities}.getFunctionalLookupTable(int[] table, int minValue, int maxValue, int amount, FunctionalLookupTableFlags flags)
 * </p>
 * Wrapper class for enum:
 * <p>
 *     typedef enum FUNCTIONAL_LUT_FLAGS
 *     {
 *         FUNCTIONALLUT_EXPONENTIAL           = 0x00000000,  //Method mutually exclusive
 *         FUNCTIONALLUT_LOGARITHM             = 0x00000001,  //Method mutually exclusive
 *         FUNCTIONALLUT_LINEAR                = 0x00000002,  //Method mutually exclusive
 *         FUNCTIONALLUT_SIGMOID               = 0x00000003,  //Method mutually exclusive
 *         FUNCTIONALLUT_SIGNED                = 0x00000010,
 *     } FUNCTIONAL_LUT_FLAGS;
 * </p>
 */
public enum FunctionalLookupTableFlags {
    /**
     * Use exponential values for the table.
     */
    EXPONENTIAL (0x00000000), //Method mutually exclusive

    /**
     *  Use the logarithm of the values for the table.
     */
    LOGARITHM (0x00000001), //Method mutually exclusive

    /**
     * Use linear values for the table.
     */
    LINEAR (0x00000002), //Method mutually exclusive

    /**
     * Use sigmoid of the values for the table.
     */
    SIGMOID (0x00000003), //Method mutually exclusive

    /**
     * The table uses signed values.
     */
    SIGNED (0x00000010);

    /**
     * Filled by the constructors through getMappings, since enum constructors cannot read this
     * static field directly.
     */
    private static HashMap<Integer, FunctionalLookupTableFlags> mappings;
    private int intValue;

    /**
     * Gets hashmap of ints and enums.
     * <br>
     * @return hashmap
     */
    private static HashMap<Integer, FunctionalLookupTableFlags> getMappings() {
        if (mappings == null)
        {
            synchronized (FunctionalLookupTableFlags.class)
            {
                if (mappings == null)
                {
                    mappings = new HashMap<Integer, FunctionalLookupTableFlags>();
                }
            }
        }
        return mappings;
    }

    /**
     * Creates an object of the FunctionalLookupTableFlags enum.
     *
     * @param value int
     */
    private FunctionalLookupTableFlags(int value) {
        intValue = value;
        getMappings().put(value, this);
    }

    /**
     * Gets int value.
     * <br></br>
     * @return int
     */
    public int getValue() {
        // The four methods use 0 to 3, which fit in the low two bits. SIGNED is the separate bit
        // 0x10, so it overlaps none of them.
        return intValue;
    }

    /**
     * Gets enum based on the value passed.
     *
     * @param value int
     * <br></br>
     * @return FunctionalLookupTableFlags {@link FunctionalLookupTableFlags}
     */
    public static FunctionalLookupTableFlags forValue(int value) {
        // Only the five listed values map to a constant. A combined value such as SIGNED | LINEAR
        // = 0x10 | 0x02 = 0x12 returns null.
        return getMappings().get(value);
    }
}
