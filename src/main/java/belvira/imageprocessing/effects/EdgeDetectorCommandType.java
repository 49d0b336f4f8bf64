package belvira.imageprocessing.effects;

import java.util.HashMap;

/**
 * Specifies a filter used to detect edges.
 * <p>
 *     Applies to:{@link EdgeDetectorCommand}.filter
 * </p>
 */

public enum EdgeDetectorCommandType {
        /**
         * 3x3 Sobel vertical edge detector filter.
         */
        SOBEL_VERTICAL (257),
        /**
         *  3x3 Sobel horizontal edge detector filter.
         */
        SOBEL_HORIZONTAL (258),
        /**
         *  Both 3x3 Sobel vertical and horizontal edge detector filters.
         */
        SOBEL_BOTH (259),
        /**
         *  3x3 Prewitt vertical edge detector filter.
         */
        PREWITT_VERTICAL (513),
        /**
         * 3x3 Prewitt horizontal edge detector filter.
         */
        PREWITT_HORIZONTAL (514),
        /**
         * Both 3x3 Prewitt vertical and horizontal edge detector filters.
         */
        PREWITT_BOTH (515),
        /**
         *  Laplace 1 - 3x3 Laplacian edge detector filter.
         */
        LAPLACE1 (769),
        /**
         * Laplace 2 - 3x3 Laplacian edge detector filter.
         */
        LAPLACE2 (770),
        /**
         * Laplace 3 - 3x3 Laplacian edge detector filter.
         */
        LAPLACE3 (771),
        /**
         *  Laplace diagonal - 3x3 Laplacian diagonal edge detector filter.
         */
        LAPLACE_DIAGONAL (772),
        /**
         * Laplace horizontal - 3x3 Laplacian horizontal edge detector filter.
         */
        LAPLACE_HORIZONTAL (773),
        /**
         * Laplace vertical - 3x3 Laplacian vertical edge detector filter.
         */
        LAPLACE_VERTICAL (774),
        /**
         * 3x3 Gradient north edge detector filter.
         */
        GRADIENT_NORTH (1025),
        /**
         * 3x3 Gradient north-east edge detector filter.
         */
        GRADIENT_NORTH_EAST (1026),
        /**
         * 3x3 Gradient east edge detector filter.
         */
        GRADIENT_EAST (1027),
        /**
         * 3x3 Gradient south-east edge detector filter.
         */
        GRADIENT_SOUTH_EAST (1028),
        /**
         * 3x3 Gradient south edge detector filter.
         */
        GRADIENT_SOUTH (1029),
        /**
         * 3x3 Gradient south-west edge detector filter.
         */
        GRADIENT_SOUTH_WEST (1030),
        /**
         *  3x3 Gradient west edge detector filter.
         */
        GRADIENT_WEST (1031),
        /**
         * 3x3 Gradient north-west edge detector filter.
         */
        GRADIENT_NORTH_WEST (1032);

    /**
     * Each family uses its own multiple of 256, with variants numbered from 1 in the low byte:
     * Sobel 0x101 to 0x103, Prewitt 0x201 to 0x203, Laplace 0x301 to 0x306, Gradient 0x401 to
     * 0x408. Each BOTH value equals the OR of its vertical and horizontal values, e.g. 0x101 |
     * 0x102 = 0x103.
     */
    private static HashMap<Integer, EdgeDetectorCommandType> mappings;
    private int intValue;
    /**
     * Gets hashmap of ints and enums.
     * <br>
     * @return hashmap
     */
    private static HashMap<Integer, EdgeDetectorCommandType> getMappings() {
        // Enum constructors cannot read a static field directly, so they reach the map through
        // this method. It is created during construction of SOBEL_VERTICAL.
        if (mappings == null)
        {
            synchronized (EdgeDetectorCommandType.class)
            {
                if (mappings == null)
                {
                    mappings = new HashMap<Integer, EdgeDetectorCommandType>();
                }
            }
        }
        return mappings;
    }

    /**
     * Creates an object of the EdgeDetectorCommandType enum.
     *
     * @param value int
     */
    private EdgeDetectorCommandType(int value) {
        intValue = value;
        // All values are distinct, so each constant gets its own key. A repeated value would
        // replace the earlier entry.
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
     * @return EdgeDetectorCommandType
     */
    public static EdgeDetectorCommandType forValue(int value) {
        // Returns null for any value not listed above.
        return getMappings().get(value);
    }
}
