package belvira.ocr;

/**
 * Options for writing XML for OCR structures such as OcrPage and OcrZone.
 */
public class OcrWriteXmlOptions {

    private OcrXmlEncoding _encoding;
    private boolean _formatted;
    private String _indent;

    /**
     * Defaults to UTF-8 with unformatted output and a null indent.
     */
    public OcrWriteXmlOptions() {
        this._encoding = OcrXmlEncoding.UTF8;
    }

    /**
     * Encoding to use when writing the XML.
     * @return One of the OcrXmlEncoding members.
     */
    public OcrXmlEncoding getEncoding() {
        return _encoding;
    }

    /**
     * Indentation to use when writing the XML.
     * @return May be any character such as space or tab. However, it must not
     * conflict with characters reserved by XML.
     */
    public String getIndent() {
        // Null unless set through the setter or the three-argument constructor.
        return _indent;
    }

    /**
     * true to write formatted XML with indentation; false to write XML text
     * without any indentation.
     * @return The true/false flag.
     */
    public boolean isFormatted() {
        return _formatted;
    }

    /**
     * Encoding to use when writing the XML.
     * @param value Encoding to use when writing the XML.
     */
    public void setEncoding(OcrXmlEncoding value) {
        _encoding = value;
    }

    /**
     * true to write formatted XML with indentation; false to write XML text
     * without any indentation.
     * @param value true to write formatted XML with indentation; false to write
     * XML text without any indentation.
     */
    public void setFormatted(boolean value) {
        // Stored independently of the indent, so setting it does not supply an indent string.
        _formatted = value;
    }

    /**
     * Indentation to use when writing the XML.
     * @param value Indentation to use when writing the XML. May be any character
     * such as space or tab. However, it must not conflict with characters reserved
     * by XML.
     */
    public void setIndent(String value) {
        _indent = value;
    }

    /**
     * Constructs a new OCR XML data object.
     * @param encoding Type of encoding to use when writing the XML.
     * @param formatted true to write formatted XML with indentation; false to write
     * XML text without any indentation.
     * @param indent Type of character to use for indentation. May be any character
     * such as space or tab. However, it must not conflict with characters reserved
     * by XML.
     */
    public OcrWriteXmlOptions(OcrXmlEncoding encoding, boolean formatted, String indent) {
        OcrXmlEncoding defaultEncoding = OcrXmlEncoding.UTF8;

        // The arguments are stored as given, with no validation.
        this._encoding = encoding;
        this._formatted = formatted;
        this._indent = indent;
    }
}
