package belvira.ocr;

/**
 * Specifies the text style of an OCR zone.
 */
public enum OcrTextStyle {

    /**
     * Zone is normal text.
     */
    NORMAL(0),
    /**
     * Zone is a header.
     */
    HEADER(1),
    /**
     * Zone is a footer.
     */
    FOOTER(2),
    /**
     * Zone is a heading.
     */
    HEADING(3);
    private int intValue;
    /**
     * This has no initializer because one would run after the constants and discard the entries
     * their constructors added.
     */
    private static java.util.HashMap<Integer, OcrTextStyle> mappings;
    private static java.util.HashMap<Integer, OcrTextStyle> getMappings() {
        if (mappings == null) {
            synchronized (OcrTextStyle.class) {
                if (mappings == null) {
                    mappings = new java.util.HashMap<Integer, OcrTextStyle>();
                }
            }
        }
        return mappings;
    }

    /**
     * Each constant adds itself to the lookup map under its explicit value.
     */
    private OcrTextStyle(int value) {
        intValue = value;
        OcrTextStyle.getMappings().put(value, this);
    }

    /**
    * Returns the enumeration corresponding to the specified integer value.
    * @param value An integer value corresponding to the enumeration member to return.
    * @return The enumeration member that corresponds to the specified integer value.
    */
    public static OcrTextStyle forValue(int value) {
        // Gives null for any value outside 0 to 3.
        return getMappings().get(value);
    }

    /**
     * Returns the integer value of this enumeration object.
     */
    public int getValue() {
        return intValue;
    }
}
