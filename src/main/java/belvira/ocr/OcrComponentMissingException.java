package belvira.ocr;

import belvira.BelviraException;

/**
* Thrown when a required OCR component is missing.
*/
public class OcrComponentMissingException extends BelviraException 
{
	/**
	 * Only a message is carried, with no cause attached.
	 */
	private static final long serialVersionUID = 1L;
	
	public OcrComponentMissingException(String message) {
		super(message);
	}
}
