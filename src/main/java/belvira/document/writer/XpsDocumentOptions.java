/*
 * Keeps the XPS drop-objects setting, an int of DocumentDropObjects flags defaulting to NONE, and
 * carries it into three places. internalToUnmanagedObj builds a native DOCWRTXPSOPTIONS struct,
 * and internalFreeUnmanaged deletes one. readXml and writeXml read and write the "drop_objects"
 * XML value by name. clone copies the base settings through copyGeneralTo and then the flags.
 */
package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.DOCWRTXPSOPTIONS;
import ltdocwrt.ltdocwrtConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Use this class to control the options for XPS file format.
 *  
 */
public class XpsDocumentOptions extends DocumentOptions {

    /**
     * Held as a raw int, so setDropObjects stores any value without checking it against
     * DocumentDropObjects.
     */
    private int _dropObjects;

    public int getDropObjects() {
        return _dropObjects;
    }

    /*
     * (non-Javadoc) see belvira.document.writer.DocumentOptions#getFormat()
     */
    @Override
    public DocumentFormat getFormat() {
        return DocumentFormat.XPS;
    }

    public XpsDocumentOptions() {
        super();
        _dropObjects = DocumentDropObjects.NONE.getValue();
    }

    /*
     * (non-Javadoc)
     * 
     * @see belvira.document.writer.DocumentOptions#internalFreeUnmanaged(java.lang.Object)
     */
    @Override
    public void internalFreeUnmanaged(Object unmanaged) {
        // Only a DOCWRTXPSOPTIONS is deleted, so null or another format's struct is left alone.
        if (unmanaged != null && unmanaged instanceof DOCWRTXPSOPTIONS) {
            ((DOCWRTXPSOPTIONS) unmanaged).delete();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see belvira.document.writer.DocumentOptions#internalGetUnmanagedOptions(java.lang.Object)
     */
    @Override
    public DOCWRTOPTIONS internalGetUnmanagedOptions(Object docwrtXpsOptions) {
        // Returns the common DOCWRTOPTIONS section inside the XPS struct, or null for null or any
        // other type.
        if (docwrtXpsOptions != null && docwrtXpsOptions instanceof DOCWRTXPSOPTIONS) {
            return ((DOCWRTXPSOPTIONS) docwrtXpsOptions).getOptions();
        }

        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see belvira.document.writer.DocumentOptions#internalToUnmanagedObj(int)
     */
    @Override
    public Object internalToUnmanagedObj(int docwrtFlags) {
        DOCWRTXPSOPTIONS options = new DOCWRTXPSOPTIONS();

        // The base class fills the shared section using the XPS struct size. Then the reserved
        // pointer is zeroed, and the drop flags are copied unchanged into uFlags.
        this.fillUnmanaged(options.getOptions(), ltdocwrtConstants.SIZEOF_DOCWRTXPSOPTIONS);
        options.setPReserved(0L);
        options.setUFlags(_dropObjects);

        return options;
    }

    /*
     * (non-Javadoc)
     * 
     * @see belvira.document.writer.DocumentOptions#readXml(org.w3c.dom.Node, java.util.List)
     */
    @Override
    void readXml(Node optionsNode, List<AbstractMap.SimpleEntry<String, String>> documentProperties) {
        for (AbstractMap.SimpleEntry<String, String> property : documentProperties) {
            if ("drop_objects".equals(property.getKey())) {
                // The name text is turned back into the int flags. Other keys are skipped, and a
                // repeated key keeps its last value.
                _dropObjects = DocumentDropObjects.forValue(property.getValue());
            }
        }
    }

    /**
     * Sets the drop objects flags.
     * 
     * @param dropObjects
     *            DocumentDropObjects
     */
    public void setDropObjects(int dropObjects) {
        _dropObjects = dropObjects;
    }

    /*
     * (non-Javadoc)
     * 
     * @see belvira.document.writer.DocumentOptions#writeXml(org.w3c.dom.Document,
     * org.w3c.dom.Element)
     */
    @Override
    void writeXml(Document document, Element options) {
        // Writes the flags as their DocumentDropObjects name under the same key readXml looks for,
        // so the value can be read back.
        options.appendChild(DocumentWriterHelper.createValueElement(document, "value",
                "drop_objects", DocumentDropObjects.getName(_dropObjects)));
    }

    /**
     * Clones this options with a deep copy.
     * 
     * @return DocumentOptions
     */
    @Override
    public DocumentOptions clone() {
        XpsDocumentOptions options = new XpsDocumentOptions();
        this.copyGeneralTo(options);

        options._dropObjects = _dropObjects;

        return options;
    }
}
