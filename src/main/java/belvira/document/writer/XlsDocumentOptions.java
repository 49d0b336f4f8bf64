/*
 * Keeps the XLS drop-objects setting, an int of DocumentDropObjects flags, and moves it between
 * the Java field, a native DOCWRTXLSOPTIONS struct and the XML "drop_objects" value.
 * internalToUnmanagedObj creates the struct, and internalFreeUnmanaged deletes it. clone copies
 * the base settings through copyGeneralTo, then the flags.
 */
package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.DOCWRTXLSOPTIONS;
import ltdocwrt.ltdocwrtConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Use this class to control the options for XLS file format.
 *  
 */
public class XlsDocumentOptions extends DocumentOptions {

    /**
     * Stored as a raw int, so setDropObjects accepts any value without checking it against
     * DocumentDropObjects.
     */
    private int _dropObjects;

    public int getDropObjects() {
        return _dropObjects;
    }

    @Override
    public DocumentFormat getFormat() {
        return DocumentFormat.XLS;
    }

    public XlsDocumentOptions() {
        super();
        _dropObjects = DocumentDropObjects.NONE.getValue();
    }

    @Override
    public void internalFreeUnmanaged(Object unmanaged) {
        // Deletes only a DOCWRTXLSOPTIONS, so null or other types are ignored.
        if (unmanaged != null && unmanaged instanceof DOCWRTXLSOPTIONS) {
            ((DOCWRTXLSOPTIONS) unmanaged).delete();
        }
    }

    @Override
    public DOCWRTOPTIONS internalGetUnmanagedOptions(Object docwrtXlsOptions) {
        if (docwrtXlsOptions != null && docwrtXlsOptions instanceof DOCWRTXLSOPTIONS) {
            return ((DOCWRTXLSOPTIONS) docwrtXlsOptions).getOptions();
        }

        return null;
    }

    @Override
    public Object internalToUnmanagedObj(int docwrtFlags) {
        DOCWRTXLSOPTIONS options = new DOCWRTXLSOPTIONS();

        // The base class fills the common section for the XLS struct size. The drop flags then go
        // unchanged into uFlags, and the reserved pointer is zeroed.
        this.fillUnmanaged(options.getOptions(), ltdocwrtConstants.SIZEOF_DOCWRTXLSOPTIONS);
        options.setUFlags(_dropObjects);
        options.setPReserved(0L);

        return options;
    }

    @Override
    void readXml(Node optionsNode, List<AbstractMap.SimpleEntry<String, String>> documentProperties) {
        for (AbstractMap.SimpleEntry<String, String> property : documentProperties) {
            if ("drop_objects".equals(property.getKey())) {
                // The stored name is converted back to the int flags. Other keys are ignored, and
                // a repeated key keeps its last value.
                _dropObjects = DocumentDropObjects.forValue(property.getValue());
            }
        }
    }

    /**
     * Sets the drop objects flags
     * 
     * @param value
     *            DocumentDropObjects
     */
    public void setDropObjects(int value) {
        _dropObjects = value;
    }

    @Override
    void writeXml(Document document, Element options) {
        options.appendChild(DocumentWriterHelper.createValueElement(document, "value",
                "drop_objects", DocumentDropObjects.getName(_dropObjects)));
    }

    @Override
    public DocumentOptions clone() {
        XlsDocumentOptions options = new XlsDocumentOptions();
        this.copyGeneralTo(options);

        options._dropObjects = _dropObjects;

        return options;
    }
}
