package belvira.ocr;

/**
 * Specifies the types of encoding for writing XML for structures such as
 * OcrPage and OcrZone.
 */
public enum OcrXmlEncoding {

    /**
     * 8-bit Unicode encoding.
     */
    UTF8(0),
    /**
     * 16-bit Unicode encoding.
     */
    UTF16(1);
    /**
     * Explicit values are used: UTF8 is 0 and UTF16 is 1. This enum has no lookup from a value.
     */
    private int intValue;

    private OcrXmlEncoding(int value) {
        intValue = value;
    }

    /**
     * Returns the integer value of this enumeration object.
     */
    public int getValue() {
        return intValue;
    }
}
