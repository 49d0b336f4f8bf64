package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import ltdocwrt.DOCWRTDOCXOPTIONS;
import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.ltdocwrtConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The class used to implement DOCX document options.
 * 
 */
public class DocxDocumentOptions extends DocumentOptions {
	private DocumentTextMode _textMode;
	private int _dropObjects;

	public DocxDocumentOptions() {
		_textMode = DocumentTextMode.AUTO;
		_dropObjects = DocumentDropObjects.NONE.getValue();
	}

	/**
	 * Specifies the objects that will be dropped when writing the document
	 * @return
	 */
	public int getDropObjects() {
		return _dropObjects;
	}

	/**
	 * Returns the DOCX option document format.
	 * @return
	 */
	public DocumentFormat getFormat() {
		return DocumentFormat.DOCX;
	}

	/**
	 * Returns the text mode for DOCX documents.
	 * @return 
	 */
	public DocumentTextMode getTextMode() {
		return _textMode;
	}

	@Override
	public void internalFreeUnmanaged(Object unmanagedObj) {
		if (unmanagedObj != null && unmanagedObj instanceof DOCWRTDOCXOPTIONS) {
			((DOCWRTDOCXOPTIONS) unmanagedObj).delete();
		}
	}

	public DOCWRTOPTIONS internalGetUnmanagedOptions(Object unmanagedObj) {
		if (unmanagedObj != null && unmanagedObj instanceof DOCWRTDOCXOPTIONS) {
			return ((DOCWRTDOCXOPTIONS) unmanagedObj).getOptions();
		} else {
			return null;
		}
	}

	/**
	 * The version number forms the base of the flags, and the drop-object bits are then ORed in.
	 * Calling setUFlags on the version alone first avoids leaving stale bits.
	 */
	public Object internalToUnmanagedObj(int version) {
		DOCWRTDOCXOPTIONS unmanagedObj = new DOCWRTDOCXOPTIONS();
		super.fillUnmanaged(unmanagedObj.getOptions(), ltdocwrtConstants.SIZEOF_DOCWRTDOCXOPTIONS);

		unmanagedObj.setTextMode(_textMode.value());
		unmanagedObj.setUFlags(version);
		unmanagedObj.setUFlags(unmanagedObj.getUFlags() | _dropObjects);

		return unmanagedObj;
	}

	/**
	 * Only the "text_mode" and "drop_objects" keys are read; other entries are ignored, and a
	 * missing key keeps the current value.
	 */
	void readXml(Node nodeOptions, List<AbstractMap.SimpleEntry<String, String>> propertiesInfo) {

		for (AbstractMap.SimpleEntry<String, String> info : propertiesInfo) {
			if ("text_mode".equals(info.getKey())) {
				_textMode = DocumentTextMode.forValue(info.getValue());
			} else if ("drop_objects".equals(info.getKey())) {
				// The value is stored as an integer mask, so combined drop flags can round-trip.
				_dropObjects = DocumentDropObjects.forValue(info.getValue());
			}
		}
	}

	/**
	 * Specifies the objects that will be dropped when writing the document
	 * @param value
	 */
	public void setDropObjects(int value) {
		_dropObjects = value;
	}

	/**
	 * Sets the text mode for DOCX documents.
	 * @param value
	 */
	public void setTextMode(DocumentTextMode value) {
		_textMode = value;
	}

	void writeXml(Document document, Element nodeParent) {
		Node elementText = DocumentWriterHelper.createValueElement(document, "value", "text_mode", _textMode.getName());
		nodeParent.appendChild(elementText);
		// The mask is written as a name so that readXml can parse it back.
		Node elementDrop = DocumentWriterHelper.createValueElement(document, "value", "drop_objects", DocumentDropObjects.getName(_dropObjects));
		nodeParent.appendChild(elementDrop);
	}

	/**
	 * Creates a shadow copy of the options.
	 * @return
	 */
	public DocumentOptions clone() {
		// The fields are copied after the general copy so the subclass values take effect.
		DocxDocumentOptions clone = new DocxDocumentOptions();
		super.copyGeneralTo(clone);

		clone._textMode = _textMode;
		clone._dropObjects = _dropObjects;
		return clone;
	}
}
