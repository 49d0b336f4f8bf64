package belvira.document.writer;

import ltdocwrt.DOCWRTPAGE;

/**
 * Class used to implement pages for the DocumentWriter class.
 */
public abstract class DocumentWriterPage {

	/**
	 * Returns the type of the page.
	 */
	public abstract DocumentWriterPageType getType();

	protected DocumentWriterPage() {
	}

	void copyGeneralTo(DocumentWriterPage clone) {
	}

	abstract DOCWRTPAGE getUnmanagedPage(Object docwrtPage);

	/**
	 * Flags are always reset to zero; subclasses that need flags must set them after this call.
	 */
	void fillUnmanaged(DOCWRTPAGE unmanagedObj, long sizeofStruct) {
		unmanagedObj.setUFlags(0);
		unmanagedObj.setUStructSize(sizeofStruct);
	}

	abstract void freeUnmanagedObj(Object unmanagedObj);

	abstract void fromUnmanagedObj(Object unmanagedObj);

	abstract Object toUnmanagedObj();

	/**
	 * Creates a shadow copy of the page.
	 * @return
	 */
	public abstract DocumentWriterPage clone();
}
