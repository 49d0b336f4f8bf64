package belvira.ocr;

/**
 * Specifies typical types of support that might be locked when using the OCR
 * engine classes.
 */
public enum OcrSupportLockedExceptionType {

    /**
     * OCR support.
     */
    OCR, 
    /**
     * ICR support.
     */
    ICR, 
    /**
     * OMR support.
     */
    OMR, 
    /**
     * PDF support.
     */
    PDF, 
    /**
     * PDF/A support.
     */
    PDFA, 
    /**
     * Arabic support.
     */
    ARABIC, 
    /**
     * Saving pages to PDF by the OCR engine.
     */
    ENGINE_PDF, 
    /**
     * Omnipage Asian language support.
     */
    OCR_OMNIPAGE_ASIAN;

    /**
     * Returns the enumeration corresponding to the specified integer value.
     * @param value An integer value corresponding to the enumeration member to return.
     * @return The enumeration member that corresponds to the specified integer value.
     */
    public static OcrSupportLockedExceptionType forValue(int value) {
        // Looks up by declaration position, so 0 is OCR and 7 is OCR_OMNIPAGE_ASIAN. Any other
        // value throws ArrayIndexOutOfBoundsException.
        return values()[value];
    }

    /**
     * Returns the integer value of this enumeration object.
     */
    public int getValue() {
        // This is the ordinal, so inserting or reordering constants changes the value of every
        // later one.
        return this.ordinal();
    }
}
