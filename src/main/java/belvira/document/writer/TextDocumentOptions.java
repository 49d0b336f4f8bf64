/*
 * Keeps the TXT output settings (text type, page numbers, page breaks, formatted layout) as Java
 * fields and moves them into two other forms. internalToUnmanagedObj builds a native
 * DOCWRTTXTOPTIONS struct for the writer library, and internalFreeUnmanaged deletes such a struct.
 * readXml and writeXml exchange the settings as XML value elements under matching keys. clone
 * copies the base settings through copyGeneralTo before the four TXT fields.
 */
package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.DOCWRTTXTOPTIONS;
import ltdocwrt.ltdocwrtConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Use this class to control the options for TXT file format.
 */
public class TextDocumentOptions extends DocumentOptions {

    /**
     * Its native enum goes into the struct's type field, and its display name is what gets stored
     * in XML.
     */
    private TextDocumentType _documentType;
    private boolean _addPageNumber;
    private boolean _addPageBreak;
    private boolean _formatted;

    public boolean getAddPageBreak() {
        return _addPageBreak;
    }

    public boolean getAddPageNumber() {
        return _addPageNumber;
    }

    public TextDocumentType getDocumentType() {
        return _documentType;
    }

    @Override
    public DocumentFormat getFormat() {
        return DocumentFormat.TEXT;
    }

    public boolean getFormatted() {
        return _formatted;
    }

    /**
     * Defaults are ANSI and all three switches off. readXml only overwrites keys it finds, so
     * these values stay for any key that is absent.
     */
    public TextDocumentOptions() {
        _documentType = TextDocumentType.ANSI;
        _addPageNumber = false;
        _addPageBreak = false;
        _formatted = false;
    }

    @Override
    public void internalFreeUnmanaged(Object unmanaged) {
        // Only a DOCWRTTXTOPTIONS is deleted, so null or another format's native options are
        // ignored.
        if (unmanaged != null && unmanaged instanceof DOCWRTTXTOPTIONS) {
            ((DOCWRTTXTOPTIONS) unmanaged).delete();
        }
    }

    @Override
    public DOCWRTOPTIONS internalGetUnmanagedOptions(Object docwrtTextOptions) {
        // Returns the common DOCWRTOPTIONS section embedded in the TXT struct, or null for null or
        // any other type.
        if (docwrtTextOptions != null && docwrtTextOptions instanceof DOCWRTTXTOPTIONS) {
            return ((DOCWRTTXTOPTIONS) docwrtTextOptions).getOptions();
        }

        return null;
    }

    @Override
    public Object internalToUnmanagedObj(int docwrtFlags) {
        DOCWRTTXTOPTIONS options = new DOCWRTTXTOPTIONS();

        // The base class fills the shared section, given the full TXT struct size, before the
        // TXT-specific fields are set.
        this.fillUnmanaged(options.getOptions(), ltdocwrtConstants.SIZEOF_DOCWRTTXTOPTIONS);
        options.setType(_documentType.value()); // nType;
        options.setBAddPageBreak(InternalTools.LM_M2UM_BOOL(_addPageBreak));
        options.setBAddPageNumber(InternalTools.LM_M2UM_BOOL(_addPageNumber));
        options.setBFormatted(InternalTools.LM_M2UM_BOOL(_formatted));

        // Each test needs every bit of the flag's value to be present in docwrtFlags. Each match
        // assigns the whole uFlags value rather than adding to it, so when several tests match,
        // the last one decides. The third test sets LEAD OCR mode and forced optimized fonts
        // together.
        if ((DocumentWriterFlags.LEAD.getValue() & docwrtFlags) == DocumentWriterFlags.LEAD
                .getValue()) {
            options.setUFlags(ltdocwrtConstants.DOCWRT_MODE_LEADOCR);
        }

        if ((DocumentWriterFlags.OPTIMIZE_FONTS.getValue() & docwrtFlags) == DocumentWriterFlags.OPTIMIZE_FONTS
                .getValue()) {
            options.setUFlags(ltdocwrtConstants.DOCWRT_FORCE_OPTIMIZEDFONTS);
        }

        if ((DocumentWriterFlags.LEAD_OPTIMIZE_FONTS.getValue() & docwrtFlags) == DocumentWriterFlags.LEAD_OPTIMIZE_FONTS
                .getValue()) {
            options.setUFlags(ltdocwrtConstants.DOCWRT_MODE_LEADOCR
                    | ltdocwrtConstants.DOCWRT_FORCE_OPTIMIZEDFONTS);
        }
        return options;
    }

    @Override
    void readXml(Node optionsNode, List<AbstractMap.SimpleEntry<String, String>> documentProperties) {
        // Keys are compared exactly. Unknown keys are skipped, and a repeated key leaves its last
        // value.
        for (AbstractMap.SimpleEntry<String, String> property : documentProperties) {
            if ("document_type".equals(property.getKey())) {
                // Accepts a type name such as "Unicode", or a number string that Integer.parseInt
                // converts. A string that is neither throws NumberFormatException.
                _documentType = TextDocumentType.forValue(property.getValue());
            } else if ("add_page_number".equals(property.getKey())) {
                _addPageNumber = DocumentWriterHelper.stringToBoolean(property.getValue());
            } else if ("add_page_break".equals(property.getKey())) {
                _addPageBreak = DocumentWriterHelper.stringToBoolean(property.getValue());
            } else if ("formatted".equals(property.getKey())) {
                _formatted = DocumentWriterHelper.stringToBoolean(property.getValue());
            }
        }
    }

    public void setAddPageBreak(boolean value) {
        _addPageBreak = value;
    }

    public void setAddPageNumber(boolean value) {
        _addPageNumber = value;
    }

    public void setDocumentType(TextDocumentType documentType) {
        _documentType = documentType;
    }

    public void setFormatted(boolean value) {
        _formatted = value;
    }

    @Override
    void writeXml(Document document, Element options) {
        // Writes the same four keys readXml looks for, with the type as its name, so the output
        // can be read back.
        options.appendChild(DocumentWriterHelper.createValueElement(document, "value",
                "document_type", _documentType.getName()));
        options.appendChild(DocumentWriterHelper.createValueElement(document, "value",
                "add_page_number", DocumentWriterHelper.stringFromBoolean(_addPageNumber)));
        options.appendChild(DocumentWriterHelper.createValueElement(document, "value",
                "add_page_break", DocumentWriterHelper.stringFromBoolean(_addPageBreak)));
        options.appendChild(DocumentWriterHelper.createValueElement(document, "value", "formatted",
                DocumentWriterHelper.stringFromBoolean(_formatted)));
    }

    @Override
    public DocumentOptions clone() {
        TextDocumentOptions options = new TextDocumentOptions();
        this.copyGeneralTo(options);

        // Plain assignment copies fully here, since the type is an enum constant and the rest are
        // primitives.
        options._documentType = _documentType;
        options._addPageNumber = _addPageNumber;
        options._addPageBreak = _addPageBreak;
        options._formatted = _formatted;

        return options;
    }
}
