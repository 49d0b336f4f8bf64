package belvira.ocr;

/**
 * Options used when creating an OCR Document
 * 
 */
public enum OcrCreateDocumentOptions {
	
	/**
	 * No special options
	 */
	NONE(0),
	
	/**
	 *  Create In-memory document 
	 */
	IN_MEMORY(1),
	
	/**
	 * Automatically delete the document file.
	 */
	AUTO_DELETE_FILE(2),
	
	/**
	 * Load an existing OCR Document file.
	 */
	LOAD_EXISTING(4);
	
	/**
	 * Values are single bits, so options can be combined as a mask; there is no reverse lookup
	 * from an int back to a constant.
	 */
	private int intValue;

	private OcrCreateDocumentOptions(int value) {
		intValue = value;
	}

	public int getValue() {
		return intValue;
	}
}
