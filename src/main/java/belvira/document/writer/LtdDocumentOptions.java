package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import ltdocwrt.DOCWRTLTDOPTIONS;
import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.ltdocwrtConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* Options used when writing a document as LTD.
*/
public class LtdDocumentOptions extends DocumentOptions
{
	/**
	 * Returns the DocumentFormat represented by these options.
	 */
	@Override
	public DocumentFormat getFormat()
	{
		// LTD has no options of its own beyond the general ones in DocumentOptions.
		return DocumentFormat.LTD;
	}

	// #region Internal

	@Override
	public void internalFreeUnmanaged(Object challenge) {
		// Only a DOCWRTLTDOPTIONS is deleted. Null and other types are ignored.
		if (challenge != null && challenge instanceof DOCWRTLTDOPTIONS)
			((DOCWRTLTDOPTIONS)challenge).delete();
	}

	@Override
	public DOCWRTOPTIONS internalGetUnmanagedOptions(Object challenge) {
		if (challenge != null && challenge instanceof DOCWRTLTDOPTIONS)
			return ((DOCWRTLTDOPTIONS)challenge).getOptions();
		else
			return null;
	}

	@Override
	public Object internalToUnmanagedObj(int flags) {
		// The size passed to fillUnmanaged is that of the LTD structure, not the base options. The
		// caller frees the result with internalFreeUnmanaged.
		DOCWRTLTDOPTIONS docwrtltdoptions = new DOCWRTLTDOPTIONS();
	
		// Fill stuff that are on just one level of inheritance
		super.fillUnmanaged(docwrtltdoptions.getOptions(),
				ltdocwrtConstants.SIZEOF_DOCWRTLTDOPTIONS);
	
		// Fill values for current level
		docwrtltdoptions.setPReserved(0L);
	
		return docwrtltdoptions;
	}
	// #endregion

	@Override
	void readXml(Node element,
			List<AbstractMap.SimpleEntry<String, String>> valuesTable) {

	}

	/**
	 * Nothing format-specific to write. readXml likewise reads nothing, so only general options
	 * round-trip.
	 */
	@Override
	void writeXml(Document document, Element element) {

	}

	/**
	 * Returns a new instance of the LtdDocumentOptions class
	 */
	@Override
	public DocumentOptions clone() {
		// Only the general options exist to copy.
		LtdDocumentOptions ltdDocumentOptions = new LtdDocumentOptions();

		super.copyGeneralTo(ltdDocumentOptions);

		return ltdDocumentOptions;
	}
}
