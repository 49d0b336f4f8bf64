/*
 * Supplies EMF output options, which add no settings of their own to the shared ones: the native
 * structure gets only the common fields and a zeroed reserved pointer.
 */
package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import ltdocwrt.DOCWRTEMFOPTIONS;
import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.ltdocwrtConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The class used to implement EMF options.
 * 
 */
public class EmfDocumentOptions extends DocumentOptions {
	/**
	 * Returns the EMF document format.
	 * @return
	 */
	public DocumentFormat getFormat() {
		return DocumentFormat.EMF;
	}

	@Override
	public void internalFreeUnmanaged(Object unmanagedObj) {
		// Only a DOCWRTEMFOPTIONS is deleted; null or any other type is left alone.
		if (unmanagedObj != null && unmanagedObj instanceof DOCWRTEMFOPTIONS) {
			((DOCWRTEMFOPTIONS) unmanagedObj).delete();
		}
	}

	public DOCWRTOPTIONS internalGetUnmanagedOptions(Object unmanagedObj) {
		if (unmanagedObj != null && unmanagedObj instanceof DOCWRTEMFOPTIONS) {
			return ((DOCWRTEMFOPTIONS) unmanagedObj).getOptions();
		} else {
			return null;
		}
	}

	public Object internalToUnmanagedObj(int version) {
		DOCWRTEMFOPTIONS unmanagedObj = new DOCWRTEMFOPTIONS();
		super.fillUnmanaged(unmanagedObj.getOptions(), ltdocwrtConstants.SIZEOF_DOCWRTEMFOPTIONS);
		unmanagedObj.setPReserved(0);
		return unmanagedObj;
	}

	/**
	 * Nothing is read or written here, so this class adds no value children to an EMF options
	 * element.
	 */
	void readXml(Node nodeOptions, List<AbstractMap.SimpleEntry<String, String>> propertiesInfo) {
	}

	void writeXml(Document document, Element nodeParent) {
	}

	/**
	 * Creates a shadow copy of the options.
	 */
	public DocumentOptions clone() {
		// With no fields of its own, the clone gets only what copyGeneralTo copies.
		EmfDocumentOptions clone = new EmfDocumentOptions();
		super.copyGeneralTo(clone);
		return clone;
	}
}
