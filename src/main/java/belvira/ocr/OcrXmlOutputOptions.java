package belvira.ocr;

/**
 * Specifies words with XML.
 */
public enum OcrXmlOutputOptions {

    /**
     * Do not include input words with the output XML file.
     */
    NONE(0),
    /**
     * Include only characters with the output XML file.
     */
    CHARACTERS(1),
    /**
     * Output files include character and attributes.
     */
    CHARACTER_ATTRIBUTES(2);
    private int intValue;
    /**
     * Keyed by Long, so both the constructor and forValue widen the int first. An Integer key
     * never equals a Long key, so skipping the widening would make every lookup miss.
     */
    private static java.util.HashMap<Long, OcrXmlOutputOptions> mappings;
    private static java.util.HashMap<Long, OcrXmlOutputOptions> getMappings() {
        if (mappings == null) {
            synchronized (OcrXmlOutputOptions.class) {
                if (mappings == null) {
                    mappings = new java.util.HashMap<Long, OcrXmlOutputOptions>();
                }
            }
        }
        return mappings;
    }

    private OcrXmlOutputOptions(int value) {
        intValue = value;
        OcrXmlOutputOptions.getMappings().put((long)value, this);
    }

    /**
    * Returns the enumeration corresponding to the specified integer value.
    * @param value An integer value corresponding to the enumeration member to return.
    * @return The enumeration member that corresponds to the specified integer value.
    */
    public static OcrXmlOutputOptions forValue(int value) {
        // Returns null for any value other than 0, 1 and 2.
        return getMappings().get((long)value);
    }

    /**
     * Returns the integer value of this enumeration object.
     */
    public int getValue() {
        return intValue;
    }
}
