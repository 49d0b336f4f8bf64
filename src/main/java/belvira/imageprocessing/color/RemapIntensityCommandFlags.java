package belvira.imageprocessing.color;

import java.util.HashMap;

/**
 * Flags that indicate whether modifications to contrast or intensity are done on one or more lookup tables.
 */
public enum RemapIntensityCommandFlags {

    /// Modifications will be performed on the RGB master lookup table (pixel entries).
    MASTER(0),

    /// Modifications will be performed on the red lookup table.
    RED(1),

    /// Modifications will be performed on the green lookup table.
    GREEN(2),

    /// Modifications will be performed on the blue lookup table.
    BLUE(3),

    /// Apply the lookup table to the high bits.
    CHANGE_HIGH_BIT(16),

    /// Use the specified lookup table.
    NORMAL(256);

    /**
     * Filled from the enum constructors, so the first constant to be built creates the map.
     */
    private static HashMap<Integer, RemapIntensityCommandFlags> mappings;

    private static HashMap<Integer, RemapIntensityCommandFlags> getMappings() {
        // Enum constants are built before static initialisers run, so the map is created lazily
        // here.
        if (mappings == null) {
            synchronized (RemapIntensityCommandFlags.class) {
                if (mappings == null) {
                    mappings = new HashMap<Integer, RemapIntensityCommandFlags>();
                }
            }
        }
        return mappings;
    }

    private int intValue;

    private RemapIntensityCommandFlags(int value) {
        intValue = value;
        getMappings().put(value, this);
    }

    public int getValue() {
        return intValue;
    }

    /**
     * Returns null for any value without its own constant, which includes combined bit values.
     */
    public static RemapIntensityCommandFlags forValue(int value) {
        return getMappings().get(value);
    }
}
