/*
 * An exception type that hands its debug message to the BelviraException constructor.
 */
package belvira.forms.ocr;

import belvira.BelviraException;

public class OcrComponentMissingException extends BelviraException {

	private static final long serialVersionUID = 1L;

	public OcrComponentMissingException(String debugMessage)
	{
		super(debugMessage);
	}

}
