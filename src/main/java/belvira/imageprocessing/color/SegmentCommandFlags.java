package belvira.imageprocessing.color;

import java.util.HashMap;

/**
 * The type of segmentation data to use.
 */
public enum SegmentCommandFlags {

    /// No segmentation component specified.
    NONE(0),

    /// Specifies to segment the image based on the RGB component intensity values.
    RGB(1),

    /// Specifies to segment the image based on the Y component intensity values.
    Y(2),

    /// Specifies to segment the image based on the U component intensity values.
    U(3),

    /// Specifies to segment the image based on the V component intensity values.
    V(4),

    /* Specifies to segment the image based on the U and V components
       intensity only. */
    UV(5),

    // Specifies to treat the segment threshold parameter as a negative value.
    NGTV_UV(16);

    /**
     * Filled from the enum constructors, so the first constant to be built creates the map.
     */
    private static HashMap<Integer, SegmentCommandFlags> mappings;

    private static HashMap<Integer, SegmentCommandFlags> getMappings() {
        // Enum constants are built before static initialisers run, so the map is created lazily
        // here.
        if (mappings == null) {
            synchronized (SegmentCommandFlags.class) {
                if (mappings == null) {
                    mappings = new HashMap<Integer, SegmentCommandFlags>();
                }
            }
        }
        return mappings;
    }

    private int intValue;

    private SegmentCommandFlags(int value) {
        intValue = value;
        getMappings().put(value, this);
    }

    public int getValue() {
        return intValue;
    }

    /**
     * Returns null for a combined value such as UV together with NGTV_UV, 21, because it has no
     * constant of its own.
     */
    public static SegmentCommandFlags forValue(int value) {
        return getMappings().get(value);
    }
}
