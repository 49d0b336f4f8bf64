package belvira.ocr;

/**
 * Specifies the text direction.
 */
public enum OcrTextDirection {

    /**
     * Text flows from left to right.
     */
    LEFT_TO_RIGHT(0),
    /**
     * Text flows from right to left.
     */
    RIGHT_TO_LEFT(1),
    /**
     * Text flows from top to bottom.
     */
    TOP_TO_BOTTOM(2),
    /**
     * Text flows from bottom to top.
     */
    BOTTOM_TO_TOP(3);
    private int intValue;
    /**
     * This has no initializer because enum constants are built before other static initializers
     * run. An initializer would replace the map the constructors already filled.
     */
    private static java.util.HashMap<Integer, OcrTextDirection> mappings;
    private static java.util.HashMap<Integer, OcrTextDirection> getMappings() {
        if (mappings == null) {
            synchronized (OcrTextDirection.class) {
                if (mappings == null) {
                    mappings = new java.util.HashMap<Integer, OcrTextDirection>();
                }
            }
        }
        return mappings;
    }

    /**
     * Each constant registers itself under its explicit value while the class initializes.
     */
    private OcrTextDirection(int value) {
        intValue = value;
        OcrTextDirection.getMappings().put(value, this);
    }

    /**
    * Returns the enumeration corresponding to the specified integer value.
    * @param value An integer value corresponding to the enumeration member to return.
    * @return The enumeration member that corresponds to the specified integer value.
    */
    public static OcrTextDirection forValue(int value) {
        // Returns null for a value with no member, such as 4.
        return getMappings().get(value);
    }

    /**
     * Returns the integer value of this enumeration object.
     */
    public int getValue() {
        return intValue;
    }
}
