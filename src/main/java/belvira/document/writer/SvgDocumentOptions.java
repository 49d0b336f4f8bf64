package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.DOCWRTSVGOPTIONS;
import ltdocwrt.ltdocwrtConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Use this class to control the options for SVG file format.
 */
public class SvgDocumentOptions extends DocumentOptions {

    public SvgDocumentOptions() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see belvira.document.writer.DocumentOptions#getFormat()
     */
    @Override
    public DocumentFormat getFormat() {
        return DocumentFormat.SVG;
    }

    /*
     * (non-Javadoc)
     * 
     * @see belvira.document.writer.DocumentOptions#internalFreeUnmanaged(java.lang.Object)
     */
    @Override
    public void internalFreeUnmanaged(Object unmanaged) {
        // Only a DOCWRTSVGOPTIONS is released; null or any other type is ignored, so a wrapper
        // from another format is never deleted here.
        if (unmanaged != null && unmanaged instanceof DOCWRTSVGOPTIONS) {
            ((DOCWRTSVGOPTIONS) unmanaged).delete();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see belvira.document.writer.DocumentOptions#internalGetUnmanagedOptions(java.lang.Object)
     */
    @Override
    public DOCWRTOPTIONS internalGetUnmanagedOptions(Object docwrtSVGOptions) {
        // Returns the embedded general options of an SVG wrapper, or null when given null or a
        // wrapper of another format.
        if (docwrtSVGOptions != null && docwrtSVGOptions instanceof DOCWRTSVGOPTIONS) {
            return ((DOCWRTSVGOPTIONS) docwrtSVGOptions).getOptions();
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
        // The caller owns the returned wrapper and must release it through internalFreeUnmanaged.
        DOCWRTSVGOPTIONS options = new DOCWRTSVGOPTIONS();

        // The size passed is that of the whole SVG structure, so the shared options block records
        // which format-specific layout follows it.
        this.fillUnmanaged(options.getOptions(), ltdocwrtConstants.SIZEOF_DOCWRTSVGOPTIONS);
        options.setPReserved(0L);

        return options;
    }

    /*
     * (non-Javadoc)
     * 
     * @see belvira.document.writer.DocumentOptions#readXml(org.w3c.dom.Node, java.util.List)
     */
    @Override
    void readXml(Node optionsNode, List<AbstractMap.SimpleEntry<String, String>> documentProperties) {
        // SVG has no format-specific options to read
    }

    /*
     * (non-Javadoc)
     * 
     * @see belvira.document.writer.DocumentOptions#writeXml(org.w3c.dom.Document,
     * org.w3c.dom.Element)
     */
    @Override
    void writeXml(Document document, Element options) {
        // SVG has no format-specific options to write
    }

    /**
     * Clones this options with a deep copy.
     * 
     * @return DocumentOptions
     */
    @Override
    public DocumentOptions clone() {
        // SVG has no fields of its own, so copying the general options makes a complete copy.
        SvgDocumentOptions options = new SvgDocumentOptions();
        this.copyGeneralTo(options);

        return options;
    }
}
