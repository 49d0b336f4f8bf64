package belvira.ocr;

/**
 * Defines the possible values of a font type in an OCR document
 */
public enum OcrDocumentFontType
{
    /**
     * Font used for proportional serif
     */
    PROPORTIONAL_SERIF (0),
    /**
     * Font used for proportional sans serif
     */
    PROPORTIONAL_SANS_SERIF (1),

    /**
     * Font used for fixed serif
     */
    FIXED_SERIF (2),

    /**
     * Font used for fixed sans serif
     */
    FIXED_SANS_SERIF (3),

    /**
     * Font used for MICR
     */
    MICR (4);
    
    private int intValue;
    /**
     * Each constant's value is also its index into the font name list from
     * OcrDocumentManager.getFontNames, so order must stay aligned.
     */
    private OcrDocumentFontType (int value)
    {
        intValue = value;
    }
    
    /**
     * <p>Returns the integer value of this constant.</p>
     *
     * @return The <b>int</b> value of this constant.
     *
     */
    public int getValue()
    {
        return intValue;
    }
}
