package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import ltdocwrt.DOCWRTMOBIOPTIONS;
import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.ltdocwrtConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Options used when writing a document as
 * Mobipocket.
 */
public class MobDocumentOptions extends DocumentOptions {
	/**
	 * Returns the DocumentFormat represented by these options.
	 */
	@Override
	public DocumentFormat getFormat() {
		// Mobipocket has no options of its own beyond the general ones in DocumentOptions.
		return DocumentFormat.MOB;
	}

	// #region Internal

	@Override
	public void internalFreeUnmanaged(Object challenge) {
		// Only a DOCWRTMOBIOPTIONS is deleted. Null and other types are ignored.
		if (challenge != null && challenge instanceof DOCWRTMOBIOPTIONS)
			((DOCWRTMOBIOPTIONS) challenge).delete();
	}

	@Override
	public DOCWRTOPTIONS internalGetUnmanagedOptions(Object challenge) {
		if (challenge != null && challenge instanceof DOCWRTMOBIOPTIONS)
			return ((DOCWRTMOBIOPTIONS) challenge).getOptions();
		else
			return null;
	}

	@Override
	public Object internalToUnmanagedObj(int flags) {
		// The size passed to fillUnmanaged is that of the MOBI structure. The caller frees the
		// result with internalFreeUnmanaged.
		DOCWRTMOBIOPTIONS docwrtmobioptions = new DOCWRTMOBIOPTIONS();

		// Fill stuff that are on just one level of inheritance
		super.fillUnmanaged(docwrtmobioptions.getOptions(),
				ltdocwrtConstants.SIZEOF_DOCWRTMOBIOPTIONS);

		// Fill values for current level
		docwrtmobioptions.setPReserved(0L);

		return docwrtmobioptions;
	}
	// #endregion

	@Override
	void readXml(Node element,
			List<AbstractMap.SimpleEntry<String, String>> valuesTable) {

	}

	/**
	 * Nothing format-specific to write. readXml likewise reads nothing.
	 */
	@Override
	void writeXml(Document document, Element element) {

	}

	/**
	 * Returns a new instance of the MobDocumentOptions class
	 */
	@Override
	public DocumentOptions clone() {
		// Only the general options exist to copy.
		MobDocumentOptions mobDocumentOptions = new MobDocumentOptions();

		super.copyGeneralTo(mobDocumentOptions);

		return mobDocumentOptions;
	}
}
